/*
 * Wraps one javax.crypto Cipher for AES. The cipher is initialized once in the constructor with
 * the given key bytes and mode, then reused by process and processRange, and each of those calls
 * runs a complete doFinal.
 */
package cn.dradaria.security.common.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher2 {
	Cipher cipher;
	int mode;

	public AesCipher2(byte[] keyMaterial, int mode)
			throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException {
		this.mode = mode;
		SecretKeySpec key = new SecretKeySpec(keyMaterial, "AES");
		cipher = Cipher.getInstance("AES");// 创建密码器

		cipher.init(mode, key);// 初始化
	}

	public byte[] process(byte[] message)
			throws BadPaddingException, IllegalBlockSizeException {
		return cipher.doFinal(message);
	}

	public byte[] processRange(byte[] message, int opset, int len)
			throws BadPaddingException, IllegalBlockSizeException {

		// Only message[opset, opset+len) is processed. This lets CryptTask pass a partly filled
		// read buffer without copying it.
		return cipher.doFinal(message, opset, len);
	}

}
