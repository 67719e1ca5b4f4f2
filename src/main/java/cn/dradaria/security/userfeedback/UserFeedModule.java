/*
 * Feature module that opens the suggestion screen when started, and describes itself as a
 * security-protection entry with a title and an icon.
 */
package cn.dradaria.security.userfeedback;

import android.content.Context;
import android.content.Intent;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.common.FunctionCategory;
import cn.dradaria.security.common.FunctionItem;
import cn.dradaria.security.common.NBSecurityModuleBase;

public class UserFeedModule extends NBSecurityModuleBase {
    
    AppContextProvider host;
    
    @Override
    public void onStart(AppContextProvider mainFrame) {
        // The provider is stored before its context is used to start the activity.
        host = mainFrame;
        launchSuggest(host.getContext());
    }
    
    private static void launchSuggest(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SuggestActivity.class);
        // If a suggestion screen is already in the task, it is brought to the front instead of a
        // second one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }
    
    @Override
    protected void fillReport(FunctionItem per, Context context) {
        per.category = FunctionCategory.SECURITY_PROTECTION;
        per.titleRes = StringRes.userfeed_suggestion;
        per.iconNormal = context.getResources().getDrawable(DrawableRes.user_feedback_bg);
        // One drawable is used for the normal, selected and disabled icon states.
        per.iconSelected = per.iconNormal;
        per.iconDisabled = per.iconNormal;
        
    }
    
}
