package cn.dradaria.security.settings.about;

import org.json.JSONObject;

class  LogCallback  implements com.cyvelia.net.ResponseCallback {
	final AboutManager owner;

	LogCallback( AboutManager aboutmanager) {
		owner= aboutmanager;
	}

	@Override
	public void onResponse(String response) {
		
	}

	@Override
	public void onResponse(JSONObject response) {
		
	}

	
}
