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
     * Encrypts the file src into dst. A file of crypt type 2 is crypted in place: src makes way
     * for dst, so a stored file opened as a plain copy goes back into the store by the same call
     * the other way round. Type 1 leaves src where it is.
     */
    public static boolean encrypt(String src, String dst, String key, int fileCryptType)
    {
        return cipherInPlace(src, dst, key, Cipher.ENCRYPT_MODE, fileCryptType);
    }

    public static boolean decrypt(String src, String dst, String key, int fileCryptType)
    {
        return cipherInPlace(src, dst, key, Cipher.DECRYPT_MODE, fileCryptType);
    }

    private static boolean cipherInPlace(String src, String dst, String key, int mode, int fileCryptType)
    {
        boolean done = cipherFile(src, dst, key, mode);
        if (done && fileCryptType == 2)
        {
            new File(src).delete();
        }
        return done;
    }

    /**
     * Streams src through the cipher into dst, block by block as common.crypto.CryptTask does;
     * false when it fails.
     */
    public static boolean cipherFile(String src, String dst, String key, int mode)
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
            return true;
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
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
