package com.common.dialog;

import android.widget.ListView;

/**
 * Called with the dialog's list before the adapter is set on it.
 */
public interface OnPrepareListViewListener {
	void onPrepareListView(ListView listView);
}
