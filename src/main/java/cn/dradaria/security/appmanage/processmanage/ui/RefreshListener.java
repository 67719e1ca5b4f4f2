/*
 * Select-all handler that reloads the white list from the database, flips every row's selection,
 * resets the shared cachedProcesses list and recomputes the activity's counter. After
 * deselect-all, every row goes into the cache and the counter is zero.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import java.util.ArrayList;

import cn.dradaria.security.appmanage.processmanage.core.ProcessItem;
import cn.dradaria.security.common.customview.SelectAllListener;
import cn.dradaria.security.common.util.SelectableItem;

class RefreshListener implements SelectAllListener {

    final ProcessManageActivity activity;

    RefreshListener(ProcessManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectAllClick() {
        // Reloaded first so the whitelist count below follows the database and not an older copy.
        activity.whiteList = activity.dbHelper.loadWhiteApps();
        activity.adapter.toggleAll();

        if (ProcessManageActivity.cachedProcesses == null) {
            ProcessManageActivity.cachedProcesses = new ArrayList<>();
        } else {
            ProcessManageActivity.cachedProcesses.clear();
        }

        // After selecting all, the counter is every row minus whitelisted ones, e.g. 12 rows and 3
        // whitelisted give 9. Whitelisted apps that are not running have no row and don't count.
        if (activity.adapter.isAllSelected()) {
            int listed = 0;
            for (int i = 0; i < activity.adapter.getCount(); i++) {
                if (activity.containsPackage(activity.whiteList, (ProcessItem) ((SelectableItem) activity.adapter.getItem(i)).value)) {
                    listed++;
                }
            }
            activity.counter = activity.adapter.getCount() - listed;
            return;
        }

        // This matches ItemClickListener, which also puts deselected items into the cache.
        for (int i = 0; i < activity.adapter.getCount(); i++) {
            ProcessManageActivity.cachedProcesses.add((ProcessItem) ((SelectableItem) activity.adapter.getItem(i)).value);
        }

        activity.counter = 0;
    }
}
