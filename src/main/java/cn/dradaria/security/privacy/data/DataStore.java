/*
 * Facade over the private PrivacyDao store for protected numbers, their hidden call logs and their
 * encrypted messages. Adding records stores them and starts SmsMover and CallLogMover threads that
 * pull matching data out of the system providers. Removal paths can start threads that write data
 * back, or can delete it. Most writes end in notifyListener, which schedules a TaskQueue
 * notification and signals the privacy list uri. Creating an instance registers a CallLogObserver
 * at once, so protected calls are caught from construction on.
 */
package cn.dradaria.security.privacy.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import cn.dradaria.security.privacy.PhoneNumberNormalizer;
import cn.dradaria.security.privacy.database.SmsContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataStore {
    Context context;
    private TaskQueue listener;
    private CallLogObserver observer = null;
    private PrivacyDao store;

    public DataStore(Context context, TaskQueue taskQueue) {
        this.listener = taskQueue;
        this.context = context;
        this.store = new PrivacyDao(context);
        this.observer = new CallLogObserver(this);
        this.observer.registerObserver();
    }

    private void notifyListener() {
        this.listener.scheduleNotify();
        // The message and call-log tabs watch this uri.
        this.context.getContentResolver().notifyChange(Uri.parse("content://privacy.smslist.fragment"), null);
    }

    /**
     * Returns the id from insertRecord, or -1 for a null record. The move threads run on their
     * own, so the method returns before any data has been moved.
     */
    public long saveRecord(PrivacyRecord r) {
        if (r == null) {
            return -1;
        }
        long id = this.store.insertRecord(r);
        if (r != null) {
            ArrayList<PrivacyRecord> arrayList = new ArrayList();
            arrayList.add(r);
            startSmsMove(this.context, arrayList);
            startCallMove(this.context, arrayList);
        }
        notifyListener();
        return id;
    }

    public long saveRecords(ArrayList records) {
        // A null or empty list returns -1 without starting threads or notifying.
        if (records == null || records.size() == 0) {
            return -1;
        }
        long rst = this.store.insertRecords(records);
        startSmsMove(this.context, records);
        startCallMove(this.context, records);
        notifyListener();
        return rst;
    }

    public ArrayList loadRecords() {
        return this.store.loadRecords();
    }

    /**
     * Runs the per-type preparation first, then returns the count that store.insertNumbers reports
     * for the same list.
     */
    public int removeRecords(ArrayList records, int defaultType) {
        int rst = 0;
        pre_job(records, defaultType);
        rst = this.store.insertNumbers(records);
        notifyListener();
        return rst;
    }

    private void pre_job(ArrayList numbers, int defaultType) {
        // 0 starts background threads for the numbers' calls and messages, 2 deletes their private
        // calls and address entries, and any other value does nothing. Case 2 casts each element
        // to String.
        switch (defaultType) {
            case 0:
                moveCallsAsync(numbers);
                moveSmsAsync(numbers);
                return;
            case 2:
                removeNumbers(numbers);
                hideCallList(numbers);
                return;
            default:
                return;
        }
    }

    /**
     * CallLogObserver calls this for the newest call on every call log change.
     */
    public boolean containsNumber(String number) {
        return this.store.hasRecord(number);
    }

    public ArrayList loadCallLogs() {
        return this.store.loadCalls();
    }

    public long insertCall(ContentValues values) {
        long id = this.store.insertCallValues(values);
        notifyListener();
        return id;
    }

    public long insertCallLog(CallLogEntry entry) {
        long id = this.store.insertCallRecord(entry);
        notifyListener();
        return id;
    }

    public ArrayList loadByNumber(String number) {
        return this.store.findCalls(number);
    }

    public void removeNumber(String number) {
        this.store.deleteCalls(number);
        notifyListener();
    }

    /**
     * Each number triggers its own notification through removeNumber, so n numbers cause n
     * notifications.
     */
    public void removeNumbers(ArrayList numbers) {
        Iterator it = numbers.iterator();
        while (it.hasNext()) {
            removeNumber((String) it.next());
        }
    }

    /**
     * Elements must be Integer ids, and each deletion notifies on its own.
     */
    public void removeIds(ArrayList ids) {
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            removeId(((Integer) it.next()).intValue());
        }
    }

    public void removeId(int id) {
        this.store.deleteCall(id);
        notifyListener();
    }

    public void moveCallsAsync(ArrayList records) {
        new CallLogWriter(this.context, records).start();
    }

    public long getIdOfNumber(String number) {
        return this.store.findOrInsertAddress(number);
    }

    public long insertSms(ContentValues values) {
        long id = this.store.insertMessage(values);
        notifyListener();
        return id;
    }

    public List loadAllSms() {
        return this.store.loadAddresses();
    }

    public List loadCallsOf(String number) {
        return this.store.loadThreadMessages(number);
    }

    public List loadSmsOf(String number) {
        return this.store.loadAddressMessages(number);
    }

    public void removeSms(String number) {
        this.store.deleteMessage(number);
        notifyListener();
    }

    public void hideSms(String number) {
        // Unlike removeSms, this method and the hide and restore-list methods below do not notify
        // listeners.
        this.store.deleteThread(number);
    }

    public void hideCall(String number) {
        this.store.deleteByAddress(number);
    }

    public void hideSmsList(List sms) {
        Iterator it = sms.iterator();
        while (it.hasNext()) {
            this.store.deleteThread((String) it.next());
        }
    }

    public void restoreCallList(List callList) {
        Iterator it = callList.iterator();
        while (it.hasNext()) {
            this.store.deleteAddress((String) it.next());
        }
    }

    public void hideCallList(List callList) {
        Iterator it = callList.iterator();
        while (it.hasNext()) {
            hideCall((String) it.next());
        }
    }

    private void startSmsMove(Context context, ArrayList records) {
        // The list is copied so that later changes by the caller do not reach the running thread.
        new SmsMover(context, new ArrayList(records)).start();
    }

    /**
     * synchronized only orders thread creation; the CallLogMover it starts runs without that lock.
     */
    private synchronized void startCallMove(Context context, ArrayList records) {
        new CallLogMover(context, new ArrayList(records)).start();
    }

    public void sendSms(String number, String content) {
        // Nothing is sent or stored unless the SIM reports ready, and no error is reported in that
        // case.
        if (TelephonyManager.SIM_STATE_READY == ((TelephonyManager) this.context.getSystemService("phone")).getSimState()) {
            SmsManager smsm = SmsManager.getDefault();
            // divideMessage splits long text into parts. Each part is sent with no sent or
            // delivery intents, so failures are not seen here.
            for (String part : smsm.divideMessage(content)) {
                smsm.sendTextMessage(number, null, part, null, null);
            }
            // One private row records the whole text as a sent message (type 2). Its body is
            // encrypted, and its thread id is found or created for the number.
            ContentValues values = new ContentValues();
            values.put(SmsContent.ADDRESS, PhoneNumberNormalizer.normalizePhoneNumber(number));
            long time = System.currentTimeMillis();
            values.put(SmsContent.DATE, Long.valueOf(time));
            values.put(SmsContent.TYPE, Integer.valueOf(2));
            values.put(SmsContent.BODY, CryptoUtil.encrypt(content));
            values.put(SmsContent.THREAD_ID, Long.valueOf(getIdOfNumber(number)));
            insertSms(values);
            return;
        }
    }

    public void restoreSms(String smsNumber) {
        SmsContent sms;
        Uri uri = Uri.parse("content://sms");
        Cursor cursor = loadSmsCursor(smsNumber);
        // A null cursor skips both the write-back and the deletion.
        if (cursor != null) {
            // Only the cursor's first row is written to the system SMS provider; deleteMessage
            // then removes the number's private messages.
            if (cursor.moveToFirst()) {
                sms = SmsContent.fromCursor(cursor);
                ContentValues values = smsToValues(sms);
                ContentResolver resolver = this.context.getContentResolver();
                resolver.insert(uri, values);
            }
            cursor.close();
            this.store.deleteMessage(smsNumber);
            notifyListener();
        }
    }

    public Cursor loadSmsCursor(String smsNumber) {
        return this.store.loadMessageCursor(smsNumber);
    }

    public void moveSmsAsync(List smsNumbers) {
        new SmsRestoreThread(context, 1, smsNumbers).start();
    }

    /**
     * Copies only address, date, type and body; no thread id is set.
     */
    public ContentValues smsToValues(SmsContent sms) {
        ContentValues values = new ContentValues();
        values.put("address", sms.address);
        values.put("date", Long.valueOf(sms.date));
        values.put("type", Integer.valueOf(sms.type));
        values.put("body", sms.body);
        return values;
    }

    public String getSmsAddress(String number) {
        return this.store.getNumber(number);
    }

    /**
     * Uses the plain number, not the encrypted one.
     */
    public ContentValues callToValues(CallLogEntry entry) {
        ContentValues values = new ContentValues();
        values.put("number", entry.getNumber());
        values.put("date", Long.valueOf(entry.date));
        values.put("duration", Long.valueOf(entry.duration));
        values.put("type", Integer.valueOf(entry.type));
        values.put("new", Integer.valueOf(entry.newFlag));
        return values;
    }
}
