/*
 * Turns numbered messages into text updates on NBSecurityClearActivity and decides when a one-key
 * clear has finished. It uses a completion counter held on the activity.
 */
package cn.dradaria.security.nbsecurityclear;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class ClearMessageHandler extends Handler {
	/**
	 * Held weakly so a queued message does not keep a closed activity alive; once cleared,
	 * messages are dropped.
	 */
	private final WeakReference activityRef;

	public ClearMessageHandler(NBSecurityClearActivity activity) {
		this.activityRef = new WeakReference(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		if (activityRef.get() != null) {

			NBSecurityClearActivity activity = (NBSecurityClearActivity) activityRef
					.get();
			// codes below 6 come from the one-key clear and count towards its completion
			if (msg.what < 6) {
				activity.getPendingTaskCount().addAndGet(1);
			}
			switch (msg.what) {
			case 3:
				activity.getMemoryDetailText().setText(
						ClearModuleResources.clear_optimal);
				activity.getSelfStartDetailText().setText(
						ClearModuleResources.clearing);
				break;

			case 4:
				activity.getSelfStartDetailText().setText(
						ClearModuleResources.manual_clear);
				activity.getSpaceDetailText().setText(ClearModuleResources.clearing);
				break;

			case 6:
				// Codes 0, 1, 2, 6 and 7 cast obj to String, so posting any other type throws
				// ClassCastException on the handler's thread.
				activity.getSelfStartDetailText()
						.setText((String) msg.obj);
				break;

			case 7:
				activity.getMemoryDetailText().setText((String) msg.obj);
				break;

			case 2:
				activity.getSpaceDetailText().setText((String) msg.obj);
				break;

			case 5:
				activity.getSpaceDetailText().setText(
						ClearModuleResources.clear_optimal);
				break;

			case 0:
				activity.getMemoryDetailText().setText((String) msg.obj);
				break;

			case 1:
				activity.getSelfStartDetailText().setText((String) msg.obj);
				break;

			default:
				break;
			}
			// For example, codes 0, 1 and 2 raise the count to 1, 2, then 3, and the third
			// triggers onClearFinished; resetting to 0 lets a later clear count from zero.
			if (activity.getPendingTaskCount().get() == 3) {
				activity.onClearFinished();
				activity.getPendingTaskCount().set(0);
			}
		}
	}
}
