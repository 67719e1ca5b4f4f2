/*
 * Mutable record of one running file task, copied from a FileTaskInfo. TaskNotifier changes
 * progress and total under its task-list lock and passes the record to listeners.
 */
package cn.dradaria.security.privacy.data;

import cn.dradaria.security.privacy.file.FileTaskInfo;

public class FileTask {
	public int progress;
	public int total;
	public final int taskId;
	public final String sourcePath;
	public final String destPath;
	public int taskType;
	public int flags;
	final TaskNotifier owner;
	
	FileTask(TaskNotifier owner, FileTaskInfo taskInfo){
		this.owner = owner;
		this.sourcePath = taskInfo.sourcePath;
		this.destPath = taskInfo.destPath;
		this.taskId = taskInfo.getTaskId();
		this.taskType = taskInfo.taskType;
		this.flags = taskInfo.flags;
	}
}
