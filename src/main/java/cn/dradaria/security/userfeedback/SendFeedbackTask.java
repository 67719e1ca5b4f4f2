/*
 * Runs one feedback upload off the UI thread: a non-cancelable spinner dialog is shown first,
 * FeedbackSender.postFeedback runs in the background, and when it returns the dialog is dismissed
 * and a success or failure toast is shown.
 */
package cn.dradaria.security.userfeedback;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;

/**
 * Task to be executed on another thread
 */
class SendFeedbackTask extends AsyncTask<Void, Void, String> {

	private Activity activity;
	private ProgressDialog progressDialog;
	final FeedbackSender owner;

	public SendFeedbackTask(FeedbackSender feedbackSender, Activity activity) {
		this.owner = feedbackSender;
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		progressDialog = new android.app.ProgressDialog(activity);
		progressDialog.setCancelable(false);
		progressDialog.setMessage(activity.getResources().getString(
				StringRes.userfeed_sending));
		progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
		progressDialog.show();
	}

	@Override
	protected String doInBackground(Void... params) {
		return sendFeedback(params);
	}

	@Override
	protected void onPostExecute(String result) {
		showResult(result);
	}

	protected void showResult(String result) {
		progressDialog.dismiss();
		// Only the exact string "1" counts as success; a null from parsing and the fallback text
		// from sendFeedback both show the failure toast.
		if (result != null && result.equals("1")) {
			Toast.makeText(activity, StringRes.userfeed_send_sucess,
					Toast.LENGTH_SHORT).show();
			owner.listener.onSent();
		} else {
			Toast.makeText(activity, StringRes.userfeed_send_fail,
					Toast.LENGTH_SHORT).show();
		}
	}

	protected String sendFeedback(Void... params) {
		// Returned when postFeedback throws IOException; it never equals "1", so showResult
		// reports failure.
		String ret = "Unable to retrieve web page. URL may be invalid.";
		try {
			ret = owner.postFeedback();
		} catch (IOException e) {

		}
		return ret;
	}
}
