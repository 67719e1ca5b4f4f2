/*
 * Hands out numbered file paths inside one directory. It keeps a persistent counter in shared
 * preferences and also passes each new number to PasswordRestoreManager.
 */
package cn.dradaria.security.privacy.data;

import android.content.Context;
import android.content.SharedPreferences;

import cn.dradaria.security.privacy.restore.PasswordRestoreManager;

import java.io.File;
import java.lang.ref.WeakReference;

public class BackupNameGenerator {
	WeakReference contextRef;
	String dirPath;
	
	/**
	 * Appends a separator when one is missing, so "/box" becomes "/box/" and nextFileName can
	 * append the number directly.
	 */
	public BackupNameGenerator(String dirPath, Context context){
		this.dirPath = dirPath;
		contextRef = new WeakReference(context);
		if(!this.dirPath.endsWith(File.separator)){
			this.dirPath = this.dirPath + File.separator;
		}
	}
	
    /**
     * Each call increments the stored counter before returning. With nothing stored, the default
     * of 100 gives a first name of dirPath + "101". commit writes synchronously, so the number is
     * saved before it is handed on and returned.
     */
    public String nextFileName(){
    	Context context = (Context)contextRef.get();
    	SharedPreferences sharedPref = context.getSharedPreferences("nextName", Context.MODE_PRIVATE);
    	int nextNumber = sharedPref.getInt("nextNameNumber", 100) + 1;
    	SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("nextNameNumber", nextNumber);
        editor.commit();
        PasswordRestoreManager.getInstance((Context)contextRef.get()).writeNextNumber(nextNumber);
    	return this.dirPath + nextNumber;
    }
}
