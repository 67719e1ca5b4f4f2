package cn.dradaria.security.safeguard.remoteguard;

import android.content.Context;
import android.content.Intent;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.NBSecurityModuleBase;
import cn.dradaria.security.safeguard.remoteguard.ui.RemoteGuardActivity;

/**
 * Module entry that opens the remote guard screen when started.
 */
public class RemoteGuardModule extends NBSecurityModuleBase {

    @Override
    public void onStart(AppContextProvider provider) {
        Context context = provider.getContext();
        Intent intent = new Intent();
        intent.setClass(context, RemoteGuardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    protected void fillReport(FunctionItem item, Context context) {
        item.category = FunctionCategory.SECURITY_PROTECTION;
        item.titleRes = StringRes.remote_guard_name;
        item.iconNormal = context.getResources().getDrawable(Drawables.remote_guard_bg);
        item.iconSelected = item.iconNormal;
        item.iconDisabled = item.iconNormal;
    }
}
