/*
 * Closes the owning AppOpsDetail activity when the view it is attached to is clicked.
 */
package cn.dradaria.security.appopssummary.ui;

import android.view.View;

/**
  * 
     * Click finish 
     * 
     */
class FinishClickListener implements View.OnClickListener
{
    final AppOpsDetail detail;

    FinishClickListener(AppOpsDetail detail)
    {
        this.detail = detail;
    }

    @Override
    public void onClick(View v)
    {
        detail.finish();
    }
}
