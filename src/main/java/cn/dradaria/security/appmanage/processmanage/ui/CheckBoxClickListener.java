/*
 * Forwards a checkbox tap to the adapter's toggleSelection with the row position captured at bind
 * time; the adapter then flips that row's state and updates the database.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.view.View;
import android.widget.CheckBox;

class CheckBoxClickListener implements View.OnClickListener {
	private final CheckBox checkBox;
	private final Integer position;
	final WhiteListAdapter adapter;
	CheckBoxClickListener(WhiteListAdapter adapter, CheckBox checkBox, Integer position) {
		this.adapter = adapter;
		this.checkBox = checkBox;
		this.position = position;
	}
	public void onClick(View v) {
		adapter.toggleSelection(checkBox, position.intValue());
	}

}
