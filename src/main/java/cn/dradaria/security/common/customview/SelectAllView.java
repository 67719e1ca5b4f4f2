/*
 * A CompoundButton whose button image follows its checked state: common_select_all when checked
 * and common_select_none when unchecked. The image changes inside setChecked, so toggle() and
 * direct calls both update it.
 */
package cn.dradaria.security.common.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import cn.dradaria.security.common.DrawableIds;

public class SelectAllView extends CompoundButton {

	/**
	 * Only this constructor sets the unchecked image up front.
	 */
	public SelectAllView(Context context) {
		super(context);
		setButtonDrawable(DrawableIds.common_select_none);
		setChecked(false);
	}

	public SelectAllView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SelectAllView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		// The image is swapped after the state changes; checked true shows common_select_all.
		if (!checked) {
			setButtonDrawable(DrawableIds.common_select_none);
		} else {
			setButtonDrawable(DrawableIds.common_select_all);
		}
	}


}
