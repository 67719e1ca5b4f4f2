/*
 * Fragment whose list is filled through a SectionedAdapter by AuthorityLoadTask. onCreateView
 * finds the list and sets GroupClickListener on it, onActivityCreated starts the first load, and
 * every package broadcast starts a full reload. The receiver is registered once and unregistered
 * in onDestroy.
 */
package cn.dradaria.security.appopssummary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dradaria.security.appopssummary.IdResources;
import cn.dradaria.security.appopssummary.IntentCallback;
import cn.dradaria.security.appopssummary.LayoutResources;
import cn.dradaria.security.appopssummary.PackageActionReceiver;

public class PagerAuthority extends Fragment implements IntentCallback {
    SectionedAdapter adapter;
    ListView listView;
    private PackageActionReceiver packageReceiver;

    private AdapterView.OnItemClickListener itemClickListener = new GroupClickListener(
            this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.app_ops_authority, null);
        listView = (ListView) view.findViewById(IdResources.app_ops_common_list_view);
        initViews();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        reloadAuthorities();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        packageReceiver.unregister(getActivity());
    }

    private void initViews() {
        FragmentActivity context = getActivity();

        // This adapter is replaced by the one made in reloadAuthorities.
        adapter = new SectionedAdapter(context);

        listView.setOnItemClickListener(itemClickListener);
        // Registered only once per fragment instance, even if onCreateView runs again.
        if (packageReceiver == null) {
            packageReceiver = new PackageActionReceiver(this);
            packageReceiver.register(context);
        }
    }

    private void reloadAuthorities() {
        FragmentActivity context = getActivity();
        // Skips the reload while the fragment is not attached to an activity.
        if (context != null) {
            // Each reload builds a new adapter and hands the fragment and context to a new
            // AuthorityLoadTask.
            adapter = new SectionedAdapter(context);
            new AuthorityLoadTask(this, context).execute(new Void[] {});
            // execute returns at once, so this notifies the new adapter before the task has loaded
            // anything.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void handleIntent(Intent intent) {
        // A package broadcast of any action triggers a full reload.
        reloadAuthorities();
    }
}
