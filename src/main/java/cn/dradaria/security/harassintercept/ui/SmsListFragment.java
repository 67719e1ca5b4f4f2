package cn.dradaria.security.harassintercept.ui;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.common.tab.TabHostListener;
import cn.dradaria.security.common.util.TaskExecutor;
import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.data.SmsInfo;

public class SmsListFragment extends Fragment implements View.OnClickListener {
    Context context;
    private View rootView;
    List<SmsInfo> items;
    SmsListAdapter adapter;
    private ListView listView;
    List selectedNumbers;
    private SmsListLoadTask loadTask;
    /**
     * The simple=true parameter is part of the URI, and this same URI is the one the observer is
     * registered on.
     */
    final Uri inboxUri = Uri.parse(SmsListFragment.INBOX_URI).buildUpon().appendQueryParameter("simple", "true").build();
    TabHostListener tabController;
    private final static String INBOX_URI = "content://sms/inbox";
    private AdapterView.OnItemClickListener itemClickListener = new SmsListClickListener(this);
    private ContentObserver observer = new SmsListObserver(this, new Handler());
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires a TabHostListener host; onClick casts it back to Activity to finish
        // it.
        tabController = (TabHostListener) activity;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        context.getContentResolver().registerContentObserver(inboxUri, true, observer);
        items = new ArrayList();
        // Holds raw number strings; distinctNumbers casts each entry to String.
        selectedNumbers = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(Layout.harass_sms_list, null);
        adapter = new SmsListAdapter(context, this.items);
        TextView emptyText = (TextView) rootView
                .findViewById(ViewResourceIds.harass_empty_prompt);
        // Shared list layout with the SMS-specific empty prompt.
        emptyText.setText(StringRes.harass_sms_empty_lable);

        listView = (ListView) rootView.findViewById(ViewResourceIds.record_list);
        listView.setEmptyView(rootView.findViewById(ViewResourceIds.harass_empty_prompt_view));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        // Each view creation starts a fresh load.
        startLoad();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancelLoad also calls stopWorkers on the shared TaskExecutor instance.
        cancelLoad();
        context.getContentResolver().unregisterContentObserver(observer);
    }

    final void startLoad() {
        // A RUNNING load is cancelled first, and the new task then runs on the shared executor.
        cancelLoad();
        loadTask = new SmsListLoadTask(this);
        loadTask.executeOnExecutor(TaskExecutor.getInstance());
    }

    @Override
    public void onClick(View v) {
        // With nothing selected, only the prompt toast shows and the host stays open.
        if (selectedNumbers.size() > 0) {
            BlockDao.addMissingNumbers(context,distinctNumbers(selectedNumbers));
            Toast.makeText(context, StringRes.harassintercept_add_blacklist_sucess, Toast.LENGTH_SHORT).show();
            Activity activity = (Activity) tabController;
            activity.finish();
        } else {
            Toast.makeText(context, StringRes.harassintercept_select_contact,
                    Toast.LENGTH_SHORT).show();
        }
    }

    private ArrayList distinctNumbers(List numberList) {
        // Example: [A, B, A] yields [A, B], keeping first-seen order; an entry that is not a
        // String throws ClassCastException.
        ArrayList addedNumbers = new ArrayList();
        for (int i = 0; i < numberList.size(); i++) {
            final String number = ((String) numberList.get(i));
            if (!addedNumbers.contains(number)) {
                addedNumbers.add(number);
            }
        }
        return addedNumbers;
    }
    
    final void cancelLoad() {
        // cancel(true) allows the running task to be interrupted; a PENDING task is not cancelled.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        TaskExecutor.getInstance().stopWorkers();
    }
}
