/*
 * Array adapter for multi-choice rows that checks each row in the list as it is drawn when
 * AlertParams.checkedItems marks it.
 */
package com.common.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

class CheckedItemAdapter extends ArrayAdapter {

	final AlertParams params;
	private final CheckableListView listView;

	CheckedItemAdapter(AlertParams alertparams, Context context, int i, int j,
			CharSequence items[], CheckableListView alertcontrollerrecycleListView) {
		super(context, i, j, items);
		params = alertparams;
		listView = alertcontrollerrecycleListView;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		View itemView = super.getView(i, view, viewgroup);
		// Only ever checks, never unchecks; a non-null checkedItems needs an entry for every row
		// position.
		if (params.checkedItems != null && params.checkedItems[i]) {
			listView.setItemChecked(i, true);
		}
		return itemView;
	}
}
