/*
 * A horizontal bottom toolbar that builds a row of equal-width buttons from layout attributes,
 * with an optional select-all checkbox bar at the right end. The two-argument constructor reads
 * the attributes and creates the child views but does not attach them. onSizeChanged attaches them
 * on every size change and then re-measures. Button clicks are routed by index to caller-supplied
 * ButtonClickListener entries, and select-all taps go to the SelectAllListener kept in
 * selectAllListener.
 */
package cn.dradaria.security.common.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.dradaria.security.common.DimenIds;
import cn.dradaria.security.common.DrawableIds;
import cn.dradaria.security.common.ScreenAdapter;
import cn.dradaria.security.common.Styleables;

public class BottomToolBarButtonCheckBox extends LinearLayout {
	private int buttonCount;
	/**
	 * Parallel to buttons: textArray[i] labels buttons[i], and the constructor makes sure both
	 * have buttonCount entries.
	 */
	private CharSequence[] textArray;
	private Button[] buttons;
	private SelectAllBar selectAllBar;
	private boolean showSelectAll;
	/**
	 * Package-private so that SelectAllBar can read it when tapped; it stays null until
	 * setSelectAllClickListener is called.
	 */
	SelectAllListener selectAllListener;

	/**
	 * Only the (Context, AttributeSet) constructor reads attributes; this one and the
	 * three-argument one leave buttonCount at 0 and showSelectAll false, so onSizeChanged adds no
	 * children.
	 */
	public BottomToolBarButtonCheckBox(Context context) {
		super(context);
	}

	public BottomToolBarButtonCheckBox(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public BottomToolBarButtonCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setGravity(Gravity.CENTER_VERTICAL);
		setBackgroundResource(DrawableIds.common_bottom_tool_bar);
		// Styleable indices used below: 0 is the label array, 1 is the button count (default 1)
		// and 2 is the select-all flag (default false).
		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleables.bottomToolBar);
		textArray = a.getTextArray(0);
		buttonCount = a.getInt(1, 1);
		// For example, a count of 3 with two labels throws; so does a missing label array, even
		// with the default count of 1.
		if (textArray == null || textArray.length != buttonCount) {
			throw new IllegalArgumentException("textarray length is wrong");
		}
		buttons = new Button[buttonCount];
		showSelectAll = a.getBoolean(2, false);
		for (int i = 0; i < buttonCount; i++) {
			// The buttons are only created here; onSizeChanged adds them to the layout.
			buttons[i] = new Button(context);
		}
		if (showSelectAll) {
			selectAllBar = new SelectAllBar(this, getContext());
		}
		a.recycle();
	}

	/**
	 * A width of 0 with weight 1 makes the buttons split evenly whatever width is left after the
	 * wrap-content select-all bar.
	 */
	private void layoutButton(Button view, CharSequence text,
			boolean isShowSelectAll, boolean isLastButton, int height) {
		LayoutParams params = new LayoutParams(0, height);
		params.weight = 1;
		params.leftMargin = ScreenAdapter.dpToPx(getContext(),
				getContext().getResources().getDimension(
						DimenIds.common_margin_medium));
		// the last button gets a right margin only when no select-all bar follows it
		if (!isShowSelectAll && isLastButton) {
			params.rightMargin = ScreenAdapter.dpToPx(getContext(), getContext().getResources().getDimension(
					DimenIds.common_margin_medium));
		}
		view.setBackgroundResource(DrawableIds.common_bottombar_btn_bg);
		view.setTextColor(Color.BLACK);
		view.setText(text);
		// onSizeChanged runs again on each resize, so the button is detached first; addView on a
		// view that already has a parent throws IllegalStateException.
		if (view.getParent() != null) {
			removeView(view);
		}
		addView(view, params);
	}

	/**
	 * Height comes from the caller, which passes half the toolbar height.
	 */
	private void layoutSelectAllBar(int height) {
		LayoutParams params = new LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, height);
		if (selectAllBar.getParent() != null) {
			((ViewGroup) selectAllBar.getParent()).removeView(selectAllBar);
		}
		addView(selectAllBar, params);
	}

	/**
	 * Valid only when the select-all attribute was true, because selectAllBar is created only in
	 * that case.
	 */
	public void setSelectAll(boolean isAllSelected) {
		selectAllBar.setSelectAllChecked(isAllSelected);
	}

	/**
	 * The array must have exactly buttonCount entries; button i gets a wrapper that calls
	 * listeners[i].
	 */
	public void setButtonClickListeners(ButtonClickListener[] listeners) {
		if (listeners == null || listeners.length != buttonCount) {
			throw new IllegalArgumentException("listeners length is wrong");
		}
		for (int i = 0; i < buttonCount; i++) {
			buttons[i].setOnClickListener(new BottomToolBarClickListener(this,
					listeners, i));
		}
	}

	/**
	 * Must be called before the select-all bar is tapped, because SelectAllBar.onClick calls this
	 * listener with no null check.
	 */
	public void setSelectAllClickListener(SelectAllListener listener) {
		selectAllListener = listener;
	}

	// children are (re)added here so the select-all bar can take half the bar height
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		for (int i = 0; i < buttonCount; i++) {
			// Buttons take their height from the toolbar_button_height dimension, not from h.
			layoutButton(buttons[i], textArray[i], showSelectAll,
					i == buttonCount - 1,(int) getContext().getResources().getDimension(DimenIds.toolbar_button_height));
		}
		if (showSelectAll) {
			// For example, h = 120 gives a 60-pixel bar; it is added after the buttons, so it sits
			// at the right end.
			layoutSelectAllBar(h / 2);
		}
		// The children were added inside this layout pass, after the bar was measured; measuring
		// again now lets the onLayout that follows place them at their sizes.
		measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
	}
}
