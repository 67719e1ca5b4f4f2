package com.common.dialog;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.cyvelia.ViewIdResources;

/**
 * Multi-choice rows from a cursor: the label comes from labelColumn and the checked state from the
 * column named by itemLayout (1 is checked).
 */
class CursorListAdapter extends CursorAdapter {
	final AlertParams params;
	private final CheckableListView listView;
	private final AlertController controller;
	private final int labelIndex;
	private final int checkedIndex;

	CursorListAdapter(AlertParams params, Context context, Cursor cursor, boolean autoRequery,
			CheckableListView listView, AlertController controller) {
		super(context, cursor, autoRequery);
		this.params = params;
		this.listView = listView;
		this.controller = controller;
		labelIndex = cursor.getColumnIndexOrThrow(params.labelColumn);
		checkedIndex = cursor.getColumnIndexOrThrow(params.itemLayout);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		((TextView) view.findViewById(ViewIdResources.nubia_res_text1)).setText(cursor.getString(labelIndex));
		listView.setItemChecked(cursor.getPosition(), cursor.getInt(checkedIndex) == 1);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return params.inflater.inflate(controller.multiChoiceLayout, parent, false);
	}
}
