/*
 * Base class for stage tasks, run as their own threads. execute runs prepare on the calling thread
 * and then starts the thread. run marks the task running, calls doWork, marks it done and reports
 * to the stage's handler. Stage polls getTaskState to decide whether a transition is allowed.
 */
package cn.dradaria.security.greenspace.task;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public abstract class TaskThread extends Thread {

    /**
     * The owning stage's handler; when it is null, completion is not reported.
     */
    Handler handler = null;

    // 0-initialized; 1-running; 2-done
    public final static int STATE_INITIALIZED = 0;
    public final static int STATE_RUNNING = 1;
    public final static int STATE_DONE = 2;

    public final static int MESSAGE_STATE = 1;

    /**
     * Set only when reportState receives 3, a value run never passes.
     */
    boolean finished = false;
    Context context;
    private int state = STATE_INITIALIZED;

    public TaskThread(Context context, Handler hand) {
        this.context = context;
        handler = hand;
    }

    public int getTaskState() {
        return this.state;
    }

    /**
     * Any state of 2 or above sends one MESSAGE_STATE, which StageHandler counts toward the
     * stage's total.
     */
    protected void reportState(int parState) {
        if (parState >= STATE_DONE) {
            if (parState == 3) {
                this.finished = true;
            }
            if (handler != null) {
                Message message = new Message();
                message.what = MESSAGE_STATE;
                handler.sendMessage(message);
            }
            Log.w("jjj", "task has done " + this.toString());
        }
    }

    /**
     * A Thread can be started only once, so a second execute throws IllegalThreadStateException.
     */
    public void execute() {
        this.prepare();
        this.start();
    }

    @Override
    public void run() {
        state = STATE_RUNNING;
        this.doWork();
        // Set before reporting, so a stage reacting to the message already sees this task as done.
        state = STATE_DONE;
        this.reportState(state);
    }

    /**
     * Called before the thread is started
     */
    protected abstract void prepare();

    /**
     * Subclass should override this method
     */
    protected abstract void doWork();
}
