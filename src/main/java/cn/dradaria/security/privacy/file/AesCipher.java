package cn.dradaria.security.privacy.file;

import cn.dradaria.security.common.crypto.AesCipher2;
import cn.dradaria.security.common.crypto.CryptoUtil;

import cn.dradaria.security.common.util.IoUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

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

    /**
     * Encrypts the file src into dst; fileCryptType is the type the caller records for the file.
     */
    public static void encrypt(String src, String dst, String key, int fileCryptType)
    {
        cipherFile(src, dst, key, Cipher.ENCRYPT_MODE);
    }

    public static void decrypt(String src, String dst, String key, int fileCryptType)
    {
        cipherFile(src, dst, key, Cipher.DECRYPT_MODE);
    }

    /**
     * Streams src through the cipher into dst, block by block as common.crypto.CryptTask does.
     */
    public static void cipherFile(String src, String dst, String key, int mode)
    {
        File target = new File(dst);
        if (target.getParentFile() != null)
        {
            target.getParentFile().mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try
        {
            AesCipher2 cipher = new AesCipher2(keyMaterial(key), mode);
            in = new BufferedInputStream(new FileInputStream(src));
            out = new BufferedOutputStream(new FileOutputStream(target));
            byte[] buffer = new byte[mode == Cipher.ENCRYPT_MODE ? 1024 * 16 : 1024 * 16 + 16];
            int count;
            while ((count = readFully(in, buffer)) > 0)
            {
                out.write(cipher.processRange(buffer, 0, count));
            }
            out.flush();
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            IoUtil.close(in);
            IoUtil.close(out);
        }
    }

    // Fills the buffer unless the stream ends, so every block but the last has the full size.
    private static int readFully(InputStream in, byte[] buffer) throws java.io.IOException
    {
        int total = 0;
        int n;
        while (total < buffer.length && (n = in.read(buffer, total, buffer.length - total)) > 0)
        {
            total += n;
        }
        return total;
    }
}
