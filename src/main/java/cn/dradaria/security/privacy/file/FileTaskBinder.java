/*
 * Callback stub handed to the remote service with every task. The service calls back with code 1
 * for a final result and code 2 for a progress update. Each parcel starts with the task index,
 * which is used to look the task up in the manager's queue.
 */
package cn.dradaria.security.privacy.file;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

class FileTaskBinder extends Binder
{
    final FileTaskManager owner;

    FileTaskBinder(FileTaskManager manager)
    {
        owner = manager;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
        case 1:
            handleTaskResult(data);
            break;

        case 2:
            handleTaskUpdate(data);
            break;

        default:
            return super.onTransact(code, data, reply, flags);
        }
        return true;
    }

    private void handleTaskResult(Parcel data)
    {
        int index = data.readInt();
        FileTaskInfo fileTaskInfo = owner.taskQueue.find(index);
        if (null != fileTaskInfo)
        {
            fileTaskInfo.onResult(data);
            // The task is removed only after onResult has run, so later updates for this index are
            // ignored; an index that is not in the queue is ignored in both handlers.
            owner.taskQueue.remove(fileTaskInfo);
        }
    }

    private void handleTaskUpdate(Parcel data)
    {
        int index = data.readInt();
        FileTaskInfo fileTaskInfo = owner.taskQueue.find(index);
        if (fileTaskInfo != null)
        {
            fileTaskInfo.onUpdate(data);
        }
    }
}
