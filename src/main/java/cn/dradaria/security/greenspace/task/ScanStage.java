/*
 * Runs package size measurement and the junk scan in parallel. When both report done, it advances
 * the shared StageManager.
 */
package cn.dradaria.security.greenspace.task;

import android.content.Context;

public class ScanStage extends Stage {

    private Context context;
    
    public ScanStage(Context context, StageCallback callback) {
        this.context = context;
        addTask(new PackageSizeTask(context, handler));
        addTask(new ScanTask(context, handler));
        this.callback = callback;    
    }

    @Override
    protected void onFinish() {
        StageManager instance = StageManager.getInstance(context);
        instance.advance();
    }
}
