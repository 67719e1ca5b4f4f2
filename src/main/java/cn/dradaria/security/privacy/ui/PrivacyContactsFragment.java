/*
 * Shows three swipeable pages (contacts, call log and messages) with a tab strip and a sliding
 * cursor above them. The load methods turn PrivacyManager data into HashMap rows inside ArrayLists
 * that the adapters keep by reference. So every reload clears and refills the same list, then
 * calls notifyDataSetChanged. onCreate must run first: it sets activity, creates the three lists,
 * and registers a manager listener for contacts and a content observer for messages and call logs.
 * onDetach and onDestroy remove these again. Row clicks and long clicks open SmsComposeFragment or
 * PrivacyContactsEditFragment through FileUtils.showFragment.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.Fragment;
import android.database.ContentObserver;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.common.ScreenAdapter;
import cn.dradaria.security.privacy.data.CallLogEntry;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.data.PrivacyRecord;
import cn.dradaria.security.privacy.database.SmsContent;
import cn.dradaria.security.privacy.database.SmsThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrivacyContactsFragment extends Fragment {
    private View rootView = null;

    /**
     * Set in onCreate and read by the listeners and the load methods. It is null until onCreate
     * runs.
     */
    Activity activity = null;

    private PrivacyManager manager = null;

    /**
     * Registered with the manager in onCreate and removed in onDetach, so contacts are reloaded on
     * manager changes while the fragment is attached.
     */
    private PrivacyDataChangeListener dataListener = null;

    /**
     * This and unselectedColor are the selected and unselected tab text colors. onCreateView reads
     * them from resources before initTabs applies them.
     */
    private int themeColor = 0;

    private int unselectedColor = 0;

    // tabs

    TextView callHistoryTab = null;

    TextView contactsTab = null;

    TextView messageTab = null;

    ListView contactsList = null;

    ListView messageList = null;

    ListView callLogList = null;

    /**
     * Set by initCursor to 80% of one page's share of the screen width. PagePageChangeListener
     * reads it to center the cursor.
     */
    int cursorWidth = 0;

    ImageView tabCursor = null;

    ViewPager viewPager = null;

    /**
     * Holds the page views in tab order: 0 is contacts, 1 is call log, 2 is messages. The same
     * indices serve as ViewPager positions and as selectTab arguments.
     */
    List pages = null;

    // contacts

    ContactsAdapter2 contactsAdapter = null;

    /**
     * Holds row maps with first_line (the record body) and second_line (the number). The adapter
     * holds this exact instance, so the list is refilled in place and never reassigned.
     */
    ArrayList contactsData = null;

    private View contactsEmptyView = null;

    // call log

    CallLogAdapter callLogAdapter = null;

    /**
     * Holds row maps from loadCallLogs. It is shared by reference with callLogAdapter and handed
     * whole to the edit screen on a long press.
     */
    ArrayList callLogData = null;

    private View callLogEmptyView = null;

    // message list

    ContactsAdapter2 messageAdapter = null;

    /**
     * Holds row maps from loadMessages. MessageItemClickListener indexes it by row position, which
     * relies on this list backing messageAdapter.
     */
    ArrayList messageData = null;

    private View messageEmptyView = null;

    // observer

    private ContentObserver dataObserver = new DataChangeObserver(this, new Handler());

    // listeners

    private View.OnClickListener addClickListener = new AddContactClickListener(this);

    private View.OnClickListener backClickListener = new BackClickListener(this);

    private View.OnClickListener tabClickListener = new TabClickListener(this);

    ViewPager.OnPageChangeListener pageChangeListener = new PagePageChangeListener(this);

    // start override

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.privacy_contacts_fragment, container, false);

        TextView addButton = (TextView)rootView.findViewById(ViewIds.privacy_add);
        addButton.setOnClickListener(addClickListener);

        themeColor = activity.getResources().getColor(ColorRes.common_color_theme_main);
        unselectedColor = activity.getResources().getColor(ColorRes.tab_text_unselected);

        // The init order matters. initPager fills pages before the list inits call pages.get and
        // initCursor divides by pages.size. The list inits create the empty views that initTabs
        // touches through showContactsTab.
        initTitleBar();
        initPager(inflater);
        initContactsList();
        initCallLogList();
        initMessageList();
        initTabs();
        initCursor();

        return rootView;
    }

    // initialize functions

    private void initTitleBar() {
        View backBar = rootView.findViewById(ViewIds.common_title_go_back_view);
        backBar.setOnClickListener(backClickListener);

        TextView title = (TextView)rootView.findViewById(ViewIds.common_title_headline);
        title.setText(ResString.privacy_contacts_title);
    }

    private void initTabs() {

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;

        // The three tabs share the screen width less 8 dp. For example, if 8 dp converts to 24 px
        // on a 1080 px screen, each tab is (1080 - 24) / 3 = 352 px wide.
        int tabWidth = (screenWidth - ScreenAdapter.dpToPx(getActivity(), 8.0F)) / 3;

        contactsTab = (TextView)rootView.findViewById(ViewIds.privacy_table_contacts);
        contactsTab.setWidth(tabWidth);
        contactsTab.setOnClickListener(tabClickListener);

        callHistoryTab = (TextView)rootView.findViewById(ViewIds.privacy_table_callhistory);
        callHistoryTab.setWidth(tabWidth);
        callHistoryTab.setOnClickListener(tabClickListener);

        messageTab = (TextView)rootView.findViewById(ViewIds.privacy_table_message);
        messageTab.setWidth(tabWidth);
        messageTab.setOnClickListener(tabClickListener);

        // Starts with the contacts tab highlighted, to match ViewPager's initial page 0.
        showContactsTab();
    }

    private void initCursor() {
        tabCursor = (ImageView)rootView.findViewById(ViewIds.common_tab_cursor);

        Display display = activity.getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        // Uses integer division to get each page's share of the screen. For example, 1080 / 3 =
        // 360, so the cursor is (int)(360 * 0.8) = 288 px wide and starts 36 px in, centered under
        // page 0.
        int width = screenSize.x / pages.size();

        cursorWidth = (int)(width * 0.8);
        tabCursor.setMaxWidth(cursorWidth);
        tabCursor.setMinimumWidth(cursorWidth);

        int margin = (width - cursorWidth)/2;
        tabCursor.setX(margin);
    }

    private void initPager(LayoutInflater inflater) {
        viewPager = (ViewPager)rootView.findViewById(ViewIds.pager);

        pages = new ArrayList();
        // Pages are inflated without a parent. The pager adapter attaches them when the ViewPager
        // requests them.
        View contactsPage = inflater.inflate(LayoutIds.privacy_contacts_list, null);
        View callLogPage = inflater.inflate(LayoutIds.privacy_calllog_list, null);
        View messagePage = inflater.inflate(LayoutIds.privacy_message_list, null);
        pages.add(contactsPage);
        pages.add(callLogPage);
        pages.add(messagePage);

        PrivacyPagerAdapter pagerAdapter = new PrivacyPagerAdapter(this, pages);

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(pageChangeListener);
    }

    private void initContactsList() {
        View contactsPage = (View)pages.get(0);

        // Fills contactsData before the adapter is built, so the first draw and the empty-view
        // check both see the loaded rows.
        loadContacts(contactsData);
        contactsAdapter = new ContactsAdapter2(activity,
                contactsData,
                LayoutIds.privacy_contacts_list_item,
                new String[]{"first_line", "second_line"},
                new int[]{ViewIds.contacts_name, ViewIds.contacts_num},
                ContactsAdapter2.MODE_CONTACTS,
                this);
        contactsList = (ListView)contactsPage.findViewById(ViewIds.privacy_contacts_list);
        contactsList.setAdapter(contactsAdapter);
        contactsList.setSelector(DrawableIds.privacy_list_selector);

        contactsList.setOnItemLongClickListener(new ContactsLongClickListener(this));

        contactsEmptyView = contactsPage.findViewById(ViewIds.privacy_contacts_no_content);
        // The empty view is shown only while the list has no entries.
        contactsEmptyView.setVisibility(contactsData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void initCallLogList() {
        View callLogPage = (View)pages.get(1);

        loadCallLogs(callLogData);
        callLogAdapter = new CallLogAdapter(activity,
                callLogData,
                LayoutIds.privacy_calllog_list_item,
                new String[]{"first_line", "second_line"},
                new int[]{ViewIds.contacts_name, ViewIds.contacts_num});

        callLogList = (ListView)callLogPage.findViewById(ViewIds.privacy_calllog_list);
        callLogList.setAdapter(callLogAdapter);
        callLogList.setSelector(DrawableIds.privacy_list_selector);

        callLogList.setOnItemLongClickListener(new CallLogLongClickListener(this));

        callLogEmptyView = callLogPage.findViewById(ViewIds.privacy_calllog_no_content);
        callLogEmptyView.setVisibility(callLogData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void initMessageList() {
        View messagePage = (View)pages.get(2);

        loadMessages(messageData);
        messageAdapter = new ContactsAdapter2(activity,
                messageData,
                LayoutIds.privacy_contacts_list_item,
                new String[]{"first_line", "second_line"},
                new int[]{ViewIds.contacts_name, ViewIds.contacts_num},
                ContactsAdapter2.MODE_MESSAGES,
                this);
        messageList = (ListView)messagePage.findViewById(ViewIds.privacy_message_list);
        messageList.setAdapter(messageAdapter);
        messageList.setSelector(DrawableIds.privacy_list_selector);

        messageList.setOnItemClickListener(new MessageItemClickListener(this));
        messageList.setOnItemLongClickListener(new MessageItemLongClickListener(this));

        messageEmptyView = messagePage.findViewById(ViewIds.privacy_message_no_content);
        messageEmptyView.setVisibility(messageData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    void openSmsDetail(HashMap data) {
        // The keys come from loadMessages: messages_id is the thread id, first_line is the
        // decrypted name, and messages_num is the address as the manager returned it.
        Integer threadId = (Integer)data.get("messages_id");
        String personName = (String)data.get("first_line");
        String number = (String)data.get("messages_num");

        Bundle extra = new Bundle();
        // String concatenation turns the Integer into text, so a missing id would arrive as
        // "null".
        extra.putString(SmsContent.THREAD_ID, "" + threadId);
        extra.putString(SmsContent.ADDRESS, number);
        extra.putString(SmsContent.PERSON, personName);

        SmsComposeFragment fragment = new SmsComposeFragment();
        fragment.setArguments(extra);
        FileUtils.showFragment(activity, fragment);
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreate, so the observer stops calling into this
        // fragment once it is destroyed.
        super.onDestroy();

        // unregister observer
        activity.getContentResolver().unregisterContentObserver(dataObserver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both fields are set in onCreate. The checks cover the case where onCreate did not set
        // them.
        if (manager != null && dataListener != null)
            manager.removeListener(dataListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Everything set here must exist before onCreateView, whose load and init methods read
        // activity, manager and the three lists.
        activity = getActivity();
        contactsData = new ArrayList();
        callLogData = new ArrayList();
        messageData = new ArrayList();

        manager = PrivacyManager.getInstance(activity);
        dataListener = new PrivacyDataChangeListener(this);
        // From this point, PrivacyManager change events reload contactsData through
        // PrivacyDataChangeListener.
        manager.addListener(dataListener);

        // notifyForDescendants is true, so a change notified on this URI or on any path under it
        // triggers DataChangeObserver. The observer runs on the Handler created with the fragment.
        activity.getContentResolver().registerContentObserver(
                Uri.parse("content://privacy.smslist.fragment"), true, dataObserver);
    }

    // loaders

    void loadContacts(ArrayList data) {
        // A null list is ignored. Otherwise the list is cleared and refilled in place, so the
        // adapters holding it stay valid.
        if (data == null) return;

        if (data.size() > 0) data.clear();

        if (manager != null) {
            ArrayList contacts = new ArrayList();
            contacts = manager.getAllFiles();
            if (contacts.size() > 0) {
                for (int i = 0; i < contacts.size(); ++i) {
                    PrivacyRecord privRecord = (PrivacyRecord)contacts.get(i);
                    if (privRecord != null) {
                        // The map is built first and then kept only if the number check below
                        // passes.
                        HashMap map = new HashMap();
                        String firstLine = privRecord.getBody();
                        String secondLine = privRecord.getNumber();
                        map.put("first_line", firstLine);
                        map.put("second_line", secondLine);

                        // only entries with a number are listed
                        if (secondLine != null && !secondLine.isEmpty())
                            data.add(map);
                    }
                }
            }
        }
    }

    final void loadMessages(ArrayList data) {
        if (data == null) return;

        if (data.size() > 0) data.clear();

        if (manager != null) {
            // Works on a copy of the manager's pending items. A null result leaves the list empty.
            List liveItems = new ArrayList();
            List pendingItems = manager.getPendingItems();
            if (pendingItems != null) liveItems.addAll(pendingItems);

            for (int i = 0; i < liveItems.size(); ++i) {
                // Threads with a null snippet are skipped. The stored address is decrypted for
                // display as first_line, while messages_num keeps the address as returned, for
                // openSmsDetail.
                if (((SmsThread)liveItems.get(i)).snippet != null) {
                    int id = ((SmsThread)liveItems.get(i)).threadId;
                    String number = ((SmsThread)liveItems.get(i)).address;
                    String content = ((SmsThread)liveItems.get(i)).snippet;
                    String firstLine = manager.decryptField(number);

                    HashMap map = new HashMap();
                    map.put("messages_id", id);
                    map.put("messages_num", number);
                    map.put("first_line", firstLine);
                    map.put("second_line", content);

                    // only entries with a number are listed
                    if (number != null && !number.isEmpty()) data.add(map);
                }
            }
        }
    }

    final void loadCallLogs(ArrayList data) {
        if (data == null) return;

        if (data.size() > 0) data.clear();

        if (manager != null) {
            // Copies the manager's records into a new list before iterating over them.
            ArrayList callLogs = new ArrayList(manager.getAllRecords());
            for (int i = 0; i < callLogs.size(); ++i) {
                String firstLine = null;

                String number = ((CallLogEntry)callLogs.get(i)).getNumber();
                // Entries without a number are skipped before decryptField is called, so every
                // call-log row has a number.
                if (number == null || number.isEmpty()) continue;
                firstLine = manager.decryptField(number);

                int type = ((CallLogEntry)callLogs.get(i)).type;
                long time = ((CallLogEntry)callLogs.get(i)).date;
                int id = ((CallLogEntry)callLogs.get(i)).id;

                // The same instant is used as both start and end, so the result is a single date
                // with year and time, stored under calllog_date.
                String showTime = DateUtils.formatDateRange(activity, time, time,
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);

                HashMap map = new HashMap();
                map.put("first_line", firstLine);
                map.put("second_line", number);
                // The type stays a boxed Integer. CallLogAdapter unboxes it and maps 1, 2 and 3 to
                // an icon and a label.
                map.put("calllog_type", type);
                map.put("calllog_date", showTime);
                map.put("calllog_id", id);

                data.add(map);
            }
        }
    }

    // utilities

    private void showContactsTab() {
        // Highlights the contacts tab and re-evaluates its empty view, because the list may have
        // been reloaded since initContactsList ran.
        contactsTab.setTextColor(themeColor);
        callHistoryTab.setTextColor(unselectedColor);
        messageTab.setTextColor(unselectedColor);

        contactsEmptyView.setVisibility(contactsData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void showCallLogTab() {
        callHistoryTab.setTextColor(themeColor);
        contactsTab.setTextColor(unselectedColor);
        messageTab.setTextColor(unselectedColor);

        callLogEmptyView.setVisibility(callLogData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void showMessageTab() {
        messageTab.setTextColor(themeColor);
        callHistoryTab.setTextColor(unselectedColor);
        contactsTab.setTextColor(unselectedColor);

        messageEmptyView.setVisibility(messageData.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called from tab clicks and from onPageSelected. A position outside 0 to 2 changes nothing.
     */
    void selectTab(int pos) {
        if (pos == 0)
            showContactsTab();
        else if (1 == pos)
            showCallLogTab();
        else if (2 == pos)
            showMessageTab();
    }

    final void goBack() {
        // Pops the top of the activity's fragment back stack. It does nothing before onCreate has
        // set activity.
        if (activity != null)
            activity.getFragmentManager().popBackStack();
    }

    void showSelectionDialog(int mode, List data) {
        // Passes the mode and the list it was given to the edit fragment before showing it.
        PrivacyContactsEditFragment fragment = new PrivacyContactsEditFragment();
        fragment.setItems(mode, data);
        FileUtils.showFragment(activity, fragment);
    }

    void openNumberDetail(String name, String number) {
        Bundle extra = new Bundle();
        // The thread id comes from manager.countByPath for the number, narrowed from long to int.
        // Unlike openSmsDetail, the row supplies no thread id here.
        int id = (int)manager.countByPath(number);
        extra.putString(SmsContent.THREAD_ID, id + "");
        extra.putString(SmsContent.ADDRESS, number);
        extra.putString(SmsContent.PERSON, name);

        SmsComposeFragment fragment = new SmsComposeFragment();
        fragment.setArguments(extra);
        FileUtils.showFragment(activity, fragment);
    }
}
