package cn.dradaria.security.harassintercept.receiver;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import cn.dradaria.security.common.SmsUris;

public class SmsObserver extends ContentObserver {
    private static final String[] SMS_PROJECTION = {
            "_id", "type", "address", "body", "date", "thread_id", "read", "protocol"
    };
    private Context context;
    private ContentResolver resolver;

    public SmsObserver(Handler handler, Context context) {
        super(handler);
        this.context = context;
        resolver = context.getContentResolver();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        int lastId = 0;
        String selection = String.format("_id > %s and "
                + "(type=1 or type=2) and " + "(read=0)", lastId);

        // The only concerned messages are received or sent messages which are
        // not read by users.
        Cursor cursor = resolver.query(SmsUris.smsUri,
                SMS_PROJECTION, selection, null, "date");
        if (cursor != null && cursor.getCount() > 0) {
            // Start after the last row and walk backwards.
            cursor.moveToPosition(cursor.getCount());

            while (cursor.moveToPrevious()) {
                int smsId = cursor.getInt(0);
                String phoneNumber = cursor.getString(2);
                String body = cursor.getString(3);
                long date = cursor.getLong(4);

                broadcastNewMessage(context, smsId, body, phoneNumber, date);
            }

            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
    }

    private void broadcastNewMessage(Context context, int id, String content, String phoneNumber,
                                     long date) {
        Intent intent = new Intent("cn.dradaria.security.detect_new_message");
        intent.putExtra("_id", id);
        intent.putExtra("address", phoneNumber);
        intent.putExtra("body", content);
        intent.putExtra("date", date);
        context.sendOrderedBroadcast(intent, null);
    }
}
