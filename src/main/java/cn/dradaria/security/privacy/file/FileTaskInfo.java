package cn.dradaria.security.privacy.file;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * One encrypt or decrypt job for the file-crypt service. The service answers by task id with
 * progress (progress, total) and a result (status, 0 for success, then a message).
 */
public class FileTaskInfo
{
    private static int nextId = 1;

    public String sourcePath;
    public String destPath;
    public String key;
    public int taskType;
    public int mediaType;
    public int flags;
    private final int taskId;
    private FileTaskCallback callback;

    public FileTaskInfo()
    {
        synchronized (FileTaskInfo.class)
        {
            taskId = nextId++;
        }
    }

    public int getTaskId()
    {
        return taskId;
    }

    public void setCallback(FileTaskCallback callback)
    {
        this.callback = callback;
    }

    public void execute() throws RemoteException
    {
        FileTaskManager.getInstance().submitTask(this);
    }

    void onUpdate(Parcel data)
    {
        int progress = data.readInt();
        int total = data.readInt();
        if (callback != null)
        {
            callback.onProgress(this, progress, total);
        }
    }

    void onResult(Parcel data)
    {
        int status = data.readInt();
        String error = data.readString();
        if (callback != null)
        {
            callback.onFinished(this, status == 0, error);
        }
    }
}
