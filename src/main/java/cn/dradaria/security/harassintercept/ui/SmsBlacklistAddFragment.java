package cn.dradaria.security.harassintercept.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.SmsInfo;
import cn.dradaria.security.harassintercept.provider.InterceptUris;

public class SmsBlacklistAddFragment extends Fragment implements
        View.OnClickListener {

    Context context;

    private View rootView;

    List records;

    SmsListAdapter adapter;

    private ListView listView;

    List selectedRecords;

    List selectedNumbers;

    Activity activity;

    private GrabageSmsLoadTask loadTask;
    /**
     * INBOX_URI is a compile-time constant, so it already holds its string here even though it is
     * declared below.
     */
    final Uri inboxUri = Uri.parse(INBOX_URI).buildUpon().build();

    private final static String INBOX_URI = "content://sms/inbox";

    private AdapterView.OnItemClickListener itemClickListener = new MarkerSelectClickListener(
            this);
    
    private ContentObserver observer = new GrabageSmsObserver(this, new Handler());
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Registered with descendants enabled, so changes under any inbox child URI notify the
        // observer; onDestroy unregisters it.
        context.getContentResolver().registerContentObserver(inboxUri, true, this.observer);
        records = new ArrayList();
        selectedRecords = new ArrayList();
        selectedNumbers = new ArrayList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Kept for insertIntoInbox and for finishing the screen in onClick.
        activity = getActivity();
        rootView = inflater.inflate(Layout.harass_sms_list, null);
        adapter = new SmsListAdapter(context, this.records);
        TextView emptyText = (TextView) rootView
                .findViewById(ViewResourceIds.harass_empty_prompt);
        emptyText.setText(StringRes.harass_sms_empty_lable);
        listView = (ListView) rootView.findViewById(ViewResourceIds.record_list);

        listView.setEmptyView(rootView.findViewById(ViewResourceIds.harass_empty_prompt_view));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        // This screen makes the layout's bottom button visible and listens to it itself, instead
        // of using a tab host's button.
        rootView.findViewById(ViewResourceIds.common_bottom_btn_layout).setVisibility(View.VISIBLE);
        Button addBtn = (Button) rootView.findViewById(ViewResourceIds.common_bottom_btn);
        addBtn.setText(StringRes.harassintercept_add);
        addBtn.setOnClickListener(this);
        startLoad();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.getContentResolver().unregisterContentObserver(observer);
        // The selections are emptied and a running load cancelled when the fragment goes away.
        selectedRecords.clear();
        selectedNumbers.clear();
        cancelLoad();
    }

    @Override
    public void onClick(View v) {
        // Only the bottom button id is handled; any other view that uses this listener does
        // nothing.
        if (v.getId() == ViewResourceIds.common_bottom_btn) {
            if (selectedNumbers.size() > 0) 
            {
               // The upload task is started before the local changes; execute runs it on
               // AsyncTask's default serial executor.
               new UploadGrabageSmsTask(this).execute();
                // Duplicates are dropped first, e.g. [A, B, A] becomes [A, B] before BlockDao sees
                // it.
                BlockDao.addMissingNumbers(context,distinctNumbers(selectedNumbers));
                insertIntoInbox(activity, selectedRecords);
                String message=null;
                // The choice uses the raw count, duplicates included, so [A, A] takes the plural
                // string; both strings are formatted with the first selected number.
                if (selectedNumbers.size() == 1) {
                    String address = (String) selectedNumbers.get(0);
                    message = buildBlacklistMessage(address, true);
                } else {
                    String address = (String) selectedNumbers.get(0);
                    message = buildBlacklistMessage(address, false);
                }
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                Toast.makeText(context,
                        StringRes.harassintercept_select_contact,Toast.LENGTH_SHORT).show();
            }
        }
    }

    final void startLoad() {
        cancelLoad();
        loadTask = new GrabageSmsLoadTask(this);
        loadTask.execute();
    }


    // Copies the selected messages into the intercept store and removes them from the system inbox
    private Uri insertIntoInbox(Context context, List records) {
        final ContentResolver resolver = context.getContentResolver();
        // Each copy gets the current time, not the original date. Only when the insert returns a
        // URI is the inbox row looked up by rawId to read its thread_id. The delete then targets
        // that conversation with the same _id selection, so only this one message is removed.
        for (SmsInfo record : (List<SmsInfo>) records) {
            final String selectSql = "_id=?";
            ContentValues values = new ContentValues();
            values.put("address", record.address);
            values.put("date", Long.valueOf(System.currentTimeMillis()));
            values.put("body", record.body);
            Uri insertUri = resolver.insert(InterceptUris.SMS_URI,values);
            String[] args = new String[] { record.rawId };
            if (insertUri != null) {
                Cursor cursor = resolver.query(inboxUri, null, selectSql, args, null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    String threadId = cursor.getString(cursor.getColumnIndex("thread_id"));
                    cursor.close();
                    resolver.delete(Uri.parse("content://sms/conversations/" + threadId), selectSql, args);
                } else if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    private String buildBlacklistMessage(String number, boolean single) {
        String addMsg;
        if (single) {
            addMsg = getActivity().getResources().getString(
                    StringRes.harassintercept_add_blacklist_one);
        } else {
            addMsg = getActivity().getResources().getString(
                    StringRes.harassintercept_add_blacklist_more);
        }
        // String.format fills the resource's specifier with the number; if the string has no
        // specifier, the extra argument is ignored.
        return String.format(addMsg, number);
    }

    private ArrayList distinctNumbers(List numberList) {
        // Keeps the order of first appearance; contains scans the list on every step, so the cost
        // grows with the square of the size.
        ArrayList addedNumbers = new ArrayList();
        for (int i = 0; i < numberList.size(); i++) {
            final String number = ((String) numberList.get(i));
            if (!addedNumbers.contains(number)) {
                addedNumbers.add(number);
            }
        }
        return addedNumbers;
    }

    private void cancelLoad() {
        // Only a RUNNING task is cancelled; this load uses execute, so no shared executor needs
        // stopping.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
    }
}
