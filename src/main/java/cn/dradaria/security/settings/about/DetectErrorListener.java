/*
 * Failure listener for detectNewVersion. A failed request stops the owning service and leaves the
 * stored detect_new_version_key untouched.
 */
package cn.dradaria.security.settings.about;

class  DetectErrorListener  implements com.common.http.RequestCallback {
	final AboutManager owner;

	DetectErrorListener( AboutManager aboutmanager) {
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
		owner.stopService();
		
	}

}
