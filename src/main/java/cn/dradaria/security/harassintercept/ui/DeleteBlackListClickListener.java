/*
 * Deletes one blacklist entry through BlockDao and then cancels the dialog it was opened from.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.AlertDialog;
import android.view.View;

import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.ContactInfo;

class DeleteBlackListClickListener implements View.OnClickListener {
	
	private final ContactInfo contact;
	private final String name;
	private final String number;
	private final AlertDialog dialog;

	final BlackListLongClickListener owner;

	DeleteBlackListClickListener(BlackListLongClickListener owner, ContactInfo contact, String name, String number, AlertDialog dialog) {
		this.owner = owner;
		this.contact = contact;
		this.name = name;
		this.number = number;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// A positive type means the entry is keyed by name, so it is deleted by name. A type of
		// zero or below deletes by number.
		if (contact.type > 0) {
			BlockDao.deleteByName(
					owner.fragment.context, name);
		} else {
			BlockDao.deleteByNumber(
					owner.fragment.context, number);
		}
		// The fragment's lists are not changed here.
		dialog.cancel();
	}
}
