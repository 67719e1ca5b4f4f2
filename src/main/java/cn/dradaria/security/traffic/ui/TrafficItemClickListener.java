/*
 * Handles a click on one traffic row by toggling that app's mobile-data restriction. The change
 * listener is told first. The toggle runs only if a root service exists or a su binary is present;
 * otherwise a short toast is shown. The row's bubble and dimmed look are updated through the
 * adapter, and then the restriction prefs are refreshed.
 */
package cn.dradaria.security.traffic.ui;

import android.view.View;
import android.widget.Toast;

import cn.dradaria.security.common.RootManager;
import cn.dradaria.security.traffic.DrawableResources;
import cn.dradaria.security.traffic.TrafficStringIds;
import cn.dradaria.security.traffic.data.AppTraffic;
import cn.dradaria.security.traffic.restrict.TrafficPrefs;

class TrafficItemClickListener implements View.OnClickListener {
    private final AppTraffic item;
    private final ItemViewHolder holder;
    final TrafficMainAdapter adapter;

    TrafficItemClickListener(TrafficMainAdapter adapter, AppTraffic item, ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    public void onClick(View v) {
        // The listener is notified even when the toggle is refused for lack of root.
        if (adapter.changeListener != null) {
            adapter.changeListener.notifyChanged();
        }
        if (RootManager.getRootService() == null && !RootManager.hasSuBinary()) {
            Toast.makeText(adapter.context, TrafficStringIds.traffic_root_need, Toast.LENGTH_SHORT).show();
        } else {

            // Restricting an app: if the global switch was off, turning it on clears earlier
            // restrictions, so only this uid ends up restricted.
            if (!item.mobileRestricted) {
                // 如果限制上网开关没开，打开开关并取消掉所有限制
                if (!TrafficPrefs.isRestrictEnabled(adapter.context)) {
                    TrafficPrefs.setRestrictEnabled(adapter.context, true);
                    TrafficPrefs.clearRestrictions();
                    TrafficPrefs.addRestrictedUid(item.uid);
                } else {
                    TrafficPrefs.addRestrictedUid(item.uid);
                }

                item.mobileRestricted = true;
                // Same parity rule as getView: even rows use the right bubble and odd rows the
                // left one.
                if (holder.position % 2 == 0) {
                    holder.itemLayout.setBackgroundResource(DrawableResources.traffic_right_bubble_pressed);
                } else {
                    holder.itemLayout.setBackgroundResource(DrawableResources.traffic_left_bubble_pressed);
                }
            } else {
                // When the global switch is off, unrestricting does nothing, and mobileRestricted
                // stays true.
                if (TrafficPrefs.isRestrictEnabled(adapter.context)) {
                    TrafficPrefs.removeRestrictedUid(item.uid);
                    item.mobileRestricted = false;
                    // 恢复item背景样式
                    if (holder.position % 2 == 0) {
                        adapter.setRightBubble(holder);
                    } else {
                        adapter.setLeftBubble(holder);
                    }
                }
            }
            // Runs in every rooted case, so the icon alpha, text colours and offline icon follow
            // the flag as it stands after the toggle.
            adapter.applyItemState(holder, item.mobileRestricted);
            TrafficPrefs.refresh(adapter.context);
        }
    }
}
