package cn.dradaria.security.privacy.file;

/**
 * Hears how one file task goes: its progress while it runs, then its end.
 */
public abstract class FileTaskCallback
{
    public abstract void onProgress(FileTaskInfo taskInfo, int progress, int total);

    public abstract void onFinished(FileTaskInfo taskInfo, boolean succeeded, String error);
}
