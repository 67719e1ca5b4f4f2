/*
 * As an NBSecurityModuleBase subclass, it fills in the report item that describes the privacy
 * entry and keeps the context it was given. onStart opens PrivacyMainActivity with a start-type
 * extra when FileListLoader reports an SD card, and shows a short toast otherwise; onStop does
 * nothing.
 */
package cn.dradaria.security.privacy;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.NBSecurityModuleBase;
import cn.dradaria.security.privacy.encrypt.PrivacyConstants;
import cn.dradaria.security.privacy.file.FileListLoader;
import cn.dradaria.security.privacy.ui.DrawableIds;
import cn.dradaria.security.privacy.ui.PrivacyMainActivity;
import cn.dradaria.security.privacy.ui.ResString;

public class PrivacyModule extends NBSecurityModuleBase {

    @Override
    protected void fillReport(FunctionItem reportItem, Context context) {
        reportItem.category = FunctionCategory.APP_MANAGEMENT;
        // One drawable is loaded and shared by all three icon states, so the entry looks the same
        // whether it is normal, selected or disabled.
        reportItem.iconNormal = context.getResources().getDrawable(DrawableIds.privacy_bg);
        reportItem.iconSelected = reportItem.iconNormal;
        reportItem.iconDisabled = reportItem.iconNormal;
        reportItem.titleRes = ResString.privacy_module_name;
        this.context = context;
    }

    AppContextProvider host;

    @Override
    public void onStart(AppContextProvider appContext) {
        host = appContext;
        if(FileListLoader.isSdCardAvailable()) {
            Intent intent = new Intent();
            intent.setClass(host.getContext(), PrivacyMainActivity.class);
            intent.putExtra("activity_start_type", PrivacyConstants.START_TYPE);
            // REORDER_TO_FRONT brings an already running PrivacyMainActivity forward instead of
            // stacking a second copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            appContext.getContext().startActivity(intent);
        } else {
            Toast.makeText(appContext.getContext(), ResString.privacy_no_sdcard, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStop(AppContextProvider appContext) {
    }

    Context context;
}
