/*
 * Provides AES helpers built on AesCipher2: string encryption to hex text and its inverse,
 * synchronous file decryption, and asynchronous file encryption and decryption handed off to
 * CryptTask. Every path turns a passphrase into key bytes with deriveKey. The string methods feed
 * it the UTF-16LE bytes of the key, while the file paths use the platform default charset, so the
 * same passphrase gives different keys for strings and for files.
 */
package cn.dradaria.security.common.crypto;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import cn.dradaria.security.common.util.HexUtil;
import cn.dradaria.security.common.util.IoUtil;

public class CryptoUtil {

	private static byte[] toUtf16Bytes(String message)
			throws UnsupportedEncodingException {
		return message.getBytes("UTF-16LE");
	}

	public static String encrypt(String key, String plainMessage)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchProviderException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		byte[] keyMaterial = deriveKey(toUtf16Bytes(key));
		// The message is encoded with the platform default charset, and decrypt rebuilds the
		// string with that same default.
		return HexUtil.bytesToHex(crypt(keyMaterial, plainMessage.getBytes(),
				Cipher.ENCRYPT_MODE));
	}

	public static String decrypt(String key, String encryptedMessage)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchProviderException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		byte[] keyMaterial = deriveKey(toUtf16Bytes(key));
		// encryptedMessage must be hex produced by encrypt with the same key; with another key,
		// doFinal throws or returns different bytes.
		byte[] plainBytes = crypt(keyMaterial, HexUtil.hexToBytes(encryptedMessage),
				Cipher.DECRYPT_MODE);
		return new String(plainBytes);
	}

	// derives a 128-bit AES key deterministically from the seed
	public static byte[] deriveKey(byte[] seed)
			throws NoSuchAlgorithmException, NoSuchProviderException {
		KeyGenerator kgen = KeyGenerator.getInstance("AES");

		SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		// The seed is set before sr produces any output. Decryption works only where the same seed
		// makes this generator yield the same key it gave when encrypting.
		sr.setSeed(seed);
		kgen.init(128, sr);
		return kgen.generateKey().getEncoded();
	}

	private static byte[] crypt(byte[] keyMaterial, byte[] message, int mode)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		AesCipher2 aesCipher = new AesCipher2(keyMaterial, mode);
		return aesCipher.process(message);
	}

	public static void encryptFileAsync(String fileSrc, String dest,
			String key, ProgressListener listent) {
		// Encryption reads 16 KiB chunks. decryptFileAsync and decryptFile use chunks 16 bytes
		// larger, so each separately encrypted chunk is read back as one unit.
		new CryptTask(Cipher.ENCRYPT_MODE, 1024 * 16, listent)
				.execute(new String[] { fileSrc, dest, key });
	}

	public static void decryptFileAsync(String fileSrc, String dest,
			String key, ProgressListener listent) {
		new CryptTask(Cipher.DECRYPT_MODE, 1024 * 16 + 16, listent)
				.execute(new String[] { fileSrc, dest, key });
	}

	public static void decryptFile(String fileSrcPath, String fileDstPath,
			String key) {
		File fileSrc = new File(fileSrcPath);

		File fileDstDir = new File(fileDstPath).getParentFile();
		if (!fileDstDir.exists()) {
			fileDstDir.mkdirs();
		}
		File fileDst = new File(fileDstDir, getFileName(fileDstPath));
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
			byte[] keyMaterial = deriveKey(key.getBytes());

			in = new BufferedInputStream(new FileInputStream(fileSrc));
			out = new BufferedOutputStream(new FileOutputStream(fileDst));

			byte[] dataInput = new byte[1024 * 16 + 16];
			int dataNum;

			Log.v("crypting", "begin");
			AesCipher2 aesCipher = new AesCipher2(keyMaterial, Cipher.DECRYPT_MODE);

			// This is the same chunked loop as CryptTask.doCrypt, but it runs on the calling
			// thread with no progress updates and no listener.
			while ((dataNum = (in.read(dataInput))) > 0) {
				out.write(aesCipher.processRange(dataInput, 0, dataNum));
			}
			out.flush();
			Log.v("crypting", "end");

		} catch (Exception e) {
			e.printStackTrace();
			IoUtil.close(out);
			// out is set to null after closing so that the finally block does not close it a
			// second time.
			out = null;
			fileDst.delete();

		} finally {
			IoUtil.close(in);
			IoUtil.close(out);
		}

	}

	static String getFileName(String src) {
		// For "dir/sub/b.enc" this returns "b.enc". With no slash, lastIndexOf gives -1, so the
		// whole string is returned.
		return src.substring(src.lastIndexOf("/")+1,src.length());
	}

}
