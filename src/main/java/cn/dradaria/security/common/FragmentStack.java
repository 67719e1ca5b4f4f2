/*
 * Keeps an ordered stack of fragments for one activity and container, and shows the top one
 * through the activity's FragmentManager. push moves a fragment to the top and then calls showTop,
 * which replaces the container's content only when the manager holds no fragment with the top's
 * id. The activity is held weakly, so once it is collected showTop does nothing and getContext
 * returns null. reset rebinds the stack to a new activity and container and empties it.
 */
package cn.dradaria.security.common;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;

public class FragmentStack implements AppContextProvider {

	LinkedList fragmentStack;
	WeakReference activityRef;
	HashMap fragmentCache;

	int containerId;

	public FragmentStack(Activity activity, int containerId) {
		fragmentStack = new LinkedList();
		fragmentCache = new HashMap();
		activityRef = new WeakReference(activity);
		this.containerId = containerId;
	}

	public void reset(Activity activity, int containerId) {
		activityRef = new WeakReference(activity);
		fragmentStack.clear();
		fragmentCache.clear();
		this.containerId = containerId;
	}

	public void push(Fragment fragment) {
		// The fragment is removed from the stack and then pushed back on, so it appears once, at
		// the top.
		remove(fragment);
		fragmentStack.addLast(fragment);
		showTop();
	}

	private void showTop() {
		Activity activity = (Activity) activityRef.get();
		Fragment top = top();
		if (activity != null && top != null) {
			FragmentManager fm = activity.getFragmentManager();
			Fragment fraginstack = fm.findFragmentById(top.getId());
			if (fraginstack == null) {
				FragmentTransaction trans = fm.beginTransaction();
				trans.replace(containerId, top());
				trans.commit();
			}
		}
	}

	private void remove(Fragment fragment) {
		fragmentCache.remove(fragment);
		fragmentStack.remove(fragment);
	}

	public Fragment top() {
		// The assert fires only when assertions are enabled. Otherwise an empty stack makes top()
		// return null.
		assert (fragmentStack.size() > 0);
		return fragmentStack.size() <= 0 ? null : (Fragment) fragmentStack
				.getLast();
	}

	public int size() {
		return fragmentStack.size();
	}

	@Override
	public Context getContext() {
		return (Context) activityRef.get();
	}

	public void refresh() {
		push(top());
	}

}
