/*
 * Holds the current stage and moves through a fixed cycle: idle, scan, notify, clear, final, then
 * idle again. A new stage takes over only if the current one's tasks are all done. The new stage's
 * callback fires, and then its tasks start. Stages read their callbacks when constructed, so
 * setCallbacks must run before a stage is built to take effect.
 */
package cn.dradaria.security.greenspace.task;

import android.content.Context;

public class StageManager {

    private static StageManager instance = null;

    private StageCallback scanCallback = null;
    private StageCallback notifyCallback = null;
    private StageCallback clearCallback = null;
    private StageCallback finalCallback = null;

    private Context context;

    /**
     * Idle has no tasks, so the first switch is always allowed.
     */
    private Stage currentStage = new IdleStage();

    public StageManager(Context context) {
        this.context = context;
    }

    /**
     * Not synchronized; the application context of the first caller is kept for the lifetime of the instance.
     */
    public static StageManager getInstance(Context context) {

        // Two threads racing here could each build an instance.
        if (instance == null) {
            instance = new StageManager(context.getApplicationContext());
        }

        return instance;
    }

    public Stage getCurrentStage() {
        return currentStage;
    }

    /**
     * If the current stage still has running tasks, the request is dropped and nothing starts.
     */
    public void setStage(Stage next) {
        if (currentStage.transitionTo(next)) {
            currentStage = next;
            currentStage.runTasks();
        }
    }

    /**
     * The next stage follows the type of the current one; FinalStage and any other type fall back
     * to the default IdleStage.
     */
    public void advance() {
        Stage stage = new IdleStage();

        if (currentStage instanceof IdleStage) {
            stage = new ScanStage(context, scanCallback);
        } else if (currentStage instanceof ScanStage) {
            stage = new NotifyStage(context, notifyCallback);
        } else if (currentStage instanceof NotifyStage) {
            stage = new ClearStage(context, clearCallback);
        } else if (currentStage instanceof ClearStage) {
            stage = new FinalStage(context, finalCallback);
        }
        setStage(stage);
    }

    /**
     * Numbers 1 to 5 map to idle, scan, notify, clear and final; any other number does nothing.
     */
    public void switchTo(int stageNo) {
        switch (stageNo) {
            case 1:
                setStage(new IdleStage());
                break;
            case 2:
                setStage(new ScanStage(context, scanCallback));
                break;
            case 3:
                setStage(new NotifyStage(context, notifyCallback));
                break;
            case 4:
                setStage(new ClearStage(context, clearCallback));
                break;
            case 5:
                setStage(new FinalStage(context, finalCallback));
                break;
        }
    }

    public void setCallbacks(StageCallback scan, StageCallback notify,
            StageCallback clear, StageCallback final_final) {
        scanCallback = scan;
        notifyCallback = notify;
        clearCallback = clear;
        finalCallback = final_final;
    }
}
