/*
 * Plugs traffic accounting into the security app as a module with priority 1 that also takes part
 * in scans. The host calls fillReport to get a report entry with a category, an icon and a title,
 * and onStart to open TrafficMainActivity. For scanning, createTask reads the stored quota of the
 * current SIM card and builds a ClearTrafficTask whose title depends on whether that quota is
 * zero. release reads the quota again and reports -200 to the listener given by setCallback when
 * the quota is still zero. getUsedTraffic is the shared lookup that goes from the SIM serial, to
 * SimCardInfoStore, to the quota.
 */
package cn.dradaria.security.traffic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.IScanable;
import cn.dradaria.security.common.NBSecurityModuleBase;
import cn.dradaria.security.common.ResultListener;
import cn.dradaria.security.common.ScanTask;
import cn.dradaria.security.traffic.data.SimCardInfo;
import cn.dradaria.security.traffic.data.SimCardInfoStore;
import cn.dradaria.security.traffic.ui.TrafficMainActivity;
import cn.dradaria.security.traffic.util.SimUtil;

/**
 * 流量统计模块
 */
public class TrafficManageModule extends NBSecurityModuleBase implements IScanable {
    /**
     * Set only in onStart, so it is null until the module has been started.
     */
    AppContextProvider moduleHost;
    /**
     * Stays null until setCallback is called. release checks for null, so calling release first
     * just skips the notification.
     */
    private ResultListener statusListener;

    public TrafficManageModule() {
        setPriority(1);
    }

    @Override
    protected void fillReport(cn.dradaria.security.common.FunctionItem report, Context context) {
        report.category = FunctionCategory.HEALTH_OPTIMIZATION;
        // One Drawable object serves all three icon states, so the icon looks the same whether it
        // is selected or disabled.
        report.iconNormal = context.getResources().getDrawable(DrawableResources.traffic_manager_bg);
        report.iconSelected = report.iconNormal;
        report.iconDisabled = report.iconNormal;
        report.titleRes = TrafficStringIds.traffic_title;
    }
    
    // ==================== [BEGIN] module lifecycle functions ====================

    /*
     * 启动模块
     */
    @Override
    public void onStart(AppContextProvider host) {
        // The host is stored before the activity launches, so moduleHost is already set when
        // control returns.
        this.moduleHost = host;
        startMainActivity(host.getContext());
    }

    /**
     * This is static and package-visible, so code in the same package can open the main screen
     * without a module instance.
     */
    static void startMainActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TrafficMainActivity.class);
        // REORDER_TO_FRONT brings an existing TrafficMainActivity in the task to the front instead
        // of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    // ==================== [BEGIN] IScanable implementation ====================

    @Override
    public ScanTask createTask(Context context) {
        // Here 0 covers three cases: no SIM serial was found, no store instance exists, or no card
        // is stored for that serial.
        int used = getUsedTraffic(context);

        String title = "";

        // A used value of 0 picks the fixed "no usage set" string. Any other value, for example
        // 512, is passed as the only argument to String.format on the traffic_usagesetvar
        // template.
        if(used == 0) {
            title = context.getResources().getString(TrafficStringIds.traffic_nousageset);
        } else {
            title = String.format(context.getResources().getString(TrafficStringIds.traffic_usagesetvar),used);
        }
        ScanTask task = new ClearTrafficTask(this, context);
        task.title = title;
        // severity gets a drawable identifier, the list setup icon, not a level. Any code that
        // reads severity receives that identifier.
        task.severity = DrawableResources.common_list_icon_setup;

        return task;
    }

    @Override
    public void setCallback(ResultListener resultListener) {
        this.statusListener = resultListener;
    }

    @Override
    public void release(Context context) {
        // The quota is looked up again instead of reusing the value createTask read, so a quota
        // set in the meantime stops the -200 report.
        if(getUsedTraffic(context) == 0) {
            if (null != statusListener) {
                statusListener.onResult(-200);
            }
        }
    }

    // ===========================================================================
    private int getUsedTraffic(Context context) {
        String imsi = null;
        // With more than one SIM slot enabled, the serial comes from the slot that SimUtil reports
        // as the data slot. Otherwise it comes from the single SIM.
        if(SimUtil.isMultiSimEnabled(context)) {
            int dataSubscription = SimUtil.getDataSimSlot(context);
            imsi = SimUtil.getSimSerialNumberForSlot(context, dataSubscription);
        } else {
            imsi = SimUtil.getSimSerialNumber(context);
        }

        // An empty or null serial skips the store lookup and falls through to 0.
        if(!TextUtils.isEmpty(imsi)) {
            SimCardInfoStore simCardStore = SimCardInfoStore.getInstance();
            // Either a missing store or a missing card falls through to the final return of 0.
            if(simCardStore != null) {
                SimCardInfo simcard = simCardStore.getSimCard(context, imsi);
                if(simcard != null) {
                    return simcard.getQuota();
                }
            }
        }
        return 0;
    }
}
