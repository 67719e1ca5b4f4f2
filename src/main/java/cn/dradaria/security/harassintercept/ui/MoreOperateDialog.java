/*
 * Dialog fragment offering three actions for one call-log entry: dial the number back, add it to
 * the blacklist, or delete the record. It reads the number and row id from its arguments when the
 * view is built. All three entries share one click listener, and each action dismisses the dialog
 * when it is done.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.provider.InterceptUris;

public class MoreOperateDialog extends DialogFragment {
    private String number;
    private int recordId;
    private Context context;
    View.OnClickListener clickListener = new MoreOperateClickListener(this);

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setStyle has to run here, before the dialog is created, for the no-title style to apply.
		setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog);
	}
    
    /**
     * Returns a bare instance. The caller must set arguments holding "number" and "_id" before
     * showing it, because onCreateView reads both.
     */
    static MoreOperateDialog newInstance() {
    	MoreOperateDialog f = new MoreOperateDialog();
        return f;
    }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = getActivity();
		
		number = getArguments().getString("number");
        recordId = getArguments().getInt("_id");
		
		View v = inflater.inflate(Layout.more_operate_dialog, container, false);
		TextView callback = (TextView)v.findViewById(ViewResourceIds.more_operate_dialog_call_back);
		callback.setOnClickListener(clickListener);
		TextView add_in_blacklist = (TextView)v.findViewById(ViewResourceIds.more_operate_dialog_add_in_blacklist);

		// The blacklist entry is hidden for numbers that are already blocked, so addToBlacklist is
		// reachable only for unblocked ones.
		boolean isInBlacklist = BlockDao.isNumberBlocked(getActivity(), number);
        if (isInBlacklist) {
            add_in_blacklist.setVisibility(View.GONE);
        } else {
        	add_in_blacklist.setOnClickListener(clickListener);
        }
        
		TextView delete_record = (TextView)v.findViewById(ViewResourceIds.more_operate_dialog_delete_record);
		delete_record.setOnClickListener(clickListener);
		return v;
	}
	
	final void addToBlacklist() {
        ContentValues values = new ContentValues();
        values.put("number", number);
        // The number is inserted with type 0 into the intercept provider's contacts URI.
        values.put("type", Integer.valueOf(0));
        context.getContentResolver().insert(InterceptUris.CONTACTS_URI, values);
        dismiss();
    }

    final void deleteRecord() {
        ContentValues values = new ContentValues();
        values.put("number", number);
        String[] selectionArgs = { number };
        // Only the row id selects what to delete.
        context.getContentResolver().delete(InterceptUris.CALL_LOG_URI,
                "_id=" + recordId, null);
        dismiss();
    }

    final void callNumber() {
        Log.d("moreOperateDialog", "make call");
        Uri uri = Uri.parse("tel:" + number);
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        startActivity(new Intent(Intent.ACTION_DIAL, uri));
        dismiss();
    }
}
