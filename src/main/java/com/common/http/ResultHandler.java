/*
 * Reads the numeric "result" and text "resultDescription" fields of a JSON reply, which HttpHelper
 * uses for its success check.
 */
package com.common.http;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultHandler extends AbstractJsonHandler {

	/**
	 * Stays -1 until a body parses; a body that is not valid JSON leaves the previous values in
	 * place.
	 */
	private int resultCode = -1;
	private String resultDescription;
	
	@Override
	public void onJsonResponse(JSONObject json) {
		resultCode = readInt(json, "result");
		resultDescription = readString(json, "resultDescription");
	}

	@Override
	public String toString() {
		return "mResultCode:" + resultCode + " | mErrorDescription:" + resultDescription;
	}

	/**
	 * Returns the "result" field of the response, or -1 if it could not be read.
	 */
	public int getResultCode() {
		return resultCode;
	}
	
	private int readInt(JSONObject json, String key) {
		int result = -1;
		try {
			result = json.getInt(key);
		} catch (JSONException e) {
		}
		return result;
	}
	
	public String readString(JSONObject json, String key) {
		// A missing field yields the four-letter string "null", not a null reference.
		String result = "null";
		try {
			result = json.getString(key);
		} catch (JSONException e) {
		}
		return result;
	}
	
}
