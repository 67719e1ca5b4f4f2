/*
 * A process-wide executor that runs tasks in FIFO order on four worker threads. The workers start
 * on the first execute and after each stopWorkers. taskQueue is both the queue and the lock:
 * execute adds a task and wakes one waiting worker, while WorkerThread loops on takeTask.
 * stopWorkers interrupts the current workers and clears their slots, so a later execute starts a
 * fresh set of four; tasks already queued stay in the queue.
 */
package cn.dradaria.security.common.util;

import java.util.LinkedList;
import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    private static TaskExecutor INSTANCE = new TaskExecutor();
    private Thread[] workers = new Thread[4];
    private LinkedList taskQueue = new LinkedList();
    
    private TaskExecutor() {
        
    }
    
    public static TaskExecutor getInstance() {
        return INSTANCE;
    }
    
    // blocks until a task is queued; returns null when interrupted with an empty queue
    final Runnable takeTask() {
        Runnable result = null;
        synchronized (taskQueue) {
            // The loop repeats the wait after spurious wakeups, or when another worker has already
            // taken the task.
            while (taskQueue.size() == 0) {
                try {
                    taskQueue.wait();
                } catch (InterruptedException e) {
                    // keep the interrupt flag so the worker loop can stop
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            // After an interrupt, a task that is already queued is still returned, so the worker
            // runs it before its loop sees the flag.
            if (taskQueue.size() > 0) {
                result = (Runnable) taskQueue.removeFirst();
            }
        }
        return result;
    }
    
    @Override
    public void execute(Runnable r) {
        synchronized (taskQueue) {
            taskQueue.add(r);
            // Runs under the lock, so two concurrent first calls cannot both start a set of
            // workers.
            startWorkers();
            // Wakes a single waiting worker, which matches the single task just added.
            taskQueue.notify();
        }
    }

    private void startWorkers() {
        // The first slot serves as the started flag; stopWorkers nulls every slot.
        if (workers[0] != null) {
            return;
        }
        for (int i = 0; i < workers.length; i ++) {
            workers[i] = new WorkerThread(this, i + 1);
            workers[i].start();
        }
    }
    
    public void stopWorkers() {
        synchronized (taskQueue) {
            for (int i = 0; i < workers.length; i ++) {
                if (workers[i] != null) {
                    // Interrupting a worker blocked in wait makes takeTask return; a worker
                    // running a task stops after that task finishes.
                    workers[i].interrupt();
                    workers[i] = null;
                }
            }
        }
    }
}
