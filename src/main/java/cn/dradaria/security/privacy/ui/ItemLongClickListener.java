/*
 * Opens the multi-select edit fragment on a long press of any row. The pressed position is not
 * used, and returning true consumes the press so no ordinary item click follows.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;

class ItemLongClickListener implements OnItemLongClickListener {
	final PrivacyFileListFragment fragment;

	ItemLongClickListener(PrivacyFileListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		FileUtils.showFragment(fragment.activity, new PrivacyFileEditFragment());
		return true;
	}

}
