package com.common.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Multi-choice taps: records the new checked state of the row and tells the multi-choice listener.
 */
class CursorItemClickListener implements AdapterView.OnItemClickListener {
	final AlertParams params;
	private final CheckableListView listView;
	final AlertController controller;

	CursorItemClickListener(AlertParams params, CheckableListView listView, AlertController controller) {
		this.params = params;
		this.listView = listView;
		this.controller = controller;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		boolean checked = listView.isItemChecked(position);
		if (params.checkedItems != null) {
			params.checkedItems[position] = checked;
		}
		params.multiChoiceListener.onClick(controller.dialog, position, checked);
	}
}
