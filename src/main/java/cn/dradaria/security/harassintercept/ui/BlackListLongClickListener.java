/*
 * Long-pressing a blacklist row opens a dialog with one action, which deletes that entry. The
 * row's ContactInfo is taken from fragment.blacklistItems by list position. It is handed, together
 * with the dialog, to DeleteBlackListClickListener, which removes the entry and closes the dialog.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.ContactInfo;

class BlackListLongClickListener 
	implements AdapterView.OnItemLongClickListener {
	
	final BlackListFragment fragment;

	BlackListLongClickListener(BlackListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(
			AdapterView parent, View view, int position, long id) {
		final AlertDialog dialog = new AlertDialog.Builder(
				fragment.context).create();
		// show() runs before setContentView so the AlertDialog's own layout is installed first and
		// is then replaced by harass_dialog.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(Layout.harass_dialog);
		ContactInfo contact = fragment.blacklistItems.get(position);
		final String number = contact.number;
		final String name = contact.name;
		TextView item1 = (TextView) window
				.findViewById(ViewResourceIds.harass_dialog_item1);
		item1.setText(StringRes.harassintercept_delete_blacklist);
		item1.setOnClickListener(new 
				DeleteBlackListClickListener(this, contact, name, number, dialog));
		// Returning false reports the long press as not consumed.
		return false;
	}

}
