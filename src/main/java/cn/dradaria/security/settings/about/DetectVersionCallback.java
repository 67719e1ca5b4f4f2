/*
 * Handles checkUpdateForNotify's response. A server verCode above the installed versionCode posts
 * what 4, which UpdateHandler turns into the update notification, and both outcomes are saved as
 * detect_new_version_key.
 */
package cn.dradaria.security.settings.about;

import android.content.pm.PackageManager;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import cn.dradaria.security.common.prefs.PrefsHelper;

class  DetectVersionCallback  extends com.common.http.ResultHandler {
	final AboutManager owner;

	DetectVersionCallback( AboutManager aboutmanager) {
		owner= aboutmanager;
		
	}
	
	@Override
	public void onJsonResponse(JSONObject response) {
			
		
	}

	@Override
	public void onRawResponse(String response) {
		try {
			// Bad JSON, a missing verCode, or an uninstalled package prints a trace and leaves
			// both the preference and the notification untouched.
			JSONObject object = new JSONObject(response);
			int versionCode = object.getInt("verCode");

			try {
				int localVersion = owner.service.getPackageManager().getPackageInfo(
						"cn.dradaria.security", 0).versionCode;
				if (versionCode > localVersion) {
					Message msg = Message.obtain();
					msg.what = 4;
					owner.messageHandler.sendMessage(msg);
					
					PrefsHelper prefs=new PrefsHelper(owner.service);
		    		prefs.putSetting("detect_new_version_key", true);
					
				} else {
					
					PrefsHelper prefs=new PrefsHelper(owner.service);
		    		prefs.putSetting("detect_new_version_key", false);

				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		}
	
}
