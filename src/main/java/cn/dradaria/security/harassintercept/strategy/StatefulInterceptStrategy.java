/*
 * Tracks one incoming call across successive phone-state intents, so the same instance must
 * receive the RINGING, OFFHOOK and IDLE broadcasts in order. On RINGING it looks up the number's
 * marker type. It hangs up blocked numbers and typed numbers whose type has block entries, and
 * shows an overlay for other typed numbers. On IDLE after a ring it logs short calls and shows the
 * stranger mark for unknown numbers that were answered. The overlay is dismissed on any state
 * other than RINGING.
 */
package cn.dradaria.security.harassintercept.strategy;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.MarkerCategory;
import cn.dradaria.security.harassintercept.data.MarkerManager;
import cn.dradaria.security.harassintercept.ui.MarkOverlay;

public class StatefulInterceptStrategy extends BaseInterceptStrategy {

	/**
	 * Set on RINGING and cleared on the next IDLE. An IDLE that arrives without an earlier ring,
	 * such as after an outgoing call, does nothing.
	 */
	private boolean ringing;
	private long ringStartTime;
	private boolean intercepted;
	private boolean offHook;
	private MarkerCategory incomingCall;
	private MarkOverlay dialog = null;
	
	public StatefulInterceptStrategy(int type) {
		super(type);
	}
	
	@Override
	public void handle(Context context, Intent intent) {
		String state = intent.getStringExtra("state");

		if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
			ringing = true;
			intercepted = false;
			offHook = false;
			String number = intent.getStringExtra("incoming_number");

			incomingCall = new MarkerCategory(number);
			ringStartTime = System.currentTimeMillis();
			incomingCall.setType(MarkerManager.getTypeOfNumber(context, number));
			
			/* 黑名单直接挂断 */
			if (BlockDao.isNumberBlocked(context, number)) {
				endCall(context, intent);
				intercepted = true;
				return;
			}
			/* 已知号码并且已知号码添加了拦截文件夹中的骚扰 */
			if (incomingCall.getType() > 0) {
				if (BlockDao.hasEntriesOfType(context,
						incomingCall.getType())) {
					endCall(context, intent);
					intercepted = true;
				} else {
					dialog = new MarkOverlay(context, incomingCall);
					dialog.show();
				}
			}
		} else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
			if (ringing) {
				ringing = false;
				long endTime = System.currentTimeMillis();
				/* 计算通话时间 */
				long duration = endTime - ringStartTime;
				/* 通话小于shortCallThreshold时写入拦截记录，被拦截的从系统通话记录中删除 */
				if (duration < shortCallThreshold) {
					// Duration runs from the start of ringing, so it includes talk time. Example:
					// a call hung up after 800 ms is recorded and, because intercepted is true,
					// its system entry is deleted. An answered 40 s call is not recorded.
					recordCall(context, incomingCall.getLabel(), duration,
							intercepted);
				}
				
				if (!BlockDao.isNumberBlocked(context, incomingCall.getLabel())) {
					/* 未知号码 */
					if (isUnknown(incomingCall)) {
						// Example: an unknown number that is answered and ends after 10 s has
						// 10000 < 30000 and offHook true, so the mark is shown. A call that rings
						// out unanswered has offHook false and gets no mark.
						if (duration < maxCallDuration) {
							if(offHook){
								showMark(context, incomingCall);
							}
						}
					}
				}
				// Cleared here and at RINGING, so an OFFHOOK from an earlier outgoing call does not
				// carry over to the next incoming call.
				offHook = false;

			}
		} else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
			offHook = true;
		}
		
		/*NOT RINGING ANY MORE, DISMISS THE MARK DIALOG*/
		if(!state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)){
			if(dialog != null){
				dialog.dismiss();
				dialog = null;
			}
		}
	}
}
