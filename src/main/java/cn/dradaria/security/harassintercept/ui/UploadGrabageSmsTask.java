/*
 * Runs SmsUploader.uploadSpamSms off the UI thread with the fragment's activity and
 * selectedRecords, then logs whether the returned string equals "1".
 */
package cn.dradaria.security.harassintercept.ui;

import android.os.AsyncTask;
import android.util.Log;

class UploadGrabageSmsTask extends AsyncTask<Void, Void, String> {

	final SmsBlacklistAddFragment owner;

	UploadGrabageSmsTask(SmsBlacklistAddFragment fragment) {
		this.owner = fragment;
	}

	@Override
	protected String doInBackground(Void... params) {
		return SmsUploader.uploadSpamSms(
				owner.activity, owner.selectedRecords,
				new UploadCallbackImpl(owner));
	}

	@Override
	protected void onPostExecute(String string) {
		showUploadResult(string);
	}

	protected void showUploadResult(String result) {
		// A null result is treated the same as any value other than "1".
		if ((result != null) && (result.equals("1"))) {
			Log.v("AddGrabageSmsFragment", "result is 1");
		} else {
			Log.v("AddGrabageSmsFragment", "result is 0");
		}
	}
}
