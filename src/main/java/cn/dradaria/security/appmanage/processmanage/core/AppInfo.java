/*
 * Holds per-app data: package name, label and icon, plus a checked flag that the constructor sets
 * to false. It has only getters and setters, no logic.
 */
package cn.dradaria.security.appmanage.processmanage.core;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class AppInfo {
	private String packageName;

	private String label;

	private boolean checked;

	private Drawable icon;

	private double weight;

	private List items = new ArrayList();

	public Drawable getIcon() {
		return this.icon;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public AppInfo() {
		this.checked = false;
	}

	public String getLabel() {
		return this.label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}

	public String getPackageName() {
		return this.packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

}
