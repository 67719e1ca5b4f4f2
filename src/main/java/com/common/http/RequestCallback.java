package com.common.http;

/**
 * A interface to notify the requested result.
 */
public interface RequestCallback {
	/**
	 * Called before the request is sent.
	 */
	void onStart(String tag);
	
	void onSuccess(ResponseHandler res, String tag);
	
	/**
	 * errorCode is the HTTP status, or 1 or 3 when the request threw.
	 */
	void onFailure(ResponseHandler res, int errorCode, String tag);
}
