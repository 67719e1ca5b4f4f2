/*
 * Loads phone contacts off the main thread and feeds them to a list adapter in batches. Each
 * contact that has a phone number is expanded into one SelectableItem per number. Full batches go
 * to ContactsResultHandler, which appends them on the main thread to the list passed in as
 * selectedItems and rebuilds the adapter. onPreExecute empties that list first, and onPostExecute
 * sends the last partial batch.
 */
package cn.dradaria.security.common.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import cn.dradaria.security.common.util.SelectableItem;
import cn.dradaria.security.common.util.SimpleListAdapter;

import java.util.ArrayList;

public class ContactsLoadTask extends AsyncTask<Void, Integer, Void> {

    /**
     * Column order matters: loadContacts reads by index, taking 0 as the id, 2 as the display name
     * and 3 as the has-phone flag.
     */
    private final static String[] PROJECTION = {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.PHOTO_ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
    };

    private final int batchSize = 10;
    private SimpleListAdapter listAdapter = null;
    private ContentResolver resolver;
    private Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    /**
     * Holds the items gathered since the last delivery. It is replaced rather than cleared after
     * each send, because the handler reads the sent list later on the main thread.
     */
    private ArrayList pendingItems;
    private ArrayList selectedItems = new ArrayList();
    private ContactsResultHandler resultHandler;

    public ContactsLoadTask(ContentResolver resolver,
            SimpleListAdapter listAdapter, ArrayList selectedItems) {
        pendingItems = new ArrayList(batchSize);

        this.resolver = resolver;
        this.listAdapter = listAdapter;
        this.selectedItems = selectedItems;
        this.resultHandler = new ContactsResultHandler(this.selectedItems,
                this.listAdapter);
    }

    protected void onProgressUpdate(Integer... progresses) {
        refreshProgress(progresses);
    }

    protected void onPostExecute(Void result) {
        finishLoad(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadContacts(params);
    }

    // Reads every phone number of every contact and hands them to the
    // main thread in batches of batchSize.
    protected Void loadContacts(Void... params) {
        Cursor contactCur = resolver.query(contactsUri, PROJECTION, null,
                null, null);
        int pendingItemCount = 0;
        if (contactCur != null) {
            try {
                // Cancellation is checked once per contact, so a contact that is already being
                // read finishes its numbers first.
                while (contactCur.moveToNext() && !isCancelled()) {
                    int id = contactCur.getInt(0);
                    int phoneCount = contactCur.getInt(3);
                    String name = contactCur.getString(2);
                    if (phoneCount > 0) {
                        ArrayList phones = new ArrayList();
                        loadPhoneNumbers(id, phones);
                        for (int i = 0; i < phones.size(); i++) {
                            ContactEntry entry = new ContactEntry();
                            entry.name = name;
                            entry.number = (String) phones.get(i);
                            pendingItems.add(new SelectableItem(entry));
                            pendingItemCount++;
                            // Example: with 23 numbers in total, two batches of 10 go out here and
                            // finishLoad sends the last 3.
                            if (pendingItemCount >= batchSize) {
                                resultHandler.sendItems(pendingItems);
                                // No values are published; the call only makes refreshProgress run
                                // on the main thread so the adapter is notified.
                                publishProgress();
                                pendingItemCount = 0;
                                pendingItems = new ArrayList(batchSize);
                            }
                        }
                    }
                }
            } finally {
                contactCur.close();
            }
        }
        return null;
    }

    protected void finishLoad(Void result) {
        super.onPostExecute(result);
        // A cancelled task skips the leftover batch, but the handler still applies batches that
        // were sent before cancelling.
        if (!isCancelled()) {
            resultHandler.sendItems(pendingItems);
            listAdapter.notifyDataSetChanged();
        }
    }

    protected void refreshProgress(Integer... values) {
        super.onProgressUpdate(values);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before loading, so a restarted load begins from an empty list
        // and an empty adapter.
        selectedItems.clear();
        listAdapter.clear();
        listAdapter.notifyDataSetChanged();
    }

    private void loadPhoneNumbers(int id, ArrayList phones) {
        if (phones == null) {
            return;
        }
        // Selects only the phone rows whose contact id equals the given int. Each row's number
        // becomes one entry, so a contact with no rows yields none.
        Cursor phoneCur = resolver.query(phoneUri, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                + " = " + id, null, null);
        if (phoneCur != null) {
            try {
                while (phoneCur.moveToNext()) {
                    String phoneNo = phoneCur
                            .getString(phoneCur
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    phones.add(phoneNo);
                }
            } finally {
                phoneCur.close();
            }
        }
        return;
    }
}
