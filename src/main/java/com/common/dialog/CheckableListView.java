package com.common.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list a dialog's items are shown in; the dialog layouts inflate it by class name.
 */
public class CheckableListView extends ListView {
	boolean cancelable = true;

	public CheckableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
