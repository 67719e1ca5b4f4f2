/*
 * Stage with no tasks; it only stores its callback.
 */
package cn.dradaria.security.greenspace.task;

import android.content.Context;

public class NotifyStage extends Stage {

    public NotifyStage(Context context, StageCallback callback) {        
        this.callback = callback;        
    }
}
