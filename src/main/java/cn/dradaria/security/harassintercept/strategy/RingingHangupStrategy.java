/*
 * Hangs up every call in the ringing state without checking the number, then records it and
 * removes its entry from the system call log.
 */
package cn.dradaria.security.harassintercept.strategy;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class RingingHangupStrategy extends BaseInterceptStrategy {

	public RingingHangupStrategy(int type) {
		super(type);
	}

	@Override
	public void handle(Context context, Intent intent) {
		// The literal key "state" is the value of TelephonyManager.EXTRA_STATE, so this reads the
		// same extra the other strategies use.
		String state = intent.getStringExtra("state");
		long startTime = System.currentTimeMillis();
		if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
			endCall(context, intent);
			long endTime = System.currentTimeMillis();
			long duration = endTime - startTime;
			if (duration < shortCallThreshold) {
				recordCall(context, intent.getStringExtra("incoming_number"),
						duration, true);
			}
		}
	}
}
