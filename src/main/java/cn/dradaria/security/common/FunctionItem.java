package cn.dradaria.security.common;

import android.graphics.drawable.Drawable;

/**
 * A module's entry on the main screen, filled by the module's report.
 */
public class FunctionItem {
	public FunctionCategory category;
	public Drawable iconNormal;
	public Drawable iconSelected;
	public Drawable iconDisabled;
	public int titleRes;
	public String title;
}
