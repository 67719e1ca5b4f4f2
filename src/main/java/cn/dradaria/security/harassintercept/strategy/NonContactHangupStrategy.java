/*
 * Hangs up a ringing call when MarkerManager does not report its number as a known contact, then
 * records the call and removes it from the system call log.
 */
package cn.dradaria.security.harassintercept.strategy;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.dradaria.security.harassintercept.data.MarkerManager;

public class NonContactHangupStrategy extends BaseInterceptStrategy {

	public NonContactHangupStrategy(int type) {
		super(type);
	}

	@Override
	public void handle(Context context, Intent intent) {
		String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		long startTime = System.currentTimeMillis();
		if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)
				&& !MarkerManager.isContactKnown(context,
						intent.getStringExtra("incoming_number"))) {
			endCall(context, intent);
			long endTime = System.currentTimeMillis();
			long duration = endTime - startTime;
			// duration covers only the time spent inside endCall, not the length of the call. When
			// it is below shortCallThreshold (2000 ms), the call is recorded and deleteRecent is
			// true.
			if (duration < shortCallThreshold) {
				recordCall(context, intent.getStringExtra("incoming_number"),
						duration, true);
			}
		}
	}
}
