/*
 * Shared base for call strategies. It stores the type number the factory chose and gives
 * subclasses helpers to hang up, show a stranger mark and log a blocked call. endCall silences the
 * ringer, ends the call through the telecom service and then restores the saved ringer mode.
 * recordCall writes a row to the provider's call log and fires the block-count notifier. It can
 * then remove the matching entry from the system call log. The two millisecond fields are the
 * limits that subclasses compare durations against.
 */
package cn.dradaria.security.harassintercept.strategy;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.provider.CallLog;
import android.telecom.TelecomManager;

import cn.dradaria.security.harassintercept.data.BlockCountNotifier;
import cn.dradaria.security.harassintercept.data.HarassSettings;
import cn.dradaria.security.harassintercept.data.MarkerCategory;
import cn.dradaria.security.harassintercept.provider.InterceptUris;
import cn.dradaria.security.harassintercept.ui.HarassCallShowMark;

public abstract class BaseInterceptStrategy implements InterceptStrategy {

	private int type;

	public BaseInterceptStrategy(int type) {
		this.type = type;
	}

	/**
	 * In milliseconds. Subclasses record a call only when its measured duration is below this
	 * value, and deleteRecentCallLog uses it as the maximum age of a system log entry it will
	 * delete.
	 */
	protected int shortCallThreshold = 2000;
	/**
	 * In milliseconds. StatefulInterceptStrategy shows the stranger mark only for calls shorter
	 * than this.
	 */
	protected int maxCallDuration = 30000;

	@Override
	public int getType() {
		return type;
	}

	protected void endCall(Context context, Intent in) {
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		// The mode is saved before silencing and restored after the hang-up, so the phone's ringer
		// setting is the same once the call has ended.
		int mode = audioManager.getRingerMode();
		audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);

		// The platform ends the ringing call through the telecom service.
		TelecomManager telecomManager = (TelecomManager) context
				.getSystemService(Context.TELECOM_SERVICE);
		telecomManager.endCall();
		audioManager.setRingerMode(mode);
	}

	protected void showMark(Context context, MarkerCategory incomingCall) {
		// A null call is skipped. The mark is launched only when the type is -1 and the stranger
		// setting is enabled.
		if(incomingCall != null && incomingCall.getType() == -1){
			if(HarassSettings.isStrangerEnabled(context))
				HarassCallShowMark.launch(context, incomingCall);
		}
	}

	protected boolean isUnknown(MarkerCategory incomingCall) {
		// Unlike showMark, this method has no null check, so callers must pass a non-null call.
		return incomingCall.getType() == -1;
	}

	protected void recordCall(Context context, String number, long duration,
			boolean deleteRecent) {
		    System.out.println("newCallRecord");
			ContentValues values = new ContentValues();
			values.put("number", number);
			// The key "durarion" matches the column name in the call_log table. The duration and
			// date are stored as strings because both columns are declared TEXT.
			values.put("durarion", Long.toString(duration));
			values.put("date", Long.toString(System.currentTimeMillis()));

			context.getContentResolver().insert(InterceptUris.CALL_LOG_URI,
					values);
			updateCallLogs(context);

			if (deleteRecent) {
				try {
					// The 500 ms pause comes before the system call-log lookup, which gives the
					// entry for the just-ended call a chance to be written first.
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				deleteRecentCallLog(context, number);
			}
	}
	
	private void updateCallLogs(Context context ) {
	    new BlockCountNotifier(context).notifyBlocked();
	}
	
	private void deleteRecentCallLog(Context context, String number ) {
	    System.out.println("deleteCallLog");
	    ContentResolver resolver = context.getContentResolver();
	    String[] callLogFields = new String[] { CallLog.Calls.NUMBER,
	            CallLog.Calls.CACHED_NAME, CallLog.Calls.TYPE,
	            CallLog.Calls.DATE, CallLog.Calls.DURATION };

	    // Matches entries for this number whose type is either missed or incoming.
	    String where = CallLog.Calls.NUMBER + " =? " + " and ( "
	            + CallLog.Calls.TYPE + " =? " + " or " + CallLog.Calls.TYPE
	            + " = ? " + " )";
	    String[] selectionArg = new String[] { number,
	            String.valueOf(CallLog.Calls.MISSED_TYPE),
	            String.valueOf(CallLog.Calls.INCOMING_TYPE) };
	    Cursor recentCalls = resolver.query(CallLog.Calls.CONTENT_URI,
	            callLogFields, where, selectionArg, CallLog.Calls.DEFAULT_SORT_ORDER);
	    if (recentCalls.getCount() > 0) {
	        // DEFAULT_SORT_ORDER sorts by date, newest first, so position 0 is the most recent
	        // matching call.
	        recentCalls.moveToPosition(0);
	        long callTime = Long.parseLong(recentCalls.getString(3));
	        // Example: with a threshold of 2000, an entry dated 1500 ms ago is deleted and one
	        // dated 2500 ms ago is kept.
	        if (System.currentTimeMillis() - callTime <= shortCallThreshold) {
	            where = CallLog.Calls.NUMBER + " =? " + "and "
	                    + CallLog.Calls.DATE + " =? ";
	            String[] deleteArg = new String[] { number, String.valueOf(callTime) };
	            // Deleting by number and the exact millisecond date targets only the entry that
	            // was just read.
	            resolver.delete(CallLog.Calls.CONTENT_URI, where, deleteArg);
	        }
	    }
	    recentCalls.close();
	}
}
