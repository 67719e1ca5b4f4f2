/*
 * Routes clicks from the more-operate dialog to its call-back, add-to-blacklist or delete-record
 * action by view id. Clicks from any other id are ignored.
 */
package cn.dradaria.security.harassintercept.ui;

import android.view.View;

import cn.dradaria.security.harassintercept.ViewResourceIds;

class MoreOperateClickListener implements View.OnClickListener {
    final MoreOperateDialog fragment;
    
    MoreOperateClickListener(MoreOperateDialog f){
        fragment = f;
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each action dismisses the dialog itself, so nothing is needed here after dispatching.
        if (id == ViewResourceIds.more_operate_dialog_call_back){
            fragment.callNumber();
        }else if(id == ViewResourceIds.more_operate_dialog_add_in_blacklist){
            fragment.addToBlacklist();
        }else if(id == ViewResourceIds.more_operate_dialog_delete_record){
            fragment.deleteRecord();
        }
    }

}
