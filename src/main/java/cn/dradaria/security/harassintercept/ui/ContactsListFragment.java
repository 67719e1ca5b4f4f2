/*
 * Lists contacts as checkable rows. ContactsLoadTask, run on the shared TaskExecutor, fills the
 * contacts list that ContactCheckAdapter shows, and ContactItemClickListener handles row clicks.
 * Those helpers share the package-private lists, and onClick hands selectedContacts to BlockDao
 * before finishing the host. The host must implement TabHostListener and also be an Activity,
 * because onAttach and onClick cast it to both.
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

import cn.dradaria.security.common.tab.TabHostListener;
import cn.dradaria.security.common.util.TaskExecutor;
import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.BlockDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment in the contacts tab. It lists contacts from which numbers are added to the blacklist.
 */
public class ContactsListFragment extends Fragment implements android.view.View.OnClickListener {

    Context context;
    private View rootView;
    private ListView listView;
    List contacts;
    List selectedContacts;
    ContactCheckAdapter adapter;
    TabHostListener tabHost;
    private ContactsLoadTask loadTask;
    private AdapterView.OnItemClickListener itemClickListener = new ContactItemClickListener(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when attached to an activity that does not implement
        // TabHostListener.
        tabHost = (TabHostListener) activity;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this.getActivity();
        contacts = new ArrayList();
        selectedContacts = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the harass_sms_list layout, which supplies the list, empty prompt and empty view
        // used below.
        rootView = inflater.inflate(Layout.harass_sms_list, null);
        adapter = new ContactCheckAdapter(context, contacts);

        // Configure the view displayed whenever the list is empty.
        TextView emptyPromptView = (TextView) rootView.findViewById(ViewResourceIds.harass_empty_prompt);
        emptyPromptView.setText(StringRes.harass_contacts_empty_lable);
        listView = (ListView) rootView.findViewById(ViewResourceIds.record_list);
        listView.setEmptyView(rootView.findViewById(ViewResourceIds.harass_empty_prompt_view));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        startLoading();

        return rootView;
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        cancelLoading();
    }

    private void startLoading() {
        // The old task is cancelled and the executor's workers are stopped before the new task is
        // queued.
        cancelLoading();

        loadTask = new ContactsLoadTask(this);
        loadTask.executeOnExecutor(TaskExecutor.getInstance());
    }

    @Override
    public void onClick(View v) {
        // An empty or missing selection only shows a prompt and leaves the activity open.
        if (selectedContacts == null || selectedContacts.size() <= 0) {
            Toast.makeText(context, StringRes.harassintercept_select_contact, Toast.LENGTH_SHORT).show();
            return;
        }
        BlockDao.addMissingNumbers(context, selectedContacts);
        Toast.makeText(context, StringRes.harassintercept_add_blacklist_sucess, Toast.LENGTH_SHORT).show();
        ((Activity) tabHost).finish();
    }

    private void cancelLoading() {
        if (loadTask != null && loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            loadTask.cancel(true);
        }

        // stopWorkers acts on the process-wide TaskExecutor instance, not only on this fragment's
        // task, and it runs on every cancel even when no task was running.
        TaskExecutor.getInstance().stopWorkers();
    }
}
