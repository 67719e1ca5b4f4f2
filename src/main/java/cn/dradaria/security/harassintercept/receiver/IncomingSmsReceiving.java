/*
 * Decides, for each incoming SMS broadcast, whether the sender is blocked by number or by type
 * through BlockDao. A blocked message is recorded in the intercept provider through
 * insertInterceptedSms, and a blocked-message notification is then fired. The two accepted actions
 * reach the message differently: one carries raw PDUs that are decoded with SmsMessage, while the
 * other carries only a row _id that querySms looks up in the SMS content provider. Both paths end
 * in the same insert format: address, body, and the millisecond date as a string.
 */
package cn.dradaria.security.harassintercept.receiver;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.telephony.SmsMessage;

import cn.dradaria.security.common.SmsUris;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.HarassSettings;
import cn.dradaria.security.harassintercept.data.MessageCountNotifier;
import cn.dradaria.security.harassintercept.provider.InterceptUris;

/**
 * Receives incoming SMS messages and blocks those from blocked senders.
 * <p/>
 * For the system broadcast
 * <code>
 * android.provider.Telephony.SMS_RECEIVED
 * </code>
 * a blocked message is stored as intercepted and the broadcast is aborted.
 * For the broadcast
 * <code>
 * cn.dradaria.security.detect_new_message
 * </code>
 * a blocked message is stored as intercepted and removed from the SMS
 * database; this broadcast is always aborted.
 */
public class IncomingSmsReceiving extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (!HarassSettings.isInterceptEnabled(context))
            return;

        boolean isBlocked = false;
        String action = intent.getAction();
        if (action.equals("cn.dradaria.security.detect_new_message")) {
            String address = null;
            // Only the row _id arrives here; a missing extra is queried as -1, and if no row comes
            // back the address stays null and nothing is blocked.
            Cursor cursor = querySms(context, intent.getIntExtra("_id", -1));
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Column 0 is the address because querySms projects address, body and date
                        // in that order.
                        address = cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
            if (address != null && (BlockDao.isNumberBlocked(context, address)
                    || BlockDao.isTypeBlocked(context, address))) {
                // handleDetectedSms queries the same row again to read the body and date before
                // copying the message and deleting the original.
                handleDetectedSms(context, intent);
                isBlocked = true;
            }
            abortBroadcast();
        } else if (action.equals("android.provider.Telephony.SMS_RECEIVED")) {
            // All PDUs of a multipart message arrive in one broadcast, and the sender is taken
            // from the first part only.
            SmsMessage[] receivedMessages = extractSmsMessages(intent);
            String address = receivedMessages[0].getDisplayOriginatingAddress();
            if (BlockDao.isNumberBlocked(context, address)
                    || BlockDao.isTypeBlocked(context, address)) {
                storeSmsBundle(context, receivedMessages);
                abortBroadcast();
                isBlocked = true;
            }
        }

        if (isBlocked) {
            MessageCountNotifier notifier = new MessageCountNotifier(context);
            notifier.notifyBlocked();
        }
    }

    private void handleDetectedSms(Context context, Intent intent) {

        int messageId = intent.getIntExtra("_id", -1);
        Cursor cursor = querySms(context, messageId);
        if (cursor == null) {
            return;
        }
        try {
            if (!cursor.moveToFirst()) {
                return;
            }
            String address = cursor.getString(0);
            String content = cursor.getString(1);
            // A null date column falls back to the current time, so the intercepted copy always
            // has a timestamp.
            long interceptedDate = cursor.isNull(2)
                    ? System.currentTimeMillis() : cursor.getLong(2);
            insertInterceptedSms(context, address, content, interceptedDate);
        } finally {
            cursor.close();
        }
        // The delete runs after the copy is inserted and the cursor is closed, so a message leaves
        // the SMS store only once it exists in the intercept store; the early returns above skip
        // the delete as well.
        context.getContentResolver().delete(SmsUris.smsUri, "_id=?", new String[] {
                String
                        .valueOf(messageId)
        });
    }

    private Cursor querySms(Context context, int messageId) {
        return context.getContentResolver().query(SmsUris.smsUri,
                new String[] {"address", "body", "date"}, "_id=?",
                new String[] {String.valueOf(messageId)}, null);
    }

    private void storeSmsBundle(Context context, SmsMessage[] receivedMessages) {

        String phoneNumberBlocked = receivedMessages[0].getDisplayOriginatingAddress();
        long interceptedDate = System.currentTimeMillis();
        StringBuilder message = new StringBuilder();
        // Parts are joined in PDU order to rebuild the full text, e.g. parts "Hel" and "lo" give
        // "Hello" before form feeds are normalized.
        for (int i = 0; i < receivedMessages.length; i++) {
            String temp = receivedMessages[i].getDisplayMessageBody();
            message.append(temp);
        }
        insertInterceptedSms(context, phoneNumberBlocked, normalizeSmsBody(message.toString()), interceptedDate);
    }

    private SmsMessage[] extractSmsMessages(Intent intent) {
        // The pdus extra is an Object array whose elements are byte arrays; each one is cast and
        // then decoded with SmsMessage.createFromPdu.
        Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
        byte[][] pduObjs = new byte[pdus.length][];
        for (int i = 0; i < pdus.length; i++) {
            pduObjs[i] = (byte[]) pdus[i];
        }
        byte[][] pdu = new byte[pduObjs.length][];
        int pduCount = pdu.length;
        SmsMessage[] msgs = new SmsMessage[pduCount];
        for (int i = 0; i < pduCount; i++) {
            pdu[i] = pduObjs[i];
            msgs[i] = SmsMessage.createFromPdu(pdu[i]);
        }
        return msgs;
    }

    private void insertInterceptedSms(Context context, String phoneNumber, String message,
            long interceptedDate) {
        ContentValues values = new ContentValues();
        values.put("address", phoneNumber);
        values.put("body", message);
        // The millisecond time is stored as its decimal string rather than as a long.
        values.put("date", String.valueOf(interceptedDate));
        ContentResolver contentResolver = context.getContentResolver();
        contentResolver.insert(InterceptUris.SMS_URI, values);
    }

    /**
     * Replaces form feeds in the message body with line breaks.
     */
    private String normalizeSmsBody(String smsMessage) {
        String string = smsMessage;
        if (string != null) {
            string = string.replace('\f', '\n');
        }
        return string;
    }
}
