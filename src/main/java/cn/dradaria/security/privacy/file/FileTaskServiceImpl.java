package cn.dradaria.security.privacy.file;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.File;
import java.util.LinkedList;

import javax.crypto.Cipher;

/**
 * The service side of the file-crypt protocol that FileTaskManager writes. Code 1 queues a task
 * (id, source, target, key, type 1 encrypt or 2 decrypt, file crypt type, the caller's binder);
 * code 3 drops the waiting tasks. The tasks run one after another on the loop thread, which
 * answers the caller's binder with code 2 (id, progress, total) and code 1 (id, status, message;
 * status 0 for success).
 */
class FileTaskServiceImpl extends Binder
{
    private final LinkedList tasks = new LinkedList();

    private Thread loopThread;

    private static class Task
    {
        int taskId;
        String sourcePath;
        String destPath;
        String key;
        int taskType;
        int flags;
        IBinder callback;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        switch (code)
        {
        case 1:
            Task task = new Task();
            task.taskId = data.readInt();
            task.sourcePath = readOptionalString(data);
            task.destPath = readOptionalString(data);
            task.key = readOptionalString(data);
            task.taskType = data.readInt();
            task.flags = data.readInt();
            task.callback = data.readStrongBinder();
            synchronized (tasks)
            {
                tasks.add(task);
                tasks.notifyAll();
                if (loopThread == null)
                {
                    loopThread = new Thread(new TaskLoopRunner(this));
                    loopThread.start();
                }
            }
            return true;

        case 3:
            synchronized (tasks)
            {
                tasks.clear();
            }
            return true;

        default:
            return super.onTransact(code, data, reply, flags);
        }
    }

    private static String readOptionalString(Parcel data)
    {
        return data.readInt() != 0 ? data.readString() : null;
    }

    /**
     * Runs the queued tasks for as long as the service lives.
     */
    void taskLoop()
    {
        while (true)
        {
            Task task;
            synchronized (tasks)
            {
                while (tasks.isEmpty())
                {
                    try
                    {
                        tasks.wait();
                    } catch (InterruptedException e)
                    {
                        return;
                    }
                }
                task = (Task) tasks.removeFirst();
            }
            runTask(task);
        }
    }

    private void runTask(Task task)
    {
        if (task.sourcePath == null || task.destPath == null || task.key == null
                || (task.taskType != 1 && task.taskType != 2))
        {
            sendResult(task, -1, "bad task");
            return;
        }
        File source = new File(task.sourcePath);
        if (!source.isFile())
        {
            sendResult(task, -2, "source not found");
            return;
        }
        long total = source.length();
        sendProgress(task, 0, (int) total);
        int mode = task.taskType == 1 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
        if (!AesCipher.cipherFile(task.sourcePath, task.destPath, task.key, mode))
        {
            new File(task.destPath).delete();
            sendResult(task, -3, "crypt failed");
            return;
        }
        sendProgress(task, (int) total, (int) total);
        sendResult(task, 0, null);
    }

    private void sendProgress(Task task, int progress, int total)
    {
        Parcel data = Parcel.obtain();
        data.writeInt(task.taskId);
        data.writeInt(progress);
        data.writeInt(total);
        send(task, 2, data);
    }

    private void sendResult(Task task, int status, String message)
    {
        Parcel data = Parcel.obtain();
        data.writeInt(task.taskId);
        data.writeInt(status);
        data.writeString(message);
        send(task, 1, data);
    }

    private static void send(Task task, int code, Parcel data)
    {
        Parcel reply = Parcel.obtain();
        try
        {
            if (task.callback != null)
            {
                task.callback.transact(code, data, reply, 0);
            }
        } catch (RemoteException e)
        {
            e.printStackTrace();
        }
        data.recycle();
        reply.recycle();
    }
}
