/*
 * Failure listener for autoCheckUpdate. Start and success are ignored, and any failure stops the
 * owning service, so a silent check leaves nothing running.
 */
package cn.dradaria.security.settings.about;

class   AutoUpdateErrorListener implements com.common.http.RequestCallback {
	final AboutManager owner;

	AutoUpdateErrorListener( AboutManager aboutmanager) {
		owner= aboutmanager;
	}

	@Override
	public void onStart(String error) {
		
		
	}

	@Override
	public void onSuccess(com.common.http.ResponseHandler request, String msg) {
		
		
	}

	@Override
	public void onFailure(com.common.http.ResponseHandler request, int statusCode, String response) {
		//check update error and stop self
		owner.stopService();
	}

}
