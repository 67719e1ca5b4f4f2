/*
 * Row-click handler for the running-process list that flips one row's selection and keeps two
 * things in step with it: the activity's counter and the shared static cachedProcesses list.
 * Clicks on whitelisted rows are ignored.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import cn.dradaria.security.appmanage.processmanage.core.ProcessItem;
import cn.dradaria.security.common.util.SelectableItem;

class ItemClickListener implements AdapterView.OnItemClickListener {

    final ProcessManageActivity activity;

    ItemClickListener(ProcessManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Created lazily so the add and remove below never run on a null list.
        if (ProcessManageActivity.cachedProcesses == null) {
            ProcessManageActivity.cachedProcesses = new ArrayList();
        }

        // A whitelisted package cannot be toggled, so the click returns before the counter, the
        // cache or the selection is touched.
        if (activity.dbHelper.containsPackage(activity.whiteList,
                ((ProcessItem) ((SelectableItem) activity.adapter.getItem(position)).value).getPackageName())) {
            return;
        }

        // This reads the state before the toggle. A selected row is being deselected, so the
        // counter drops (never below zero) and the item joins the cache. Otherwise the counter
        // rises and the item leaves it.
        if (((SelectableItem) activity.adapter.getItem(position)).selected) {
            if (activity.counter != 0) {
                activity.counter--;
            }

            ProcessManageActivity.cachedProcesses.add(((ProcessItem) ((SelectableItem) activity.adapter.getItem(position)).value));
        } else {
            activity.counter++;
            ProcessManageActivity.cachedProcesses.remove(((ProcessItem) ((SelectableItem) activity.adapter.getItem(position)).value));
        }

        // The toggle runs last so the branch above sees the old state, and the refresh then
        // redraws the check box.
        activity.adapter.toggleItem((SelectableItem) activity.adapter.getItem(position), position);
        activity.adapter.notifyDataSetChanged();
    }

}
