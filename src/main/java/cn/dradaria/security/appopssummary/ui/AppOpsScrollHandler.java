/*
 * Scrolls the detail screen's list to the position carried in each message's what field, on the
 * thread this handler is bound to.
 */
package cn.dradaria.security.appopssummary.ui;

import android.os.Handler;
import android.os.Message;

/**
  * 
     * Scroll to the selected option
     * 
     */
class AppOpsScrollHandler extends Handler
{
    final AppOpsDetail detail;

    AppOpsScrollHandler(AppOpsDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public void handleMessage(Message msg)
    {
        detail.listView.smoothScrollToPosition(msg.what);
    }
}
