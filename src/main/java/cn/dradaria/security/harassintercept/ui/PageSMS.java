/*
 * Lists messages stored under the intercept SMS URI and shares tab 0's bottom button between two
 * modes, chosen by normalMode. In normal mode the button reads add and opens
 * AddSmsGrabageActivity. In edit mode it reads delete and removes every id in selectedIds. Leaving
 * edit mode, by the back key or after a delete, restores the add label, hides the checkboxes and
 * puts OperationToggleListener and EditModeLongClickListener back on the list. A content observer
 * on the SMS URI is held from onCreate until onDestroy.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.dradaria.security.common.tab.KeyInterceptor;
import cn.dradaria.security.common.tab.TabHostListener;
import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.MessageCountNotifier;
import cn.dradaria.security.harassintercept.provider.InterceptUris;

public class PageSMS extends Fragment implements View.OnClickListener,
        KeyInterceptor {
    private final static String TAG = "PageSMS";
    private TabHostListener tabController;
    private Context context;
    ListView listView;
    List<SmsItem> messages;
    private PageSmsObserver observer;
    SmsItemAdapter adapter;
    /**
     * Ids of the messages picked for deletion; deleteMessages casts each entry to Integer.
     */
    List selectedIds;
    private View rootView;
    /**
     * onClick and handleKey branch on this flag; true means the bottom button acts as add.
     */
    boolean normalMode = true;
    private AdapterView.OnItemClickListener itemClickListener = new OperationToggleListener(
            this);
    AdapterView.OnItemClickListener selectItemListener = new SmsCheckListener(this);
    private AdapterView.OnItemLongClickListener itemLongClickListener = new EditModeLongClickListener(
            this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        tabController = (TabHostListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        final ContentResolver resolver = context.getContentResolver();
        // Registered with descendants enabled, so changes under any child of the SMS URI notify
        // it; onDestroy unregisters it before calling super.
        observer = new PageSmsObserver(this);
        resolver.registerContentObserver(InterceptUris.SMS_URI, true, observer);
        syncSmsNotification();
        // messages must exist before onCreateView passes it to SmsItemAdapter; loadMessages then
        // fills it synchronously on the calling thread.
        messages = new ArrayList();
        loadMessages();
    }
    
    private void syncSmsNotification() {
        MessageCountNotifier notifier = new MessageCountNotifier(context);
        notifier.notifyCleared();
    }

    @Override
    public void onDestroy() {
        context.getContentResolver().unregisterContentObserver(observer);
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        context = getActivity();
        // The page opens in normal mode with the add label, and registering as the key listener
        // lets handleKey receive the back key.
        showAddMenu();
        tabController.setKeyListener(this);
        selectedIds = new ArrayList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        context = getActivity();
        // Inflated with a null parent, so the root's layout parameters are not resolved against
        // container.
        rootView = inflater.inflate(Layout.harass_sms_list, null);
        listView = (ListView) rootView.findViewById(ViewResourceIds.record_list);
        // ListView shows this prompt view by itself whenever the adapter reports no items.
        listView.setEmptyView(rootView.findViewById(ViewResourceIds.harass_empty_prompt_view));
        initList();
        return rootView;
    }

    private void initList() {
        adapter = new SmsItemAdapter(context, messages);
        listView.setAdapter(adapter);
        // The adapter is also the recycler listener, so it is told when a row view moves to the
        // scrap heap.
        listView.setRecyclerListener(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.setOnItemLongClickListener(itemLongClickListener);
    }

    /**
     * Deletes one row per id with an _id selection, then removes those ids from selectedIds.
     * Passing selectedIds itself, as onClick does, leaves it empty, and an empty list deletes
     * nothing. Any entry that is not an Integer makes the loop cast throw ClassCastException.
     */
    protected void deleteMessages(List selectedMessages) {
        final ContentResolver resolver = context.getContentResolver();
        for (Integer selectedId : (List<Integer>) selectedMessages) {
            final String deleteID = String.valueOf(selectedId);
            Log.v(TAG, " delSelectedMessages deleteID : " + deleteID);
            resolver.delete(InterceptUris.SMS_URI, "_id=?", new String[] { deleteID });
        }
        selectedIds.removeAll(selectedMessages);
    }

    @Override
    public void onClick(View v) {
        if (normalMode) {
            openAddActivity();
        } else {
            // Unlike handleKey, this branch needs no explicit selectedIds.clear(), because
            // deleteMessages has already removed the deleted ids.
            deleteMessages(selectedIds);
            showAddMenu();
            normalMode = true;
            hideCheckBoxes();
            listView.setOnItemClickListener(itemClickListener);
            listView.setOnItemLongClickListener(itemLongClickListener);
        }
    }

    @Override
    public boolean handleKey(int keyCode, KeyEvent event) {
        // Returns true only for back in edit mode; false lets the host handle back in normal mode
        // and every other key.
        boolean handled = true;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK: {
            // Back leaves the edit mode instead of closing the page
            if (!normalMode) {
                normalMode = true;
                showAddMenu();
                hideCheckBoxes();
                listView.setOnItemClickListener(itemClickListener);
                listView.setOnItemLongClickListener(itemLongClickListener);
                selectedIds.clear();
            } else {
                handled = false;
            }
            break;
        }
        default:
            handled = false;
        }
        return handled;
    }

    private void showAddMenu() {
        tabController.setTabBottomText(0, StringRes.harassintercept_add);
        tabController.setTabBottomVisible(0, true);
    }

    final void showDeleteMenu() {
        tabController.setTabBottomText(0,
                StringRes.harassintercept_label_delete);
        tabController.setTabBottomVisible(0, true);
    }

    private void hideCheckBoxes() {
        adapter.setShowCheckboxes(false);
        adapter.notifyDataSetChanged();
    }

    final void showCheckBoxes() {
        adapter.setShowCheckboxes(true);
        adapter.notifyDataSetChanged();
    }

    private void openAddActivity() {
        final Intent intent = new Intent();
        if (context != null) {
            intent.setClass(context, AddSmsGrabageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    }

    final void clearSelection() {
        // Only resets each item's selected flag; selectedIds and the adapter are not touched here.
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).setSelected(false);
        }
    }

    final void loadMessages() {
        messages.clear();
        // Queries all columns, newest first; a null cursor or zero rows leaves messages empty.
        Cursor c = context.getContentResolver().query(InterceptUris.SMS_URI, null, null, null, "date desc");
        if (c != null && c.getCount() > 0) {
            while (c.moveToNext()) {
                SmsItem item = new SmsItem();
                item.address = c.getString(c.getColumnIndex("address"));
                StringBuilder identifier = new StringBuilder();
                long time = c.getLong(c.getColumnIndex("date"));
                identifier.append("[");
                // A new SimpleDateFormat is made per row with the default locale and zone. hh is
                // the 12-hour field and no AM/PM marker is printed, so 14:05 and 02:05 both appear
                // as 02:05.
                identifier.append(new SimpleDateFormat("MM/dd hh:mm")
                        .format(new Date(time)));
                identifier.append("] ");
                String content = c.getString(c.getColumnIndex("body"));
                // Bodies that already carry a bracketed prefix are shown as they are
                if (content.startsWith("[")) {
                    item.body = content;
                } else {
                    // Example: a body "hello" received at 09:30 becomes "[MM/dd 09:30] hello",
                    // with the month and day filled in.
                    item.body = identifier.append(content).toString();
                }
                // The row _id is kept on the item; deleteMessages matches on the same column.
                item.id = c.getInt(c.getColumnIndex("_id"));
                messages.add(item);
            }
        }
        // The cursor is closed whether or not it had rows.
        if (c != null) {
            c.close();
        }
    }
}
