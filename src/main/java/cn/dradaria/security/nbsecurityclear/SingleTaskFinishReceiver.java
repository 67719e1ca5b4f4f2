/*
 * Marks a section optimal when its finish broadcast arrives: the memory action updates the memory
 * text and the cache action updates the space text, while other actions are ignored. It is
 * registered without a handler, so it runs on the main thread.
 */
package cn.dradaria.security.nbsecurityclear;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SingleTaskFinishReceiver extends BroadcastReceiver {

	final NBSecurityClearActivity activity;

	SingleTaskFinishReceiver(NBSecurityClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("ProcessManageActivityModule.memory.clear.finished"))
			activity.getMemoryDetailText().setText(ClearModuleResources.clear_optimal);
		else if (intent.getAction().equals("GreenSpaceModule.cache.clear.finished"))
			activity.getSpaceDetailText().setText(ClearModuleResources.clear_optimal);
	}
}
