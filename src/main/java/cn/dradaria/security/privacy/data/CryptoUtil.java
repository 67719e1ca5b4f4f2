/*
 * Encrypts and decrypts strings with AES, keyed by the registered privacy password. Text is
 * encoded as UTF-16LE bytes and ciphertext is carried as hex. Both directions share one lazily
 * cached key, and they print and swallow any failure, returning null.
 */
package cn.dradaria.security.privacy.data;

import cn.dradaria.security.common.pattern.PasswordException;
import cn.dradaria.security.common.util.HexUtil;
import cn.dradaria.security.privacy.PrivacyPassword;
import cn.dradaria.security.privacy.file.AesCipher;

public class CryptoUtil {
	/**
	 * Stays null until a registered password is found, so the lookup repeats on every call until
	 * then.
	 */
	private static String cachedKey = null;
	// fallback key when no password has been registered yet
	private static final String FALLBACK_KEY = "DEFAULT_KEY_PLACEHOLDER";
	
	public static String getKey(){
		if(cachedKey == null){
			PrivacyPassword pattern;
			try {
				pattern = PrivacyPassword.getRegistered();
				if(pattern != null){
					cachedKey = pattern.getPassword();
				}
			} catch (PasswordException e) {
				e.printStackTrace();
			}
		}
		return cachedKey;
	}
	
	/**
	 * Expects hex produced by encrypt with the same key; bad input yields null.
	 */
	public static String decrypt(String src){
		String desStr = null;
		try{
			String key = getKey();
			if(key == null){
				key = FALLBACK_KEY;
			}
			byte[] srcBytes = HexUtil.hexToBytes(src);
			byte[] desBytes = AesCipher.decrypt(srcBytes, key);
			desStr = new String(desBytes, "UTF-16LE");
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return desStr;
    }

	public static String encrypt(String src){
		String desStr = null;
		String key = null;
		try{
			key = getKey();
			if(key == null){
				key = FALLBACK_KEY;
			}
			// Must match the UTF-16LE decoding in decrypt.
			byte[] srcBytes = src.getBytes("UTF-16LE");
			byte[] desBytes = AesCipher.encrypt(srcBytes, key);
			desStr = HexUtil.bytesToHex(desBytes);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return desStr;
	}
}
