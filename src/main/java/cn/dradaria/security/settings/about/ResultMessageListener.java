/*
 * Links manualCheckUpdate's request lifecycle to the UI. On start it posts what 1, which
 * UpdateHandler shows as the progress dialog; on failure it posts what 2, shown as the connection
 * error. Success is left to UpdateCheckCallback.
 */
package cn.dradaria.security.settings.about;

import android.os.Message;

class ResultMessageListener implements com.common.http.RequestCallback {
	final AboutManager owner;

	ResultMessageListener( AboutManager aboutmanager) {
		owner= aboutmanager;
	}

	@Override
	public void onStart(String error) {
		 Message msg = Message.obtain();
		  msg .what = 1;
					owner.messageHandler.sendMessage(msg);
		
	}

	@Override
	public void onSuccess(com.common.http.ResponseHandler request, String msg) {
		
	}

	@Override
	public void onFailure(com.common.http.ResponseHandler request, int statusCode,
			String response) {
		Message msg = Message.obtain();
		  msg .what = 2;
					owner.messageHandler.sendMessage(msg);
		
		
	}

}
