package cn.dradaria.security.privacy.file;

import cn.dradaria.security.common.crypto.AesCipher2;
import cn.dradaria.security.common.crypto.CryptoUtil;

import javax.crypto.Cipher;

/**
 * AES over byte arrays with a text key; the same key always gives the same cipher.
 */
public class AesCipher
{
    public static byte[] encrypt(byte[] data, String key) throws Exception
    {
        return new AesCipher2(keyMaterial(key), Cipher.ENCRYPT_MODE).process(data);
    }

    public static byte[] decrypt(byte[] data, String key) throws Exception
    {
        return new AesCipher2(keyMaterial(key), Cipher.DECRYPT_MODE).process(data);
    }

    private static byte[] keyMaterial(String key) throws Exception
    {
        return CryptoUtil.deriveKey(key.getBytes("UTF-16LE"));
    }
}
