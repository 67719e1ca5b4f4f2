/*
 * A LinearLayout that inflates a layout holding one checkbox and exposes that checkbox's checked
 * state. Every constructor runs init, so the inner checkbox is looked up before any setter can be
 * called.
 */
package cn.dradaria.security.common.contacts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.ResIds;

public class AllSelectBox extends LinearLayout {
	private CheckBox checkBox;

	public AllSelectBox(Context context) {
		super(context);
		init(context);
	}

	public AllSelectBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public AllSelectBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// Inflated with no parent, so the inflated root's own layout attributes are ignored, and
		// addView gives it default LinearLayout params.
		View parent = LayoutInflater.from(context).inflate(
				CommonLayouts.common_all_select_box, null);
		checkBox = (CheckBox) parent
				.findViewById(ResIds.common_all_selected_checkbox_buttom);
		this.addView(parent);
	}

	public void setChecked(boolean flag) {
		checkBox.setChecked(flag);
	}

	public boolean isChecked() {
		return checkBox.isChecked();
	}

}
