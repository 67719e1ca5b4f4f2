/*
 * Keeps request parameters in two parallel lists so order and duplicate keys survive; add silently
 * drops a pair whose key or value is null or empty.
 */
package com.common.http;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
	
	private List keys = new ArrayList();
	private List values = new ArrayList();
	
	public void add(String key, String value) {
		if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
			return;
		}
		keys.add(key);
		values.add(value);
	}
	
	/**
	 * Returns the first match, and a missing key throws; after add("a","1") and add("a","2"),
	 * getValue("a") is "1" while size is 2.
	 */
	public int indexOfKey(String key) {
		if (!keys.contains(key)) {
			throw new IllegalArgumentException("have no this key");
		}
		return keys.indexOf(key);
	}
	
	public String getKeyAt(int index) {
		return (String)keys.get(index);
	}
	
	public String getValue(String key) {
		int index = indexOfKey(key);
		return (String)values.get(index);
	}
	
	public String getValueAt(int index) {
		return (String)values.get(index);
	}
	
	public int size() {
		return keys.size();
	}
}
