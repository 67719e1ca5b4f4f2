/*
 * Shows intercepted call records in a fragment whose host activity must implement TabHostListener.
 * onCreate registers a content observer on the call log URI and clears the block-count
 * notification, and onDestroy unregisters the observer. onCreateView builds the adapter over the
 * records list and starts a load, and onResume loads again. Loading runs through
 * CallRecordLoadTask. refreshView switches between the list and the empty views and drives tab 1's
 * bottom button. onClick deletes every row under the call log URI and reloads.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.common.tab.TabHostListener;
import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.BlockCountNotifier;
import cn.dradaria.security.harassintercept.provider.InterceptUris;

/**
 * List page of intercepted call records; the bottom bar of tab 1 and its button text follow
 * whether the list is empty.
 */
public class PageCall extends Fragment implements View.OnClickListener {
    private TabHostListener tabController;
    private ListView callList;
    /**
     * Raw list handed to CallRecordAdapter at creation; refreshView decides visibility from its
     * size.
     */
    List records;
    private CallRecordAdapter adapter;
    private View emptyView;
    private Context context;
    private TextView emptyText;
    ContentObserver observer = new CallLogObserver(this, new Handler());
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // TabHostListener.
        tabController = (TabHostListener) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(Layout.harass_intercept_incoming_call_records,
                container,false);
        callList = (ListView) view.findViewById(ViewResourceIds.mylist);
        emptyText  = (TextView) view.findViewById(ViewResourceIds.harass_intercept_call_no_records);
        emptyView = view.findViewById(ViewResourceIds.harass_intercept_call_no_records_view);      
        initList();
        // A first load runs as soon as the view exists; onResume starts another one each time the
        // page returns.
        loadRecords();
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Registered with descendants enabled, so changes under any child of the call log URI also
        // notify the observer; onDestroy removes it.
        context.getContentResolver().registerContentObserver(InterceptUris.CALL_LOG_URI, true, observer);
        syncCallLog(context);
    }
    @Override
    public void onResume() {
        super.onResume();
        loadRecords();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        context.getContentResolver().unregisterContentObserver(observer);
    }
    
    private void initList() {
        records = new ArrayList();
        adapter = new CallRecordAdapter(this, getActivity(),records);
        callList.setAdapter(adapter);
    }
    
    private void syncCallLog(final Context context) {
        BlockCountNotifier notifier = new BlockCountNotifier(context);
        notifier.notifyCleared();
    }

    final void loadRecords() {
        new CallRecordLoadTask(this).execute();
    }
    
    final void refreshView() {
        adapter.notifyDataSetChanged();
        // Example: with 0 records the empty text and empty view show and the list hides; with 3
        // records it is the reverse.
        emptyText.setVisibility(records.size() == 0 ? View.VISIBLE:View.GONE);
        emptyView.setVisibility(records.size() == 0 ? View.VISIBLE:View.GONE);
        callList.setVisibility(records.size() == 0 ? View.GONE:View.VISIBLE);
        // With no records the text id is 0; otherwise the button reads delete-all.
        tabController.setTabBottomText(1, records.size() == 0 ? 0 : StringRes.harassintercept_delete_all_records);
        tabController.setTabBottomVisible(1, records.size() == 0 ? false : true);
    }

    @Override
    public void onClick(View v) {
        clearRecords();
    }

    private void clearRecords() {
        final ContentResolver resolver = getActivity().getContentResolver();
        resolver.delete(InterceptUris.CALL_LOG_URI, null, null);
        // Reload after the delete so the list is rebuilt from the store.
        loadRecords();
    }
}
