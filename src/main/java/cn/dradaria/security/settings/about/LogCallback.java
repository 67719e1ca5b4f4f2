/*
 * Response handler for reportLog that discards both the raw and the JSON body.
 */
package cn.dradaria.security.settings.about;

import org.json.JSONObject;

class  LogCallback  extends com.common.http.ResultHandler {
	final AboutManager owner;

	LogCallback( AboutManager aboutmanager) {
		owner= aboutmanager;
	}

	@Override
	public void onRawResponse(String response) {
		
	}

	@Override
	public void onJsonResponse(JSONObject response) {
		
	}

	
}
