/*
 * Implements BlockCountListener by broadcasting a refresh-blocked-phone-count intent, with
 * block_phone_count set to 1 after a block and to 0 after clearing.
 */
package cn.dradaria.security.harassintercept.data;

import android.content.Context;
import android.content.Intent;

public class BlockCountNotifier implements BlockCountListener {
    private Context context;

    public BlockCountNotifier(Context context) {
        this.context = context;
    }

    @Override
    public void notifyBlocked() {
        // Receivers tell the two events apart only by this extra: 1 here, 0 in notifyCleared.
        Intent callIntent = new Intent("com.android.ACTION_REFRESH_BLOCKED_PHONE_COUNT");
        callIntent.putExtra("block_phone_count", 1);
        context.sendBroadcast(callIntent);
    }

    @Override
    public void notifyCleared() {
        Intent callIntent = new Intent("com.android.ACTION_REFRESH_BLOCKED_PHONE_COUNT");
        callIntent.putExtra("block_phone_count", 0);
        context.sendBroadcast(callIntent);
    }
}
