/*
 * Module entry for one-key clear: onStart keeps the provider and opens the clear activity,
 * fillReport describes it as a health optimization item with one icon for every state, and the
 * constructor sets priority 3.
 */
package cn.dradaria.security.nbsecurityclear;

import android.content.Context;
import android.content.Intent;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.NBSecurityModuleBase;

public class NBSecurityClearModule extends NBSecurityModuleBase {

    AppContextProvider appContext;

    @Override
    public void onStart(AppContextProvider appContextProvider) {
        appContext = appContextProvider;
        Context context = appContextProvider.getContext();
        startClearActivity(context);
    }

    private static void startClearActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NBSecurityClearActivity.class);
        // Brings a running instance of the activity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void fillReport(FunctionItem functionitem, Context context) {
        functionitem.category = FunctionCategory.HEALTH_OPTIMIZATION;
        functionitem.titleRes = ClearModuleResources.onekey_clear;
        functionitem.iconNormal = context.getResources().getDrawable(DrawableIds.onekey_clear_bg);
        // The same drawable is used for selected and disabled, so the icon does not change with
        // state.
        functionitem.iconSelected = functionitem.iconNormal;
        functionitem.iconDisabled = functionitem.iconNormal;
    }

    public NBSecurityClearModule() {
        setPriority(3);
    }
}
