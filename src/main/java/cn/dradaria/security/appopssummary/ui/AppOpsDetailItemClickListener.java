/*
 * Opens or closes an op row's mode buttons on AppOpsDetail, keeping at most one open. Tapping the
 * already selected row toggles it; tapping any other row opens it and closes the last one. Rows
 * with mode 2 ignore taps. When the opened row sits near the bottom of the screen, a scroll to it
 * is posted 100 ms later.
 */
package cn.dradaria.security.appopssummary.ui;

import android.view.View;
import android.widget.AdapterView;

class AppOpsDetailItemClickListener implements AdapterView.OnItemClickListener {
    final AppOpsDetail detail;

    AppOpsDetailItemClickListener(AppOpsDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        OpItem item = (OpItem) detail.items.get(position);
        if (item.mode != 2) {
            if (position == detail.selectedPosition) {
                item.modeVisible = !item.modeVisible;
            } else {

                item.modeVisible = true;
                ((OpItem) detail.items.get(detail.selectedPosition)).modeVisible = false;
            }
            if (item.modeVisible && detail.isNearListEnd(view, position)) {
                detail.scrollHandler.sendEmptyMessageDelayed(position, 100);
            }

            view.setTag(position);
            detail.bindModeButtons(view, position);
            detail.selectedPosition = position;
            detail.adapter.notifyDataSetChanged();
        }
    }

}
