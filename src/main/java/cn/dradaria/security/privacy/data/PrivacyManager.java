/*
 * Application-wide facade that forwards each call to a DataStore or hands out a PrivacyManager2.
 * Both are built around one shared TaskQueue. Several methods forward to differently named
 * DataStore methods, for example updateFilesStatus calls removeRecords, so check the delegate
 * rather than the name before changing a caller.
 */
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
	
	/**
	 * Builds the single instance lazily from the application context. The context passed in is not
	 * stored, and context arguments given after creation are ignored.
	 */
	public static PrivacyManager getInstance(Context context) {
		if (instance == null) {
			instance = new PrivacyManager(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * DataStore and PrivacyManager2 receive the same TaskQueue that addListener and removeListener
	 * change, so both see one listener set.
	 */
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
		return dataStore.saveRecord(privacyFile);
	}
	
	public long insertFiles(ArrayList files){
		return dataStore.saveRecords(files);
	}

	public ArrayList getAllFiles(){
		return dataStore.loadRecords();
	}
	
	public int updateFilesStatus(ArrayList files, int status){
		return dataStore.removeRecords(files, status);
	}

	public boolean hasFile(String path) {
		return dataStore.containsNumber(path);
	}
	
	public ArrayList getAllRecords(){
		return dataStore.loadCallLogs();
	}
	
	public long insertValues(ContentValues values){
		return dataStore.insertCall(values);
	}
	
	public ArrayList getFilesByPath(String path){
		return dataStore.loadByNumber(path);
	}

	public void deleteByPath(String path){
		dataStore.removeNumber(path);
	}
	
	public void deleteFiles(ArrayList files){
		dataStore.removeIds(files);
	}
	
	/**
	 * Returns DataStore.getIdOfNumber's result as is; no counting is done here.
	 */
	public long countByPath(String path){
		return dataStore.getIdOfNumber(path);
	}

	public long updateValues(ContentValues values){
		return dataStore.insertSms(values);
	}
	
	public List getPendingItems(){
		return dataStore.loadAllSms();
	}

	public List getSmsByThread(String fileName){
		return dataStore.loadCallsOf(fileName);
	}
	
	public List getSmsByAddress(String path){
		return dataStore.loadSmsOf(path);
	}

	/**
	 * moveToTrash, restoreFromTrash, deleteFromTrash and clearThread forward to removeSms,
	 * hideSms, hideCall and restoreSms respectively. SmsRestoreThread calls restoreFromTrash and
	 * deleteFromTrash to drop its stored copies after reinserting messages.
	 */
	public void moveToTrash(String path){
		dataStore.removeSms(path);
	}

	public void restoreFromTrash(String path){
		dataStore.hideSms(path);
	}
	
	public void deleteFromTrash(String path){
		dataStore.hideCall(path);
	}

	public void clearThread(String path){
		dataStore.restoreSms(path);
	}

	public void insertSmsList(List smss){
		dataStore.hideSmsList(smss);
	}

	public void deleteSmsList(List smss){
		dataStore.restoreCallList(smss);
	}

	public void renameFile(String srcPath, String destPath){
		dataStore.sendSms(srcPath, destPath);
	}

	public ContentValues toContentValues(SmsContent content){
		return dataStore.smsToValues(content);
	}
	
	public String decryptField(String src){
		return dataStore.getSmsAddress(src);
	}

	public ContentValues toCallLogValues(CallLogEntry content){
		return dataStore.callToValues(content);
	}

}
