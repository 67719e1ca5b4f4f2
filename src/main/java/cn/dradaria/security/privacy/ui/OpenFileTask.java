/*
 * Decrypts one stored file to a target path, then opens it in another app. onPreExecute shows a
 * loading dialog, and doInBackground decrypts the item's current path into path with the shared
 * key and the item's crypt type. onPostExecute dismisses the dialog and sends an ACTION_VIEW
 * intent. Only the first item passed to execute is used.
 */
package cn.dradaria.security.privacy.ui;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.dradaria.security.privacy.MimeTypeUtils;
import cn.dradaria.security.privacy.data.CryptoUtil;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import cn.dradaria.security.privacy.file.AesCipher;

class OpenFileTask extends AsyncTask<PrivacyInfoTable, Void, Void> {

	final PrivacyFileListFragment fragment;
	ProgressDialog dialog;
	String path = null;

	@Override
	protected Void doInBackground(PrivacyInfoTable... params) {
		this.decryptFile(params);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		this.openFile(result);
	}

	public OpenFileTask(PrivacyFileListFragment fragment, String path) {
		this.fragment = fragment;
		this.path = path;
	}

	protected Void decryptFile(PrivacyInfoTable... params) {
		PrivacyInfoTable item = params[0];
		AesCipher.decrypt(item.getCurrentPath(), this.path,
				CryptoUtil.getKey(), item.getFileCryptType());
		return null;
	}

	protected void openFile(Void param) {
		// dialog is set by onPreExecute, which always runs before this.
		dialog.dismiss();
		Intent openAttachIntent = new Intent(Intent.ACTION_VIEW);
		String type = MimeTypeUtils.getMimeType(path);
		// The MIME type comes from the target path, so its extension decides which apps are
		// offered. If no app matches, a toast is shown instead.
		openAttachIntent.setDataAndType(Uri.parse("file://" + path), type);
		try {
			fragment.startActivity(openAttachIntent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(fragment.getActivity(),
					ResString.privacy_file_not_open, Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	protected void onPreExecute() {
		dialog = FileUtils.showProgressDialog(fragment.getActivity(),
				ResString.privacy_loading);
	}
}
