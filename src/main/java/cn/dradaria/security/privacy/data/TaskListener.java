/*
 * Receives file task progress and completion from TaskNotifier, called outside its locks.
 */
package cn.dradaria.security.privacy.data;

public interface TaskListener {
    public void onProgress(FileTask task);
    public void onCompleted(FileTask task, boolean succeeded, String error);
}
