/*
 * Reads and writes single values in private SharedPreferences files named per call, with fixed
 * fallbacks when a key or the Context is missing.
 */
package cn.dradaria.security.traffic.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {

    public static String getStringPref(Context context,String filename,String name){
		String svalue = "0";
		// A null Context gives null here, while a missing key gives the string "0".
		if (context == null) {
			return null;
		}
		SharedPreferences spref = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		svalue = spref.getString(name, "0");

		return svalue;
	}
	
	public static int getIntPref(Context context,String filename,String name){
		int svalue = 0;
		// Both a null Context and a missing key give 0.
		if (context == null) {
			return svalue;
		}
		SharedPreferences spref = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		svalue = spref.getInt(name, 0);

		return svalue;
	}
	
	public static boolean getBooleanPref(Context context,String filename,String name){
		boolean svalue = false;
		// Both a null Context and a missing key give false.
		if (context == null) {
			return svalue;
		}
		SharedPreferences spref = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
		svalue = spref.getBoolean(name, false);
		return svalue;
		
	}
	
	
	/**
	 * Writers need a non-null Context and use commit, which writes synchronously; its success
	 * result is dropped.
	 */
	public static void putBooleanPref(Context context,String filename,String name,boolean value){
		context.getSharedPreferences(filename, Context.MODE_PRIVATE)
		.edit().putBoolean(name, value).commit();	
	}
	
	public static void putStringPref(Context context,String filename,String name,String value){
		context.getSharedPreferences(filename, Context.MODE_PRIVATE)
		.edit().putString(name, value).commit();		
	}
	
	public static void putIntPref(Context context,String filename,String name,int value){
		context.getSharedPreferences(filename, Context.MODE_PRIVATE)
		.edit().putInt(name, value).commit();		
	}
}
