package cn.dradaria.security.settings.about;

class  CheckErrorListener  implements  com.cyvelia.net.RequestListener {
	final AboutManager owner;

	CheckErrorListener( AboutManager aboutmanager) {
		owner= aboutmanager;
	}

	@Override
	public void onStart(String error) {
		
		
	}

	@Override
	public void onError(com.cyvelia.net.ResponseCallback request, String msg) {
		
		
	}

	@Override
	public void onFailure(com.cyvelia.net.ResponseCallback request, int statusCode, String response) {
		
		owner.stopService();
		
	}

}
