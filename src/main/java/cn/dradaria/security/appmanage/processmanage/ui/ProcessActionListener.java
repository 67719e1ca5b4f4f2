/*
 * Row actions for the process screen. killProcess stops a row's package, drops it from the shared
 * cachedProcesses list and dismisses the row. removeItem puts the row on the white list, and
 * addItem takes it off. Each adjusts the activity's counter according to the row's selection and
 * refreshes the select-all state, and a position of -1 makes any of them a no-op.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

import cn.dradaria.security.appmanage.processmanage.core.ProcessItem;
import cn.dradaria.security.appmanage.processmanage.core.ProcessKiller;
import cn.dradaria.security.common.util.SelectableItem;

class ProcessActionListener implements ProcessActionCallback {

    final ProcessManageActivity activity;

    ProcessActionListener(ProcessManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void killProcess(int position) {
        if (position != -1) {
            try {
                // If this throws NoSuchMethodException, the cache cleanup is skipped but the
                // counter update and dismissal below still run.
                ProcessKiller.killProcess(((ProcessItem) ((SelectableItem) activity.adapter.getItem(position)).value).getPackageName(),
                        activity.activityManager);
                // Removes the first cached entry whose package name matches the killed row, then
                // stops searching.
                if (ProcessManageActivity.cachedProcesses != null && activity.cachedProcesses.size() > 1) {
                    for (int i = 0; i < ProcessManageActivity.cachedProcesses.size(); i++) {
                        if (ProcessManageActivity.cachedProcesses.get(i).getPackageName()
                                .equals(((ProcessItem) ((SelectableItem) activity.adapter.getItem(position)).value).getPackageName())) {
                            ProcessManageActivity.cachedProcesses.remove(ProcessManageActivity.cachedProcesses.get(i));
                            break;
                        }
                    }
                }
            } catch (NoSuchMethodException localNoSuchMethodException) {
                localNoSuchMethodException.printStackTrace();
            }

            // The counter only drops when the row is not whitelisted, is selected, and the counter
            // is above zero, so it never goes negative here. The white list itself is kept.
            if (!activity.containsPackage(activity.whiteList, (ProcessItem) ((SelectableItem) activity.adapter.getItem(position)).value)) {
                if (activity.counter != 0) {
                    if (((SelectableItem) activity.adapter.getItem(position)).selected) {
                        activity.counter -= 1;
                    }
                }
            }

            // Dismissal comes after every read of the row at this position, so the steps above all
            // see the row being killed.
            activity.dismissItem(position);
            activity.updateSelectAll();
        }
    }

    @Override
    public void removeItem(int position) {
        if (position != -1) {
            // A selected row moving to the white list no longer counts toward the kill total, so
            // the counter drops by one. Unlike killProcess, there is no zero check here.
            if (((SelectableItem) this.activity.adapter.getItem(position)).selected) {
                activity.counter -= 1;
            }
            activity.addToWhiteList(position);
            activity.updateSelectAll();
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addItem(int position) {
        if (position != -1) {
            // A selected row coming off the white list counts toward the kill total again, so the
            // counter rises by one.
            if (((SelectableItem) activity.adapter.getItem(position)).selected) {
                activity.counter += 1;
            }
            activity.removeFromWhiteList(position);
            activity.updateSelectAll();
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

}
