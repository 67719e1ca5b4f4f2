/*
 * Handles the detectNewVersion response. It parses verCode from the raw body and compares it with
 * the installed package's versionCode. It saves the outcome as detect_new_version_key and
 * broadcasts it in the new_version extra so listeners can refresh. Only the raw-body hook does any
 * work.
 */
package cn.dradaria.security.settings.about;

import android.content.Intent;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import cn.dradaria.security.common.prefs.PrefsHelper;

class DetectResultCallback extends com.common.http.ResultHandler {
	   final AboutManager owner;

	DetectResultCallback(AboutManager aboutmanager) {
		owner= aboutmanager;
	}
	

	@Override
	public void onJsonResponse(JSONObject response) {
		
		
	}

	@Override
	public void onRawResponse(String response) {
		  
		try {
			
 	
			JSONObject object = new JSONObject(response);
			// A body that is not JSON, a missing verCode, or an uninstalled package only prints a
			// trace; neither the preference nor the broadcast changes.
			int versionCode = object.getInt("verCode");

			try {
				int localVersion = owner.service.getPackageManager().getPackageInfo(
						"cn.dradaria.security", 0).versionCode;

				// The comparison is strictly greater, so equal codes count as current: server 12
				// against local 12 stores false.
				if (versionCode > localVersion) {
					
					PrefsHelper prefs=new PrefsHelper(owner.service);
		    		prefs.putSetting("detect_new_version_key", true);
		    		
		    		Intent intent=new Intent("cn.dradaria.security.settings.update.change");
		    		intent.putExtra("new_version", true);
		    		owner.service.sendBroadcast(intent);
		    		
					
				}else{
					
					PrefsHelper prefs=new PrefsHelper(owner.service);
		    		prefs.putSetting("detect_new_version_key", false);
		    		
		    		Intent intent=new Intent("cn.dradaria.security.settings.update.change");
		    		intent.putExtra("new_version", false);
		    		owner.service.sendBroadcast(intent);
		    		
		    		owner.stopService();

				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	
}
