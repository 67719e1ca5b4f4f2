/*
 * Plugs the self-start feature into the module framework: fillReport describes it as a speed-up
 * entry, while onStart and SelfStartItemAction.execute both open SelfStartActivity. createTask
 * scans the startup apps and builds that action. It also stores its Context, which reset later
 * uses to forbid each allowed app through SelfStartUtil.setBootEnabled, so reset must run after
 * createTask. release counts the allowed apps again and reports a capped negative score to the
 * listener registered by setCallback.
 */
package cn.dradaria.security.appmanage.selfstart;

import android.content.Context;
import android.content.Intent;

import cn.dradaria.security.appmanage.selfstart.model.AppEntry;
import cn.dradaria.security.appmanage.selfstart.model.SelfStartUtil;
import cn.dradaria.security.appmanage.selfstart.ui.SelfStartActivity;
import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.IScanable;
import cn.dradaria.security.common.NBSecurityModuleBase;
import cn.dradaria.security.common.ResultListener;
import cn.dradaria.security.common.ScanTask;

import java.util.ArrayList;
import java.util.List;

// 自启动
public class SelfStartActivityModule extends NBSecurityModuleBase implements IScanable {
    /**
     * Set by onStart to the provider it receives.
     */
    AppContextProvider host;
    private ResultListener resultListener;
    /**
     * Set by createTask. It must be set before reset runs.
     */
    private Context context;

    public SelfStartActivityModule() {
    }

    @Override
    protected void fillReport(FunctionItem report, Context context) {
        report.category = FunctionCategory.SPEED_UP;
        report.iconNormal = context.getResources().getDrawable(DrawableRes.self_start_bg);
        report.iconSelected = report.iconNormal;
        report.iconDisabled = report.iconNormal;
        report.titleRes = StringRes.selfstart_name;
    }

    @Override
    public void onStart(AppContextProvider context) {
        this.host = context;
        startSelfStartActivity(context.getContext());
    }

    public void startSelfStartActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SelfStartActivity.class);
        // REORDER_TO_FRONT brings a SelfStartActivity already in the task to the front instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    public ScanTask createTask(Context context) {
        // The context is kept here for later calls to reset.
        this.context = context;
        // Only apps whose isAllowed() is true count toward the summary.
        List<AppEntry> autoList = filterEnabled(SelfStartUtil.getStartupApps(context));
        return buildSummary(context, autoList);
    }

    /**
     * Returns a new list and leaves the input untouched; an empty input gives an empty list.
     */
    private static List<AppEntry> filterEnabled(List<AppEntry> appList) {
        List<AppEntry> list = new ArrayList<AppEntry>();
        for (int i = 0; i < appList.size(); i++) {
            if (appList.get(i).isAllowed()) {
                list.add(appList.get(i));

            }
        }
        return list;
    }

    private ScanTask buildSummary(Context context, List<?> autoList) {
        // The allowed-app count fills the selfstart_selfstartvar format string; with 3 allowed
        // apps, String.format receives 3.
        String title =
                String.format(context.getResources().getString(StringRes.selfstart_selfstartvar),
                        autoList.size());
        SelfStartItemAction action = new SelfStartItemAction(this, context);
        action.title = title;
        if (autoList != null && autoList.size() != 0) {

            // The score is negative: 4 allowed apps give -20. An empty list takes the else branch
            // and gives 0, which computeScore would also return.
            action.hitCount = computeScore(autoList);
        } else {
            action.hitCount = 0;
        }
        action.severity = DrawableRes.common_list_icon_auto;
        return action;
    }

    private int computeScore(List<?> autoList) {
        // Linear with no floor, unlike release: 30 allowed apps give -150.
        int score = -5 * autoList.size();
        return score;
    }

    @Override
    public void setCallback(ResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Forbids every allowed app, as the screen's "forbid all" does.
     */
    public void reset() {
        // Reads the startup apps again instead of reusing the list from createTask, so apps
        // allowed since the scan are forbidden too.
        List<AppEntry> autoList = filterEnabled(SelfStartUtil.getStartupApps(context));
        for (AppEntry entry : autoList) {
            SelfStartUtil.setBootEnabled(entry, false, context);
        }
    }

    @Override
    public void release(Context c) {
        List<AppEntry> selfList = SelfStartUtil.getStartupApps(c);
        // -10 per allowed app, floored at -100: 7 apps give -70, and 12 apps give -120, which
        // becomes -100.
        int effect = -10 * filterEnabled(selfList).size();
        if (effect < -100) {
            effect = -100;
        }
        // With no listener set through setCallback, the computed effect is dropped.
        if (resultListener != null) {
            resultListener.onResult(effect);
        }
    }
}
