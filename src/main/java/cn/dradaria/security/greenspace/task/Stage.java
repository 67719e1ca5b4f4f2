/*
 * A stage groups TaskThreads and starts them all at once. Each task posts a MESSAGE_STATE to the
 * stage's handler when it ends, and StageHandler counts these to call onFinish. transitionTo lets
 * StageManager switch stages only after every task here has reached STATE_DONE.
 */
package cn.dradaria.security.greenspace.task;

import android.annotation.SuppressLint;
import android.os.Handler;

import java.util.LinkedList;

public abstract class Stage {

    /**
     * Changed only by StageHandler on the handler's thread.
     */
    int doneCount = 0;
    int taskCount = 0;

    /**
     * Bound to the Looper of the thread that constructs the stage, so onFinish runs there.
     */
    @SuppressLint("HandlerLeak")
	Handler handler = new StageHandler(this);

    private LinkedList tasks = new LinkedList();

    StageCallback callback = null;

    public void addTask(TaskThread task) {
        tasks.add(task);
        taskCount++;
    }

    private boolean allTasksDone() {
        for (Object o : tasks) {
            TaskThread t = (TaskThread) o;
            // A task counts as done once its state is at least STATE_DONE; null entries are
            // skipped.
            if (t != null && TaskThread.STATE_DONE > t.getTaskState()) {
                return false;
            }
        }
        return true;
    }

    protected void runTasks() {
        for (Object o : tasks) {
            TaskThread t = (TaskThread) o;
            if (t != null) {
                t.execute();
            }
        }
    }

    /**
     * A stage with no tasks always allows the transition. On success it fires the callback of the
     * next stage, not this one.
     */
    public final boolean transitionTo(Stage next) {
        if (this.allTasksDone()) {
            next.notifyComplete();
            return true;
        }
        return false;
    }
    protected void notifyComplete() {
        if (callback != null) {
            callback.onStageDone();
        }
    }

    protected void onFinish() {
    };
}
