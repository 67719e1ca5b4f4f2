/*
 * Lists recent contacts and adds the ones the user picked to the block list when the host's button
 * is clicked. RecentContactsLoadTask loads them on the shared TaskExecutor. The host activity must
 * implement TabHostListener and is finished after a successful add. contacts and selectedContacts
 * are created in onCreate and kept in package-visible fields that the item listener and load task,
 * both built with this fragment, can reach.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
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
import cn.dradaria.security.harassintercept.data.ContactInfo;

public class RecentContactsFragment extends Fragment implements
        View.OnClickListener {
    TabHostListener tabController;
    Context context;
    private View rootView;
    List<ContactInfo> contacts;
    ContactAdapter adapter;
    private ListView listView;
    List selectedContacts;
    private RecentContactsLoadTask loadTask;
    private AdapterView.OnItemClickListener itemClickListener = new RecentContactsClickListener(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires a TabHostListener host; onClick later casts the same object back to
        // Activity to finish it.
        tabController = (TabHostListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        contacts = new ArrayList();
        // Both lists exist before onCreateView, which hands contacts to the adapter.
        selectedContacts = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(Layout.harass_sms_list, null);
        adapter = new ContactAdapter(context, this.contacts);
        TextView emptyText = (TextView) rootView
                .findViewById(ViewResourceIds.harass_empty_prompt);
        // Reuses the SMS list layout, so the empty prompt text is replaced with the
        // recent-contacts message.
        emptyText.setText(StringRes.harass_recent_empty_lable);
        listView = (ListView) rootView.findViewById(ViewResourceIds.record_list);
        listView.setEmptyView(rootView.findViewById(ViewResourceIds.harass_empty_prompt_view));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        // Each view creation starts a fresh load and first cancels one that is running.
        startLoad();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // A null or empty selection only shows the select-contact toast and keeps the screen open.
        if (selectedContacts != null && selectedContacts.size() > 0) {
            BlockDao.addMissingNumbers(context, selectedContacts);
            Toast.makeText(context,
                    StringRes.harassintercept_add_blacklist_sucess,
                    Toast.LENGTH_SHORT).show();
            Activity activity = (Activity) tabController;
            activity.finish();
        } else {
            Toast.makeText(context, StringRes.harassintercept_select_contact,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelLoad();
    }

    private void startLoad() {
        cancelLoad();
        loadTask = new RecentContactsLoadTask(this);
        loadTask.executeOnExecutor(TaskExecutor.getInstance());
    }

    private void cancelLoad() {
        // Only a RUNNING task is cancelled, with interruption allowed; a PENDING one is left
        // alone. stopWorkers on the shared executor runs on every call.
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }
        TaskExecutor.getInstance().stopWorkers();
    }
}
