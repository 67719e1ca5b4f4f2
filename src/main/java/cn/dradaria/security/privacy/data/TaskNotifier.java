/*
 * Tracks running file tasks by id and passes their progress and completion on to TaskListeners.
 * The task list and the listener list each have their own lock. State changes happen under a lock,
 * while listeners are called afterwards on a snapshot. A listener can therefore add or remove
 * listeners, or call back in, without deadlock or concurrent-modification errors.
 */
package cn.dradaria.security.privacy.data;

import cn.dradaria.security.privacy.file.FileTaskInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class TaskNotifier{
	private ArrayList tasks = new ArrayList();
	private ArrayList listeners = new ArrayList();
    
	TaskNotifier() {
    }
    
	void addTask(FileTaskInfo taskInfo){
		synchronized(tasks){
			tasks.add(new FileTask(this, taskInfo));
		}
	}
	
	/**
	 * An unknown id, such as one already completed, changes nothing and notifies no one.
	 */
	void updateProgress(int taskId, int progress, int total){
		FileTask fileTask = null;
		synchronized(tasks){
			fileTask = findTask(taskId);
			if(fileTask != null){
				fileTask.progress = progress;
				fileTask.total = total;
			}
		}
		if(fileTask != null){
			notifyProgress(fileTask);
		}
	}
	
	/**
	 * The task is removed before listeners are notified, so later progress for the same id is
	 * ignored.
	 */
	void completeTask(int taskId, boolean success, String error){
		FileTask fileTask = null;
		synchronized(tasks){
			fileTask = findTask(taskId);
			if(fileTask != null){
				tasks.remove(fileTask);
			}
		}
		if(fileTask != null){
			notifyCompleted(fileTask, success, error);
		}
	}
	
	/**
	 * Callers must hold the tasks lock. If ids repeat, the first task added wins.
	 */
	private FileTask findTask(int taskId){
		FileTask task = null;
		for(Iterator i = tasks.iterator(); i.hasNext();){
			task = (FileTask)i.next(); 
			if(task.taskId== taskId){
				return task;
			}
		}
		return null;
	}
	
	private void notifyCompleted(FileTask task, boolean success, String error){
		ArrayList listenersCopy = snapshotListeners();
		TaskListener listener = null;
		for(Iterator i = listenersCopy.iterator(); i.hasNext();){
			listener = (TaskListener)i.next(); 
			listener.onCompleted(task, success, error);
		}
	}
	
	private void notifyProgress(FileTask progress){
		ArrayList listenersCopy = snapshotListeners();
		TaskListener listener = null;
		for(Iterator i = listenersCopy.iterator(); i.hasNext();){
			listener = (TaskListener)i.next(); 
			listener.onProgress(progress);
		}
	}
	
	private ArrayList snapshotListeners(){
		ArrayList listenersCopy = null;
		synchronized(listeners){
			listenersCopy = new ArrayList(listeners);
		}
		return listenersCopy;
	}
	
    public void addListener(TaskListener listener) {
        synchronized(listeners){
            listeners.add(listener);
        }
    }
    
    public void removeListener(TaskListener listener) {
        synchronized(listeners){
        	listeners.remove(listener);
        }
    }
}
