/*
 * Parses the raw body into a JSONObject for onJsonResponse; invalid JSON is printed and
 * onJsonResponse is not called.
 */
package com.common.http;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsonHandler implements ResponseHandler{
	
	@Override
	public void onRawResponse(String response) {
		
		try {
			this.onJsonResponse(new JSONObject(response));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

}
