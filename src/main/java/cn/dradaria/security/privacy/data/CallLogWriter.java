/*
 * Moves stored call-log entries back into the system call log on a background thread. For each
 * address it inserts every stored entry through the content resolver and then deletes that
 * address's stored entries; after all addresses it signals the privacy list URI.
 */
package cn.dradaria.security.privacy.data;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CallLog;

import java.util.ArrayList;

public class CallLogWriter extends Thread{
	private PrivacyManager manager;
	Context context;
	private Uri callLogUri = CallLog.Calls.CONTENT_URI;
	ArrayList addresses;
	
	public CallLogWriter(Context context, ArrayList addresses){
		this.addresses = addresses;
		this.context = context;
		manager = PrivacyManager.getInstance(context);
	}
	
	@Override
    public void run(){
        super.run();
		for(String address : (ArrayList<String>)addresses){
			writeCallsFor(address);	
		}
		
		// let the list UI refresh after the call logs were written back
		context.getContentResolver().notifyChange(Uri.parse("content://privacy.smslist.fragment"), null);
    }
	
	/**
	 * Deletion runs only after every entry for the address was inserted, so an exception while
	 * inserting leaves the stored entries in place.
	 */
	private void writeCallsFor(String address){
		ArrayList entries = manager.getFilesByPath(address);
		ContentValues values;
		for(CallLogEntry entry : (ArrayList<CallLogEntry>)entries){
			values = manager.toCallLogValues(entry);
			context.getContentResolver().insert(callLogUri, values);
		}
		manager.deleteByPath(address);
	}
}
