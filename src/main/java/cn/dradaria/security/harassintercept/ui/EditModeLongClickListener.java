/*
 * A long press switches PageSMS from normal mode to multi-select delete mode.
 */
package cn.dradaria.security.harassintercept.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class EditModeLongClickListener implements AdapterView.OnItemLongClickListener {

	final PageSMS page;

	EditModeLongClickListener(PageSMS page) {
		this.page = page;
	}

	@Override
	public boolean onItemLongClick(AdapterView parent, View v, int pos, long id) {
		page.normalMode = false;
		page.showCheckBoxes();
		page.listView.setOnItemClickListener(page.selectItemListener);
		// Long clicks are turned off so a second long press cannot enter selection mode again.
		// Returning true consumes the press.
		page.listView.setOnItemLongClickListener(null);
		Log.v("PageSMS", "mOnItemLongClickListener is run ");
		page.showDeleteMenu();
		page.clearSelection();
		return true;
	}
}
