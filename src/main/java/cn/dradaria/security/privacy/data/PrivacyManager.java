package cn.dradaria.security.privacy.data;

import android.content.ContentValues;
import android.content.Context;

import cn.dradaria.security.privacy.database.SmsContent;

import java.util.ArrayList;
import java.util.List;

public class PrivacyManager {
	private static PrivacyManager instance = null; 
	private PrivacyManager2 transferManager;
	private DataStore dataStore;
	private TaskQueue listenerRegistry = new TaskQueue();
	
	public static PrivacyManager getInstance(Context context) {
		if (instance == null) {
			instance = new PrivacyManager(context.getApplicationContext());
		}
		return instance;
	}

	public PrivacyManager(Context context) {
		dataStore = new DataStore(context, listenerRegistry);
		transferManager = new PrivacyManager2(context, listenerRegistry);
	}
	
	public void addListener(ChangeListener listener){
		listenerRegistry.addListener(listener);
	}
	
	public void removeListener(ChangeListener listener){
		listenerRegistry.removeListener(listener);
	}
	
	public PrivacyManager2 getTransferManager(){
		return transferManager;
	}
	
	public long insertFile(PrivacyRecord privacyFile){
		return dataStore.insertFile(privacyFile);
	}
	
	public long insertFiles(ArrayList files){
		return dataStore.insertFiles(files);
	}

	public ArrayList getAllFiles(){
		return dataStore.getAllFiles();
	}
	
	public int updateFilesStatus(ArrayList files, int status){
		return dataStore.updateFilesStatus(files, status);
	}

	public boolean hasFile(String path) {
		return dataStore.hasFile(path);
	}
	
	public ArrayList getAllRecords(){
		return dataStore.getAllRecords();
	}
	
	public long insertValues(ContentValues values){
		return dataStore.insertValues(values);
	}
	
	public ArrayList getFilesByPath(String path){
		return dataStore.getFilesByPath(path);
	}

	public void deleteByPath(String path){
		dataStore.deleteByPath(path);
	}
	
	public void deleteFiles(ArrayList files){
		dataStore.deleteFiles(files);
	}
	
	public long countByPath(String path){
		return dataStore.countByPath(path);
	}

	public long updateValues(ContentValues values){
		return dataStore.updateValues(values);
	}
	
	public List getPendingItems(){
		return dataStore.getPendingItems();
	}

	public List getSmsByThread(String fileName){
		return dataStore.getSmsByThread(fileName);
	}
	
	public List getSmsByAddress(String path){
		return dataStore.getSmsByAddress(path);
	}

	public void moveToTrash(String path){
		dataStore.moveToTrash(path);
	}

	public void restoreFromTrash(String path){
		dataStore.restoreFromTrash(path);
	}
	
	public void deleteFromTrash(String path){
		dataStore.deleteFromTrash(path);
	}

	public void clearThread(String path){
		dataStore.clearThread(path);
	}

	public void insertSmsList(List smss){
		dataStore.insertSmsList(smss);
	}

	public void deleteSmsList(List smss){
		dataStore.deleteSmsList(smss);
	}

	public void renameFile(String srcPath, String destPath){
		dataStore.renameFile(srcPath, destPath);
	}

	public ContentValues toContentValues(SmsContent content){
		return dataStore.toContentValues(content);
	}
	
	public String decryptField(String src){
		return dataStore.decryptField(src);
	}

	public ContentValues toCallLogValues(CallLogEntry content){
		return dataStore.toCallLogValues(content);
	}

}
