/*
 * Decrypts one stored audio file into a plain copy at filePath and then hands that copy to another
 * app for playback. onPreExecute shows a progress dialog on the UI thread, doInBackground runs
 * AesCipher off the UI thread, and onPostExecute dismisses the dialog and sends an ACTION_VIEW
 * intent. The dialog field is therefore always set before openDecryptedFile uses it.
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
import cn.dradaria.security.privacy.file.AesCipher;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;

class AudioDecryptTask extends AsyncTask<PrivacyInfoTable, Void, Void> {
    final PrivacyAudioFragment fragment;
    String filePath = null;
    ProgressDialog progressDialog;

    public AudioDecryptTask(PrivacyAudioFragment audioFragment,
            String path) {
        super();
        fragment = audioFragment;
        filePath = path;
    }

    @Override
    protected Void doInBackground(PrivacyInfoTable... params) {
        // Only the first argument is used: its current path is the encrypted source, and its crypt
        // type is passed through unchanged.
        AesCipher
            .decrypt(params[0].getCurrentPath(), filePath,
                CryptoUtil.getKey(), params[0].getFileCryptType());
        return null;
    }

    @Override
    protected void onPostExecute(Void params) {
        openDecryptedFile(params);
    }
    /**
     * 解密完成后打开文件
     *
     * @param v
     */
    protected void openDecryptedFile(Void v) {
        progressDialog.dismiss();
        Intent open = new Intent(Intent.ACTION_VIEW);
        String type = MimeTypeUtils.getMimeType(filePath);
        // The MIME type comes from the plain copy's extension; when no app accepts the intent, the
        // catch below shows a short toast instead.
        open.setDataAndType(Uri.parse("file://" + filePath), type);
        try {
            fragment.startActivity(open);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(fragment.mainActivity, ResString.privacy_audio_not_play,
                Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPreExecute() {
        progressDialog = FileUtils.showProgressDialog(fragment.getActivity(),
            ResString.privacy_decrypting_audio);
    }
}
