package com.common.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes a tapped item to the item listener; a plain list closes the dialog after the tap, a
 * single-choice list stays open.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
	final AlertParams params;
	final AlertController controller;

	ItemClickListener(AlertParams params, AlertController controller) {
		this.params = params;
		this.controller = controller;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		params.itemClickListener.onClick(controller.dialog, position);
		if (!params.singleChoice) {
			controller.dialog.dismiss();
		}
	}
}
