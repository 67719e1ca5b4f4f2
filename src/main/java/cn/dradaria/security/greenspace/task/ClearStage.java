/*
 * Runs the free-space task and the junk-deletion task. When both report done, it advances the
 * shared StageManager and broadcasts a finished intent.
 */
package cn.dradaria.security.greenspace.task;

import android.content.Context;
import android.content.Intent;

public class ClearStage extends Stage {
    private Context context;

    public ClearStage(Context context, StageCallback callback) {
        this.context = context;
        // handler is already set here, because Stage's field initializers run before this
        // constructor body.
        addTask(new FreeSpaceTask(context, handler));
        addTask(new ClearCacheTask(context, handler));
        this.callback = callback;
    }

    @Override
    protected void onFinish() {
        StageManager instance = StageManager.getInstance(context);
        instance.advance();
        Intent intent = new Intent("GreenSpaceModule.cache.clear.finished");
        context.sendBroadcast(intent);
    }
}
