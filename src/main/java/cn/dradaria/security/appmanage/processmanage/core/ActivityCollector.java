/*
 * Keeps one shared list of activities so they can all be finished together. Callers register an
 * activity with addActivity and drop it with removeActivity. finishAll calls finish on each entry
 * and then empties the list.
 */
package cn.dradaria.security.appmanage.processmanage.core;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivityCollector {
	private List activities = new LinkedList();
	private static ActivityCollector instance;

	/**
	 * Private, so the only instance is the one getInstance creates lazily on its first call.
	 */
	private ActivityCollector() {}

	public static ActivityCollector getInstance() {
		if (instance == null) {
			instance = new ActivityCollector();
		}
		return instance;
	}

	/**
	 * No duplicate check is made, and removeActivity drops only one occurrence per call.
	 */
	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public void finishAll() {
		Iterator iterator = activities.iterator();
		while (iterator.hasNext()) {
			Activity activity = (Activity) iterator.next();
			activity.finish();
		}
		activities.clear();
	}
}
