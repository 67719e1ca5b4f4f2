/*
 * Builds, in the background, the list of device contact numbers that are not yet blocked, for
 * ContactsListFragment to choose from. For each contact that has a phone number, it queries that
 * contact's phone rows and wraps each unblocked number in an unselected ContactInfo. It stages
 * each entry in loadedItems and publishes progress every ten entries. On the UI thread, staged
 * entries move into fragment.contacts, and tab item 1 is enabled or disabled depending on whether
 * any contacts are listed.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.ContactInfo;

import java.util.ArrayList;
import java.util.List;

class ContactsLoadTask extends AsyncTask<Object, Integer, Integer> {
    final ContactsListFragment fragment;
    int batchCount;
    List loadedItems;

    /**
     * Only these columns of the contacts table are read.
     */
    final String[] projection = {"_id", "photo_id", "display_name", "has_phone_number"};

    ContactsLoadTask(ContactsListFragment fragment) {
        batchCount = 0;
        loadedItems = new ArrayList<Object>(10);
        this.fragment = fragment;
    }

    @Override
    protected Integer doInBackground(Object... args) {
        return loadContacts(args);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        updateBatch(values);
    }

    @Override
    protected void onPostExecute(Integer result) {
        finishLoad(result);
    }

    protected void onPreExecute() {
        super.onPreExecute();
        loadedItems.clear();
        fragment.contacts.clear();
        // Selections from a previous load are dropped together with the entries they referred to.
        fragment.selectedContacts.clear();
    }

    protected Integer loadContacts(Object... args) {
        List items = new ArrayList();
        ContentResolver resolver = fragment.context.getContentResolver();
        Cursor contactsCursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, projection, null, null, null);
        if (contactsCursor != null) {
            contactsCursor.moveToPosition(-1);
            while (contactsCursor.moveToNext()) {
                if (isCancelled())
                    break;

                int contactId = contactsCursor.getInt(contactsCursor.getColumnIndex("_id"));
                int hasPhoneNumber = contactsCursor.getInt(contactsCursor.getColumnIndex("has_phone_number"));
                String displayName = contactsCursor.getString(contactsCursor.getColumnIndex("display_name"));
                // Contacts without a phone number are skipped without a second query.
                if (hasPhoneNumber > 0) {
                    // The contact id is built into the selection; for contact 42 it reads
                    // contact_id = 42.
                    String selection = (new StringBuilder("contact_id = ")).append(contactId).toString();
                    Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, selection, null, null);
                    if (phoneCursor != null) {
                        phoneCursor.moveToPosition(-1);
                        while (phoneCursor.moveToNext()) {
                            // Cancellation breaks only this inner loop; the outer loop checks
                            // again at its next contact.
                            if (isCancelled())
                                break;

                            // In phone data rows, data1 holds the phone number.
                            String number = phoneCursor.getString(phoneCursor.getColumnIndex("data1"));
                            // numbers that are already blocked are not offered again
                            boolean blocked = BlockDao.isNumberBlocked(fragment.context, number);
                            if (!blocked) {
                                ContactInfo info = new ContactInfo();
                                info.name = displayName;
                                info.number = number;
                                info.selected = false;
                                // A contact with two unblocked numbers yields two entries with the
                                // same name.
                                items.add(info);
                                synchronized (loadedItems) {
                                    loadedItems.add(info);
                                }
                                batchCount = batchCount + 1;
                                if (batchCount >= 10) {
                                    publishProgress(new Integer[0]);
                                    batchCount = 0;
                                }
                            }
                        }

                        phoneCursor.close();
                    }
                }
            }

            contactsCursor.close();
        }

        // The count includes entries already published, so it is zero only when no unblocked
        // number was found.
        return items.size();
    }

    protected void updateBatch(Integer... args) {
        super.onProgressUpdate(args);
        synchronized (loadedItems) {
            fragment.contacts.addAll(loadedItems);
            loadedItems.clear();
        }
        fragment.adapter.notifyDataSetChanged();
        List contacts = fragment.contacts;
        // Once any contact is listed, tab item 1 gets the add label and is enabled; otherwise it
        // is disabled.
        if (contacts.size() > 0) {
            fragment.tabHost.setItemText(1, StringRes.harassintercept_add);
            fragment.tabHost.setItemEnabled(1, true);
        } else {
            fragment.tabHost.setItemEnabled(1, false);
        }
    }

    protected void finishLoad(Integer result) {
        boolean cancelled = isCancelled();
        if (!cancelled) {
            // With 0 entries the tab item is disabled. With 15, one batch of ten was already
            // published and the remaining five are added here.
            if (result > 0) {
                fragment.tabHost.setItemText(1, StringRes.harassintercept_add);
                fragment.tabHost.setItemEnabled(1, true);
                if (loadedItems.size() > 0 && loadedItems.size() != 10) {
                    fragment.contacts.addAll(loadedItems);
                }
            } else {
                fragment.tabHost.setItemEnabled(1, false);
                if (loadedItems.size() > 0) {
                    fragment.contacts.addAll(loadedItems);
                }
            }
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
