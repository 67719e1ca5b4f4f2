/*
 * Implements BlockCountListener by broadcasting the blocked-message-count refresh action. The
 * block_message_count extra is 1 after a block and 0 after clearing.
 */
package cn.dradaria.security.harassintercept.data;

import android.content.Context;
import android.content.Intent;

import cn.dradaria.security.common.notification.NotificationActions;

public class MessageCountNotifier implements BlockCountListener {
    private Context context;

    public MessageCountNotifier(Context context) {
        this.context = context;
    }

    @Override
    public void notifyBlocked() {
        Intent callIntent = new Intent(NotificationActions.ACTION_REFRESH_BLOCKED_MESSAGE_COUNT);
        // Receivers distinguish the events only by this extra: 1 here, 0 in notifyCleared.
        callIntent.putExtra("block_message_count", 1);
        context.sendBroadcast(callIntent);
    }

    @Override
    public void notifyCleared() {
        Intent callIntent = new Intent(NotificationActions.ACTION_REFRESH_BLOCKED_MESSAGE_COUNT);
        callIntent.putExtra("block_message_count", 0);
        context.sendBroadcast(callIntent);
    }
}
