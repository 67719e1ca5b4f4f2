package com.common.http;

import org.json.JSONObject;

public interface ResponseHandler {
	/**
	 * Called with the response body whenever a response is received,
	 * whether the request succeeded or not.
	 * @param res the response body
	 */
	void onRawResponse(String res);
	
	/**
	 * In AbstractJsonHandler this is called only when the body parses as a JSON object.
	 */
	void onJsonResponse(JSONObject response);
}
