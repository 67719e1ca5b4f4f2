/*
 * A pool thread, named with its 1-based index, that repeatedly takes and runs tasks from its
 * TaskExecutor.
 */
package cn.dradaria.security.common.util;

class WorkerThread extends Thread {
    final TaskExecutor pool;
    
    WorkerThread(TaskExecutor pool, int index) {
        super(String.format("AcmeExecutorThread#%d", index));
        this.pool = pool;
    }
    
    @Override
    public void run() {
        while (! isInterrupted()) {
            // A null result means the wait was interrupted, and the restored flag ends the loop.
            // An exception thrown by a task ends this thread.
            Runnable task = pool.takeTask();
            if (task != null) {
                task.run();
            }
        }
    }
}
