package cn.dradaria.security.privacy.file;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * The tasks sent to the file-crypt service and not yet answered.
 */
class TaskQueue
{
    private final ArrayList tasks = new ArrayList();

    synchronized void add(FileTaskInfo task)
    {
        tasks.add(task);
    }

    synchronized FileTaskInfo find(int taskId)
    {
        for (Object item : tasks)
        {
            FileTaskInfo task = (FileTaskInfo) item;
            if (task.getTaskId() == taskId)
            {
                return task;
            }
        }
        return null;
    }

    synchronized void remove(FileTaskInfo task)
    {
        tasks.remove(task);
    }

    synchronized void clear()
    {
        tasks.clear();
    }

    /**
     * Ends every waiting task with the error in data.
     */
    void dispatchError(Parcel data)
    {
        ArrayList waiting;
        synchronized (this)
        {
            waiting = new ArrayList(tasks);
            tasks.clear();
        }
        for (Object item : waiting)
        {
            data.setDataPosition(0);
            ((FileTaskInfo) item).onResult(data);
        }
    }
}
