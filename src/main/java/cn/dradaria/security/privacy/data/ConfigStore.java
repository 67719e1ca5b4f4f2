/*
 * Serializable holder of three string maps, selected by a group number from 1 to 3. CONFIG_PATH
 * names a file under PrivacyManager2.STORE_DIR.
 */
package cn.dradaria.security.privacy.data;

import java.io.Serializable;
import java.util.HashMap;

public class ConfigStore implements Serializable{
	public static final String CONFIG_PATH = PrivacyManager2.STORE_DIR + "/dataconfig.dat";
	private HashMap primaryValues = new HashMap();
	private HashMap secondaryValues = new HashMap();
	private HashMap tertiaryValues = new HashMap();
	
	/**
	 * A group number outside 1 to 3 is silently ignored, and a key that already exists in the
	 * group is overwritten.
	 */
	public void putValue(String key, String value, int group){
		switch(group){
			case 1:
				//Primary
				primaryValues.put(key, value);
				break;
			case 2:
				//Secondary
				secondaryValues.put(key, value);
				break;
			case 3:
				//Tertiary  
				tertiaryValues.put(key, value);
				break;
		}
	}
	
	/**
	 * Returns the live map, not a copy, so changes made by the caller alter this store. Any group
	 * other than 1, 2 or 3 gives null.
	 */
	public HashMap getValues(int group){
		HashMap values = null;

		switch(group){
			case 1:
				//Primary
				values = primaryValues;
				break;
			case 2:
				//Secondary
				values = secondaryValues;
				break;
			case 3:
				//Tertiary  
				values = tertiaryValues;
				break;
		}
		
		return values;
	}
	
	public void clearValues(int group){
		switch(group){
			case 1:
				//Primary
				primaryValues.clear();
				break;
			case 2:
				//Secondary
				secondaryValues.clear();
				break;
			case 3:
				//Tertiary  
				tertiaryValues.clear();
				break;
		}
	}
}
