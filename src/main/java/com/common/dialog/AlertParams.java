/*
 * Holds a dialog's settings as public fields and copies them onto an AlertController in apply,
 * which must run before AlertController.installContent because setup reads the stored state. When
 * items, a cursor or an adapter are present, apply also builds the list view, chooses its adapter
 * and click handling, and hands list, adapter and preselected row to the controller.
 */
package com.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.SimpleCursorAdapter;

import com.cyvelia.ViewIdResources;

public class AlertParams {

	public boolean inverseBackground;
	public boolean checkable;
	public boolean singleChoice;
	public boolean cancelableFlag;
	public final Context context;
	public final LayoutInflater inflater;
	public int iconId;
	public int iconAttrId;
	public int viewSpacingLeft;
	public int viewSpacingTop;
	public int viewSpacingRight;
	public int viewSpacingBottom;
	public Drawable icon;
	public CharSequence title;
	public CharSequence message;
	public CharSequence[] items;
	public CharSequence positiveText;
	public CharSequence negativeText;
	public CharSequence neutralText;
	public View customView;
	public boolean[] checkedItems;
	/**
	 * Defaults are no checked row (-1), cancelable and iconId 0; since apply passes iconId 0 on, a
	 * titled dialog shows no icon unless a drawable or icon attribute is set.
	 */
	public AlertParams(Context context) {
		this.iconId = 0;
		this.iconAttrId = 0;
		this.viewSpacingSpecified = false;
		this.checkedItemIndex = -1;
		this.cancelable = true;
		this.context = context;
		this.cancelableFlag = true;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public boolean viewSpacingSpecified;
	public int checkedItemIndex;
	public boolean cancelable;
	public DialogInterface.OnCancelListener cancelListener;
	public DialogInterface.OnDismissListener dismissListener;
	public DialogInterface.OnKeyListener keyListener;
	public OnPrepareListViewListener listPrepareListener;
	public DialogInterface.OnClickListener positiveListener;
	public DialogInterface.OnClickListener negativeListener;
	public DialogInterface.OnClickListener neutralListener;
	public DialogInterface.OnClickListener itemClickListener;
	public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
	public Cursor cursor;
	public String labelColumn;
	public String itemLayout;
	public ListAdapter adapter;
	public AdapterView.OnItemSelectedListener itemSelectedListener;
	public View view;

	public void apply(AlertController alertcontroller) {
		// customView is used as the custom title, so when it is set the title and icon fields are
		// skipped; the dialog body comes from view.
		if (customView != null) {
			alertcontroller.setCustomTitle(customView);
		} else {
			if (title != null) {
				alertcontroller.setTitle(title);
			}
			if (icon != null) {
				alertcontroller.setIconDrawable(icon);
			}
			if (iconId >= 0) {
				alertcontroller.setIconId(iconId);
			}
			// Applied after iconId, so a positive iconAttrId replaces it with the resource id the
			// theme resolves.
			if (iconAttrId > 0) {
				alertcontroller.setIconId(alertcontroller.resolveThemeAttr(iconAttrId));
			}
		}
		if (message != null) {
			alertcontroller.setMessage(message);
		}
		if (positiveText != null) {
			alertcontroller.setButton(DialogInterface.BUTTON_POSITIVE, positiveText,
					positiveListener, null);
		}
		if (negativeText != null) {
			alertcontroller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText,
					negativeListener, null);
		}
		if (neutralText != null) {
			alertcontroller.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText,
					neutralListener, null);
		}
		// inverseBackground is passed on as the controller's itemsChecked flag.
		if (inverseBackground) {
			alertcontroller.setItemsChecked(true);
		}
		if (items != null || cursor != null || adapter != null) {
			createListView(alertcontroller);
		}
		if (view != null) {
			if (viewSpacingSpecified) {
				alertcontroller.setViewWithPadding(view, viewSpacingLeft, viewSpacingTop,
						viewSpacingRight, viewSpacingBottom);
			} else {
				alertcontroller.setView(view);
			}
		}
	}

	private void createListView(final AlertController controller) {
		CheckableListView listView = (CheckableListView) inflater.inflate(controller.listLayout, null);
	
		ListAdapter listAdapter = null;
		// Checkable rows use CheckedItemAdapter over items, or CursorListAdapter when a cursor is
		// set; otherwise a cursor gives a SimpleCursorAdapter showing labelColumn, else the given
		// adapter or an ArrayAdapter over items. checkable ignores adapter.
		if (checkable) {
			if (cursor == null) {
				listAdapter = new CheckedItemAdapter(this, context, controller.multiChoiceLayout,
						ViewIdResources.nubia_res_text1, items, listView);
			} else {
				listAdapter = new CursorListAdapter(this, context, cursor, false, listView, controller);
			}
		} else {
			int layout = singleChoice ? controller.singleChoiceLayout : controller.listItemLayout;
			if (cursor == null) {
				listAdapter = adapter != null ? adapter 
						: new ArrayAdapter<CharSequence>(context, layout, 
								ViewIdResources.nubia_res_text1, items);
			} else {
				listAdapter = new SimpleCursorAdapter(context, layout, cursor, 
						((new String[]{labelColumn})), 
						((new int[]{ViewIdResources.nubia_res_text1})));
			}
		}
		
		// Runs before any adapter is attached; the controller attaches it later in setupList.
		if (listPrepareListener != null) {
			listPrepareListener.onPrepareListView(listView);
		}
		
		controller.listAdapter = listAdapter;
		controller.checkedItem = checkedItemIndex;
		// Only one click listener is installed, and itemClickListener wins over
		// multiChoiceListener.
		if (itemClickListener != null) {
			listView.setOnItemClickListener(new ItemClickListener(this, controller));
		} else if (multiChoiceListener != null) {
			listView.setOnItemClickListener(new CursorItemClickListener(this, listView, controller));
		}
		if (itemSelectedListener != null) {
			listView.setOnItemSelectedListener(itemSelectedListener);
		}
		// singleChoice wins over checkable when both are set.
		if (singleChoice) {
			listView.setChoiceMode(CheckableListView.CHOICE_MODE_SINGLE);
		} else if (checkable) {
			listView.setChoiceMode(CheckableListView.CHOICE_MODE_MULTIPLE);
		}
		
		listView.cancelable = cancelable;
		controller.listView = listView;
	}
}
