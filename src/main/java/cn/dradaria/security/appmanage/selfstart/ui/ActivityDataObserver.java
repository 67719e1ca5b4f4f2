/*
 * Recomputes the activity's summary line whenever the adapter it is registered on notifies a data
 * change.
 */
package cn.dradaria.security.appmanage.selfstart.ui;

import android.database.DataSetObserver;

class ActivityDataObserver extends DataSetObserver {
    final SelfStartActivity activity;

    ActivityDataObserver(SelfStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        activity.updateSummary();
    }
}
