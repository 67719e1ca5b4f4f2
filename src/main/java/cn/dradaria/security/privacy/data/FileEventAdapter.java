/*
 * Handles file task callbacks for PrivacyManager2. Progress goes straight to the owner's task
 * cache. On completion, the outcome is first handled by task type (1 or 2), and only then is the
 * cache told that the task finished. Subclasses customise the work through onAdded, onRemoved, the
 * two delete switches and getMediaType. The owner is held weakly, so once it is collected the
 * record and cache updates are skipped, while the hooks and file deletion still run.
 */
package cn.dradaria.security.privacy.data;

import java.io.File;
import java.lang.ref.WeakReference;

import cn.dradaria.security.privacy.file.FileTaskCallback;
import cn.dradaria.security.privacy.file.FileTaskInfo;

public class FileEventAdapter extends FileTaskCallback {
    private WeakReference ownerRef;
	
    public FileEventAdapter(PrivacyManager2 owner){
    	this.ownerRef = new WeakReference(owner);
    }
	
	@Override
    public void onProgress(FileTaskInfo taskInfo, int progress, int total){
		PrivacyManager2 owner = (PrivacyManager2) ownerRef.get();
		if(owner != null){
			owner.getCache().updateProgress(taskInfo.getTaskId(), progress, total);
		}
	}

	@Override
    public final void onFinished(FileTaskInfo taskInfo, boolean succeeded, String error){
		if(succeeded){
			onTaskSucceeded(taskInfo);
		}else{
			onTaskFailed(taskInfo);
		}
		reportCompletion(taskInfo, succeeded, error);
	}

	/**
	 * On failure, a type 1 task calls the owner's restoreFile with its own paths, and a type 2
	 * task moves its source item with the value 2. Other types do nothing.
	 */
	private void onTaskFailed(FileTaskInfo taskInfo){
		if(taskInfo.taskType == 1){
			startEntry(taskInfo.sourcePath, taskInfo.destPath);
		}else if(taskInfo.taskType == 2){
			markEntry(taskInfo.sourcePath, taskInfo.destPath);
		}
	}

	/**
	 * On success, type 1 passes (sourcePath, destPath) to the owner and type 2 passes them
	 * swapped. Each then calls its hook and, by default, deletes the file at the task's
	 * sourcePath.
	 */
	private void onTaskSucceeded(FileTaskInfo taskInfo){
		if(taskInfo.taskType == 1){
			recordEntry(taskInfo.sourcePath, taskInfo.destPath);
			onAdded(taskInfo.sourcePath, taskInfo.destPath);
			if(shouldDeleteSource()){
				new File(taskInfo.sourcePath).delete();
			}
		}else if(taskInfo.taskType == 2){
			deleteEntry(taskInfo.destPath, taskInfo.sourcePath);
			onRemoved(taskInfo.sourcePath, taskInfo.destPath);
			if(shouldDeleteTarget()){
				new File(taskInfo.sourcePath).delete();
			}
		}
	}

	private void reportCompletion(FileTaskInfo taskInfo, boolean succeeded, String error){
		PrivacyManager2 owner = (PrivacyManager2) ownerRef.get();
		if(owner != null){
			owner.getCache().completeTask(taskInfo.getTaskId(), succeeded, error);
		}
	}
	
	private void deleteEntry(String sourcePath, String destPath){
		PrivacyManager2 owner = (PrivacyManager2) ownerRef.get();
		if(owner != null){
			owner.restoreFile(sourcePath, destPath);
		}
	}

	/**
	 * @param sourcePath 存储箱文件路径
	 * @param destPath 恢复后，文件的新路径
	 */
	private void recordEntry(String sourcePath, String destPath){
		PrivacyManager2 owner = (PrivacyManager2) ownerRef.get();
		if(owner != null){
			owner.restoreItem(sourcePath, destPath, getMediaType());
		}
	}

	/**
	 * @param sourcePath 存储箱文件路径
	 * @param destPath 恢复后，文件的新路径
	 */
	private void startEntry(String sourcePath, String destPath){
		deleteEntry(sourcePath, destPath);
	}
	
	private void markEntry(String sourcePath, String destPath){
		PrivacyManager2 owner = (PrivacyManager2) ownerRef.get();
		if(owner != null){
			owner.moveItem(sourcePath, 2);
		}
	}

	protected void onAdded(String destPath, String sourcePath){
	}

	protected void onRemoved(String destPath, String sourcePath){
	}
	
	protected boolean shouldDeleteSource(){
		return true;
	}
	
	protected boolean shouldDeleteTarget(){
		return true;
	}
	
	
	protected int getMediaType(){
		return 4;
	}
}
