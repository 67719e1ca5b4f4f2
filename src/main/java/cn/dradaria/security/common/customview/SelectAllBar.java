/*
 * The select-all control: a vertically centred SelectAllView placed with margins, where a tap
 * anywhere on the bar flips the checkbox and then calls the owning toolbar's selectAllListener.
 * setSelectAllChecked lets the toolbar set the displayed state without calling the listener.
 */
package cn.dradaria.security.common.customview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.dradaria.security.common.DimenIds;
import cn.dradaria.security.common.ScreenAdapter;

class SelectAllBar extends LinearLayout implements OnClickListener {
	private SelectAllView selectAllView;
	final BottomToolBarButtonCheckBox toolBar;

	public SelectAllBar(BottomToolBarButtonCheckBox toolBarButtonCheckBox, Context context) {
		super(context);
		toolBar = toolBarButtonCheckBox;
		this.setGravity(Gravity.CENTER_VERTICAL);
		selectAllView = new SelectAllView(context);
		LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		params.leftMargin = ScreenAdapter.dpToPx(context,
				getContext().getResources().getDimension(DimenIds.common_margin_large));
		params.rightMargin = ScreenAdapter.dpToPx(context,
				getContext().getResources().getDimension(DimenIds.common_margin_medium));
		addView(selectAllView, params);
		// The whole bar, margins included, is the tap target, rather than only the inner checkbox.
		this.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Flips the state first, so the listener runs after the new check image is already shown.
		selectAllView.toggle();
		toolBar.selectAllListener.onSelectAllClick();

	}

	/**
	 * Goes through SelectAllView.setChecked, which swaps the image, and does not call the
	 * listener.
	 */
	public void setSelectAllChecked(boolean isAllSelected) {
		selectAllView.setChecked(isAllSelected);
	}

}
