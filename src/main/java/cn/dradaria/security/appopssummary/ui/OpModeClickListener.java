package cn.dradaria.security.appopssummary.ui;

import android.app.ActivityManager;
import android.view.View;

import cn.dradaria.security.appopssummary.IdResources;

/**
  * 
     * Select the mode click event
     * 
     */
class OpModeClickListener implements View.OnClickListener
{
    final AppOpsDetail detail;

    OpModeClickListener(AppOpsDetail detail)
    {
        this.detail = detail;
    }

    /**
     * The view's tag must hold the Integer index of the row in detail.items, and its id picks the
     * mode; an id matching none of the three options leaves the mode unchanged but still hides the
     * options.
     */
    @Override
    public void onClick(View v)
    {
        int index = ((Integer) v.getTag()).intValue();
        int id = v.getId();

        OpItem item = (OpItem) detail.items.get(index);

        // Get the selection of the operation mode
        if (IdResources.app_ops_op_mode_allowed == id)
        {
            // Mode codes must match the ones OpListAdapter maps to icons: 0 allowed, 1 ignored, 3
            // ask.
            item.mode = 0;
        }
        else if (IdResources.app_ops_op_mode_ask == id)
        {
            item.mode = 3;
        }
        else if (IdResources.app_ops_op_mode_ignored == id)
        {
            item.mode = 1;
        }

        // Hidden UI for the operation mode adjustments
        item.modeVisible = false;

        // Apply the selected mode for this operation and refresh the list
        if (!ActivityManager.isUserAMonkey())
        {
            // Under a monkey test run the new mode is kept on the item but never applied and the
            // list is not refreshed, so the visible icon stays stale until the next redraw.
            detail.opsHelper.setMode(item.op.getOpCode(), detail.packageInfo.applicationInfo.uid, detail.packageInfo.packageName,
                    item.mode);
            detail.adapter.notifyDataSetChanged();
        }
    }
}
