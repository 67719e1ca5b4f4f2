/*
 * Shows the blacklist as a list whose items are loaded by BlackListLoadTask into blacklistItems,
 * the same list that BlackListAdapter is built over. A ContentObserver on the intercept contacts
 * URI and a long-click listener are helper classes built with this fragment, and they reach its
 * package-private fields and reloadBlacklist. The observer is registered in onCreate and
 * unregistered in onDestroy. The bottom button opens CommonTabHost with five add-from tabs.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.dradaria.security.common.tab.CommonTabHost;
import cn.dradaria.security.harassintercept.ArrayResourceIds;
import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.ContactInfo;
import cn.dradaria.security.harassintercept.provider.InterceptUris;

import java.util.ArrayList;
import java.util.List;

public class BlackListFragment extends Fragment implements View.OnClickListener {
    Context context;
    private View rootView;
    private ListView listView;
    BlackListAdapter adapter;
    List<ContactInfo> blacklistItems;
    private TextView introductionView;
    private BlackListLoadTask loadTask;
    /**
     * The no-argument Handler takes the looper of the thread that constructs the fragment, so
     * observer callbacks run on that thread.
     */
    private ContentObserver contentObserver = new BlackListObserver(this, new Handler());
    private AdapterView.OnItemLongClickListener itemLongClickListener = new BlackListLongClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

        // Created in onCreate rather than onCreateView, so a recreated view gets an adapter over
        // the same list instance.
        blacklistItems = new ArrayList();
        // Passing true also reports changes to URIs below CONTACTS_URI, not only to the URI
        // itself.
        context.getContentResolver().registerContentObserver(InterceptUris.CONTACTS_URI,
                true, contentObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // layout root.
        rootView = inflater.inflate(Layout.harass_blacklist_manager, null);
        adapter = new BlackListAdapter(context, blacklistItems);
        bindViews();
        // Each new view starts a fresh load, which first cancels any task that is still running.
        reloadBlacklist();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoadTask();
        // Must stay paired with the registration in onCreate; the observer holds this fragment and
        // would otherwise keep receiving changes after destruction.
        context.getContentResolver().unregisterContentObserver(contentObserver);
    }

    private void bindViews() {
        listView = (ListView) rootView.findViewById(ViewResourceIds.record_list);
        introductionView = (TextView) rootView.findViewById(ViewResourceIds.harass_empty_prompt);
        introductionView.setText(StringRes.harassintercept_no_blacklist);

        listView.setEmptyView(rootView.findViewById(ViewResourceIds.harass_empty_prompt_view));
        listView.setAdapter(adapter);
        listView.setOnItemLongClickListener(itemLongClickListener);

        // Setup add blacklist button.
        rootView.findViewById(ViewResourceIds.common_bottom_btn_layout).setVisibility(View.VISIBLE);
        Button addButton = (Button) rootView.findViewById(ViewResourceIds.common_bottom_btn);
        addButton.setText(StringRes.harassintercept_add);
        addButton.setOnClickListener(this);
    }

    private void openAddBlacklistTab() {
        if (blacklistItems != null) {
            Intent intent = new Intent();
            intent.putExtra("common_tab_label",
                    context.getResources().getStringArray(ArrayResourceIds.add_blacklist_categories));
            intent.putExtra("common_tab_headline",
                    context.getString(StringRes.harassintercept_add_blacklist));
            // The tab host receives these fragment classes only as strings, so renaming or moving
            // one of them still compiles but breaks its tab.
            intent.putExtra("common_tab_class_array", new String[] {
                    "cn.dradaria.security.harassintercept.ui.RecentContactsFragment",
                    "cn.dradaria.security.harassintercept.ui.ContactsListFragment",
                    "cn.dradaria.security.harassintercept.ui.SmsListFragment",
                    "cn.dradaria.security.harassintercept.ui.MarkingListFragment",
                    "cn.dradaria.security.harassintercept.ui.ManuallyAddFragment"
            });
            intent.setClass(context, CommonTabHost.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        openAddBlacklistTab();
    }

    final void reloadBlacklist() {
        cancelLoadTask();
        loadTask = new BlackListLoadTask(this);
        loadTask.execute();
    }

    private void cancelLoadTask() {
        // Only a RUNNING task is cancelled, and a PENDING or FINISHED one is left alone;
        // cancel(true) also interrupts the worker thread if the task is executing.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
    }
}
