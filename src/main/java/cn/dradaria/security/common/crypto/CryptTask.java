/*
 * Runs one file encryption or decryption on an AsyncTask worker thread. doCrypt reads the source
 * in fixed-size chunks, passes each chunk through a single AesCipher2 and writes the result,
 * publishing percentages along the way.
 */
package cn.dradaria.security.common.crypto;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.dradaria.security.common.util.IoUtil;

/**
 * this class is used for execute crypt task
 * by AsyncTask, publishing progress while it runs
 * and notifying the listener when it is done
 */
class CryptTask extends AsyncTask<String, Integer, Void> {

	private ProgressListener listener;
	private int mode;//encrypt or decrypt mode
	private int bufferSize;

	public CryptTask(int mode, int bufferSize, ProgressListener listent) {
		this.mode = mode;
		this.bufferSize = bufferSize;
		this.listener = listent;
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
	    // AsyncTask's own onProgressUpdate does nothing, so published percentages have an effect
	    // only where updateProgress is overridden.
	    updateProgress(values);
	}
	    
	protected void updateProgress(Integer... values) {
        super.onProgressUpdate(values);
    }

    /**
     * params must hold the source path, the destination path and the key string, in that order.
     */
    protected Void doCrypt(String... params) {
		File fileSrc = new File(params[0]);
		File fileDstDir = new File(params[1]).getParentFile();
		if (!fileDstDir.exists()) {
			fileDstDir.mkdirs();
		}
		File fileDst = new File(fileDstDir, CryptoUtil.getFileName(params[1]));
		if (!fileDst.exists()) {
			try {
				fileDst.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}

		}
		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		try {
			byte[] keyMaterial = CryptoUtil.deriveKey(params[2].getBytes());

			in = new BufferedInputStream(new FileInputStream(fileSrc));
			out = new BufferedOutputStream(new FileOutputStream(fileDst));

			byte[] dataInput = new byte[bufferSize];
			int dataNum; 
			int progress;
			int temProgress = 0;
			float temProgress2 = 0;
            int i = 1;
			int total = in.available();

			Log.v("crypting", "begin");
			AesCipher2 aesCipher = new AesCipher2(keyMaterial, mode);

			// Each chunk is a separate doFinal. decryptFileAsync reads chunks 16 bytes larger than
			// encryptFileAsync, to match each encrypted chunk.
			while ((dataNum = (in.read(dataInput))) > 0) {
				out.write(aesCipher.processRange(dataInput, 0, dataNum));
				
				temProgress2 = (float) (i * bufferSize);
				progress = (int) ((temProgress2 / total) * 100);
				// Example with bufferSize 16384 and total 100000: the first chunk gives 16 and is
				// published, and the second gives 32. A value is published only when it exceeds
				// the last published value by more than 1.
				if (progress > (temProgress + 1)) {
					publishProgress(progress);
					temProgress = progress;
				}
				i++;
			}
			out.flush();
			Log.v("crypting", "end");

		} catch (Exception e) {
			e.printStackTrace();
			// On failure the partial output is closed and deleted, and the method returns early.
			// The listener is therefore called only after success, and then on the worker thread.
			IoUtil.close(out);
			fileDst.delete();
			return null;
		} finally {
			IoUtil.close(in);
			IoUtil.close(out);
		}
		if (listener != null) {
			listener.onProgress(mode);
		}
		return null;
	}

	@Override
	protected Void doInBackground(String... args) {

		Void ret = doCrypt(args);

		return ret;

	}

}
