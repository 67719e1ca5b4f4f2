/*
 * Handles manualCheckUpdate's response. When the server verCode beats the installed versionCode,
 * it copies the release details into a what 0 message for the update dialog; otherwise it posts
 * what 3 for the already-latest dialog. Parse or lookup failures only print a trace, leaving the
 * progress dialog for the five-second timeout.
 */
package cn.dradaria.security.settings.about;

import android.content.pm.PackageManager;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateCheckCallback extends com.common.http.ResultHandler {
	final AboutManager owner;

	UpdateCheckCallback( AboutManager aboutmanager) {
		owner= aboutmanager;
	}

	@Override
	public void onJsonResponse(JSONObject response) {
		
		
	}

	@Override
	public void onRawResponse(String response) {
		  
		try {
			
 	
			JSONObject object = new JSONObject(response);
			int versionCode = object.getInt("verCode");

			try {
				int localVersion = owner.service.getPackageManager().getPackageInfo(
						"cn.dradaria.security", 0).versionCode;

				if (versionCode > localVersion) {
					
					Message msg = Message.obtain();

					msg.what = 0;

					owner.putUpdateInfo(msg, object);
					owner.messageHandler.sendMessage(msg);
					
				}else{
					Message msg = Message.obtain();
					msg.what = 3;
					owner.messageHandler.sendMessage(msg);

				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	
}
