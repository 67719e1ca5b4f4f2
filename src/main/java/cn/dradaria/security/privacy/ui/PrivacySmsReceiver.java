/*
 * Broadcast receiver that diverts text messages from protected addresses into the app's own
 * message store. It returns at once when the exit setting is on or the contacts database file does
 * not exist. For a detected-message broadcast or an incoming SMS whose sender passes
 * PrivacyManager.hasFile, it stores the message with an encrypted body. It then aborts the
 * broadcast so later receivers of the ordered broadcast do not get it.
 */
package cn.dradaria.security.privacy.ui;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

import cn.dradaria.security.common.SmsUris;
import cn.dradaria.security.common.prefs.PrefsHelper;
import cn.dradaria.security.privacy.PhoneNumberNormalizer;
import cn.dradaria.security.privacy.data.CryptoUtil;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.database.ContactsTable;
import cn.dradaria.security.privacy.database.SmsContent;
import cn.dradaria.security.privacy.file.FileListLoader;

public class PrivacySmsReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean disableService = new PrefsHelper(context).getSetting(
                "exit_completely_key", false);
        if (disableService == true || !FileListLoader.exists(ContactsTable.databaseName)) {
            return;
        }

        // Messages from protected contacts go to the private store and are hidden from other receivers
        PrivacyManager dataManager = PrivacyManager.getInstance(context);
        String action = intent.getAction();
        if (action.equals("cn.dradaria.security.detect_new_message")) {
            String address = intent.getStringExtra("address");
            if (address != null) {
                boolean isPrivate = dataManager.hasFile(address);
                if (isPrivate) {
                    saveDetectedMessage(context, intent);
                    abortBroadcast();
                }
            }
        } else if (action.equals("android.provider.Telephony.SMS_RECEIVED")) {
            SmsMessage[] messages = getSmsMessages(intent);
            // The sender is read from the first part only.
            String address = messages[0].getDisplayOriginatingAddress();
            if (address != null) {
                boolean isPrivate = dataManager.hasFile(address);
                if (isPrivate) {
                    saveReceivedSms(context, messages);
                    abortBroadcast();
                }
            }
        }
    }

    private void saveDetectedMessage(Context context, Intent intent) {
        // Gives -1 when the intent carries no _id.
        int id = intent.getIntExtra("_id", -1);
        String address = intent.getStringExtra("address");
        String body = intent.getStringExtra("body");
        // When the broadcast carries no date, the time of handling is used.
        long time = intent.getLongExtra("date", System.currentTimeMillis());
        insertMessage(context, address, body, time);
        // Remove the copy from the public SMS store
        ContentResolver resolver = context.getContentResolver();
        resolver.delete(SmsUris.smsUri, "_id=?",
                new String[] { String.valueOf(id) });
    }

    private void saveReceivedSms(Context context, SmsMessage[] messages) {
        String address = messages[0].getDisplayOriginatingAddress();
        long time = System.currentTimeMillis();
        StringBuilder body = new StringBuilder();
        // A long SMS arrives as several parts; joining their bodies in order rebuilds the full
        // text.
        for (int i = 0; i < messages.length; i++) {
            body.append(messages[i].getDisplayMessageBody());
        }
        insertMessage(context, address, replaceFormFeed(body.toString()), time);
    }

    /**
     * Turns each raw PDU in the pdus extra into an SmsMessage, one per part, keeping the order
     * given.
     */
    private SmsMessage[] getSmsMessages(Intent intent) {
        Object[] obj = (Object[]) intent.getSerializableExtra("pdus");
        byte[][] pdus = new byte[obj.length][];
        for (int i = 0; i < obj.length; i++) {
            pdus[i] = (byte[]) obj[i];
        }

        byte[][] pduObjs = new byte[pdus.length][];

        SmsMessage[] msgs = new SmsMessage[pduObjs.length];
        for (int i = 0; i < msgs.length; i++) {
            pduObjs[i] = pdus[i];
            msgs[i] = SmsMessage.createFromPdu(pduObjs[i]);
        }

        return msgs;
    }

    /**
     * Stores the normalized address, the encrypted body and the time. The thread id is whatever
     * countByPath returns for the normalized address, and the row is written through updateValues.
     */
    private void insertMessage(Context context, String address, String body, long time) {
        ContentValues v = new ContentValues();
        PrivacyManager dataManager = PrivacyManager.getInstance(context);
        String protectedAddress = PhoneNumberNormalizer.normalizePhoneNumber(address);
        v.put(SmsContent.ADDRESS, protectedAddress);
        v.put(SmsContent.BODY, CryptoUtil.encrypt(body));
        v.put(SmsContent.DATE, time);

        long threadId = dataManager.countByPath(protectedAddress);
        v.put(SmsContent.THREAD_ID, threadId);
        dataManager.updateValues(v);
    }

    /**
     * Form feeds become line breaks, so "a\fb" is stored as "a" and "b" on two lines. Null passes
     * through unchanged.
     */
    private String replaceFormFeed(String s) {
        return s == null ? null : s.replace('\f', '\n');
    }
}
