/*
 * Subclass of AppInfo that declares its own packageName, label and icon fields and overrides the
 * accessors for them. Through a ProcessItem, values live only in these subclass fields, and
 * AppInfo's private copies stay unset.
 */
package cn.dradaria.security.appmanage.processmanage.core;

import android.graphics.drawable.Drawable;

public class ProcessItem extends AppInfo{
	
	private String packageName;
	
	private String label;
	
	private Drawable icon;
	
	public Drawable getIcon() {
		return icon;
	}


	public void setIcon(Drawable icon) {
		this.icon = icon;
	}


	public String getLabel() {
		return label;
	}


	public void setLabel(String label) {
		this.label = label;
	}


	public String getPackageName() {
		return packageName;
	}


	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

}
