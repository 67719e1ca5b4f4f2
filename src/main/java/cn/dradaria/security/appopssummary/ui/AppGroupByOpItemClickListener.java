/*
 * Opens or closes a row's mode panel in AppGroupByOp. Tapping the already selected row toggles its
 * panel. Tapping another row opens it and closes the previous one, so at most one panel stays
 * open. Rows whose mode is 2 ignore taps.
 */
package cn.dradaria.security.appopssummary.ui;

import android.view.View;
import android.widget.AdapterView;

class AppGroupByOpItemClickListener implements AdapterView.OnItemClickListener {
    final AppGroupByOp owner;

    AppGroupByOpItemClickListener(AppGroupByOp group) {
        owner = group;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        AppGroupByOpItem item = (AppGroupByOpItem) owner.groups
                .get(position);
        if (item.mode != 2) {
            if (position == owner.selectedPosition) {
                item.selected = !item.selected;
            } else {

                item.selected = true;
                ((AppGroupByOpItem) owner.groups
                        .get(owner.selectedPosition)).selected = false;
            }
            // The message's what field carries the row position, which AppGroupByOpScrollHandler
            // scrolls to 100 ms later.
            if (item.selected && owner.isNearListEnd(view, position)) {
                owner.scrollHandler.sendEmptyMessageDelayed(position, 100);
            }

            // The tapped view gets the row position as its tag, and its mode buttons are tied to
            // this row for AppGroupByOpModeListener.
            view.setTag(position);
            owner.bindModeButtons(view, position);
            owner.selectedPosition = position;
            owner.adapter.notifyDataSetChanged();
            view.setTag(position);
            owner.bindModeButtons(view, position);
        }
    }

}
