/*
 * Decrypts one stored item to a given plain path on a background thread, then opens the result
 * with an ACTION_VIEW intent. onPreExecute shows the loading dialog, doInBackground decrypts, and
 * onPostExecute dismisses the dialog and starts the viewer, so the dialog field is only set once
 * onPreExecute has run.
 */
package cn.dradaria.security.privacy.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import cn.dradaria.security.privacy.MimeTypeUtils;
import cn.dradaria.security.privacy.data.CryptoUtil;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import cn.dradaria.security.privacy.file.AesCipher;

class DecryptFileTask extends AsyncTask<PrivacyInfoTable, Void, Void> {
    final PrivateVideoFragment owner;
    private ProgressDialog progressDialog;
    private String filePath;
    
    public DecryptFileTask(final PrivateVideoFragment fragment, final String filePath) {
    	owner = fragment;
        this.filePath = filePath;
    }

    @Override
    protected Void doInBackground(final PrivacyInfoTable... parameters) {
        return this.decryptFile(parameters);
    }
    
    @Override
    protected void onPostExecute(final Void parameter) {
        this.openDecryptedFile(parameter);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = FileUtils.showProgressDialog(owner.getActivity(), ResString.privacy_loading);
    }

    protected void openDecryptedFile(final Void parameter) {
        progressDialog.dismiss();
        final Intent intent = new Intent("android.intent.action.VIEW");
        final String mimeType = MimeTypeUtils.getMimeType(filePath);
        // The MIME type is taken from filePath, so the viewer is picked for the decrypted target
        // path and not the stored one.
        intent.setDataAndType(Uri.parse("file://" + filePath), mimeType);
        owner.startActivity(intent);
    }

    protected Void decryptFile(final PrivacyInfoTable... parameters) {
        // Only the first argument is read; the source is that item's current path, and its own
        // crypt type selects the cipher mode.
        AesCipher.decrypt(parameters[0].getCurrentPath(), filePath, CryptoUtil.getKey(), parameters[0].getFileCryptType());
        return null;
    }
}
