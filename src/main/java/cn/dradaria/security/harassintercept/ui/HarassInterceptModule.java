/*
 * Registers harass interception as a module. fillReport describes it with icon, category and title
 * resources, and onStart opens the tab host with the SMS, call and manager pages. Both paths also
 * start HarassInterceptService when interception is enabled in settings, so the service is
 * launched whenever the module is reported or opened.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.content.Intent;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.NBSecurityModuleBase;
import cn.dradaria.security.harassintercept.ArrayResourceIds;
import cn.dradaria.security.harassintercept.DrawableResourceIds;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.data.HarassSettings;
import cn.dradaria.security.harassintercept.service.HarassInterceptService;

/**
 * Harass intercept.
 */
public class HarassInterceptModule extends NBSecurityModuleBase {
    AppContextProvider contextProvider;

    public HarassInterceptModule() {
        setPriority(1);
    }

    @Override
    protected void fillReport(FunctionItem report, Context context) {
        report.category = FunctionCategory.HEALTH_OPTIMIZATION;
        report.iconNormal = context.getResources().getDrawable(DrawableResourceIds.harass_intercept_bg);
        // All three icon states share one drawable instance.
        report.iconSelected = report.iconNormal;
        report.iconDisabled = report.iconNormal;
        report.titleRes = StringRes.module_harass_intercept_name;
        report.title = context.getResources().getString(
                StringRes.module_harass_intercept_desc);

        // Because of this call, building the report alone is enough to launch the service when
        // interception is enabled.
        startServiceIfEnabled(context);
    }

    @Override
    public void onStart(AppContextProvider appContextProvider) {
        // Kept in a field; startInterceptTab itself needs only the Context.
        contextProvider = appContextProvider;
        startInterceptTab(appContextProvider.getContext());
    }

    /**
     * Start harass intercept tab activity.
     */
    public static void startInterceptTab(Context context) {
        Intent intent = new Intent();
        intent.putExtra("common_tab_label",
                context.getResources().getStringArray(ArrayResourceIds.harass_categories));
        intent.putExtra("common_tab_headline",
                context.getString(StringRes.module_harass_intercept_name));
        // The tab host reads these fragment classes by name, so renaming one still compiles but
        // breaks its tab.
        intent.putExtra("common_tab_class_array", new String[] {
                "cn.dradaria.security.harassintercept.ui.PageSMS",
                "cn.dradaria.security.harassintercept.ui.PageCall",
                "cn.dradaria.security.harassintercept.ui.InterceptManagerFragment"
        });
        intent.setClass(context, HarassInterceptActivity.class);
        // REORDER_TO_FRONT brings an existing HarassInterceptActivity in the task to the front
        // instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);

        startServiceIfEnabled(context);
    }

    private static void startServiceIfEnabled(Context context) {
        // Calling startService on a service that is already running does not create a second
        // instance; it receives another start command.
        if (HarassSettings.isInterceptEnabled(context)) {
            Intent service = new Intent();
            service.setClass(context, HarassInterceptService.class);
            context.startService(service);
        }
    }

}
