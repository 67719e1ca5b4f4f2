/*
 * Fragment that lists app entries built from PermissionCatalog.allDangerousPermissions. The view
 * and the adapter are set up in onCreateView, and AppsLoadTask loads the full list once the
 * activity exists. Later package broadcasts patch the list in place: an added package gets an
 * entry and the list is re-sorted, while a removed package loses its entry.
 */
package cn.dradaria.security.appopssummary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.dradaria.security.appopssummary.AppEntry;
import cn.dradaria.security.appopssummary.AppOpsHelper;
import cn.dradaria.security.appopssummary.IdResources;
import cn.dradaria.security.appopssummary.IntentCallback;
import cn.dradaria.security.appopssummary.LayoutResources;
import cn.dradaria.security.appopssummary.PackageActionReceiver;
import cn.dradaria.security.appopssummary.PermissionCatalog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PagerApplications extends Fragment implements IntentCallback {
    /**
     * Static ordering applied to the whole list after each added app.
     */
    public static final Comparator comparator = new LabelComparator();
    AppOpsHelper opsHelper;
    AppListAdapter adapter;
    private ListView listView;
    List apps;
    private PackageActionReceiver packageReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutResources.app_ops_pager_application, null);
        listView = (ListView) view.findViewById(IdResources.app_ops_common_list_view);
        initViews();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        reloadApps();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        packageReceiver.unregister(getActivity());
    }

    private void initViews() {
        FragmentActivity context = getActivity();
        opsHelper = new AppOpsHelper(context);
        apps = new ArrayList();
        adapter = new AppListAdapter(this, context, apps);
        listView.setAdapter(adapter);
        // The null check registers the receiver only once per fragment instance, even if
        // onCreateView runs again.
        if (packageReceiver == null) {
            packageReceiver = new PackageActionReceiver(this);
            packageReceiver.register(context);
        }
    }

    private void addApp(String packageName) {
        AppEntry entry = opsHelper.buildAppEntry(
                PermissionCatalog.allDangerousPermissions, packageName);
        // A null entry adds nothing and leaves the list untouched.
        if (entry != null) {
            apps.add(entry);
            // Re-sorting the whole list moves the new entry into place: an app appended as the
            // fifth item ends up wherever the comparator orders it.
            Collections.sort(apps, comparator);
            adapter.notifyDataSetChanged();
        }
    }

    private void removeApp(String packageName) {
        for (int i = 0; i < apps.size(); ++i) {
            AppEntry appEntry = (AppEntry) apps.get(i);
            // Only the first entry with a matching package name is removed. The break stops the
            // index loop right after the list shrinks.
            if (appEntry.getAppInfo().packageName.equals(packageName)) {
                apps.remove(i);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    private void reloadApps() {
        new AppsLoadTask(this).execute(new Void[] {});
    }

    @Override
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        // The name is cut from the data string, as everything after its first eight characters,
        // before the action is checked.
        String packageName = intent.getDataString().substring(8);
        if (action.equals("android.intent.action.PACKAGE_ADDED")) {
            addApp(packageName);
        } else {
            // Any action other than added or removed is ignored.
            if (!action.equals("android.intent.action.PACKAGE_REMOVED"))
                return;
            removeApp(packageName);
        }
    }
}
