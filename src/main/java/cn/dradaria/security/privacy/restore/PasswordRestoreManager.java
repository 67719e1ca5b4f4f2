/*
 * Keeps an encrypted copy of the current key and password in a hidden directory and writes it back
 * into preferences. stageRestore copies both values into private temp files and encrypts them
 * asynchronously into FFF (key) and XXX (password). completeRestore decrypts them synchronously
 * and saves non-empty values; rollbackRestore does the same through async callbacks. Both then
 * copy the number held in file 000 into the nextName preferences. The password and keyValue fields
 * carry decrypted text from the load step to the save step.
 */
package cn.dradaria.security.privacy.restore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import cn.dradaria.security.common.crypto.CryptoUtil;
import cn.dradaria.security.common.pattern.PasswordStore;
import cn.dradaria.security.privacy.data.PrivacyManager2;
import cn.dradaria.security.privacy.encrypt.PrivacyConstants;
import cn.dradaria.security.privacy.file.FileListLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Backs up the privacy password and key to external storage and restores them from there.
 */
public class PasswordRestoreManager
{
    /**
     * Last text read by loadPassword; savePassword writes it to preferences.
     */
    private String password = null;

    /**
     * Last text read by loadKeyValue; saveKey writes it to preferences.
     */
    private String keyValue = null;

    /**
     * Held weakly so the instance does not keep a context alive; getInstance passes the
     * application context, which lives as long as the process.
     */
    private WeakReference contextRef = null;

    private static PasswordRestoreManager sInstance = null;

    private static final String restoreDir;
    static
    {
        // Computed once when the class loads, with a trailing slash so file names can be appended
        // directly.
        restoreDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/.nubia_password_restore/";
    }

    /**
     * Constructor.
     * 
     * @param context
     *            The context used to access system resources.
     */
    public PasswordRestoreManager(Context context)
    {
        contextRef = new WeakReference(context);
    }

    /**
     * Gets the singleton instance.
     * 
     * @return the singleton instance.
     */
    public static PasswordRestoreManager getInstance(Context context)
    {
        // The first caller's application context is kept for the life of the instance; contexts
        // passed by later callers are ignored.
        if (sInstance == null)
            sInstance = new PasswordRestoreManager(context.getApplicationContext());

        return sInstance;
    }

    public static boolean hasBackup()
    {
        // True only when both encrypted files exist; the number file 000 is not checked.
        return FileListLoader.exists(restoreDir + "FFF") && FileListLoader.exists(restoreDir + "XXX");
    }

    public void stageRestore()
    {
        // A null value gets no temp file, but encryption is still started for both paths.
        String key = readStoredKey();
        String pass = readStoredPassword();

        if (key != null)
        {
            writeTempFile("FFF_TEMP", key);
        }
        if (pass != null)
        {
            writeTempFile("XXX_TEMP", pass);
        }

        backupToTemp();
    }

    public void rollbackRestore()
    {
        restoreFromTemp();
        // Runs right after the decryptions are started, not after their callbacks, because both
        // decryptions are asynchronous.
        persistNextNumber();
    }

    public void completeRestore()
    {
        commitBackup();
        persistNextNumber();
    }

    public void writeNextNumber(int number)
    {
        // Stored as decimal text: for example, 42 becomes the content "42", which
        // persistNextNumber later parses back.
        writeFile("000", Integer.toString(number));
    }

    public void deleteBackupFiles()
    {
        deleteFile(restoreDir);
        deleteFile(PrivacyManager2.getStoreDir());
        deleteFile(PrivacyConstants.encryptDir);
    }

    final void savePassword()
    {
        SharedPreferences preferences = ((Context) contextRef.get()).getSharedPreferences(
                PasswordStore.getPassStoreName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("privacy_password", password);
        // commit writes synchronously, so the value is stored before the caller moves on; saveKey
        // does the same.
        editor.commit();
    }

    final void saveKey()
    {
        SharedPreferences preferences = ((Context) contextRef.get()).getSharedPreferences(
                PasswordStore.getKeyStoreName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PrivacySecurityKey", keyValue);
        editor.commit();
    }

    private void persistNextNumber()
    {
        String numberStr = readFile(restoreDir + "000");

        // readFile returns "" when the file is missing or unreadable, so in that case no number is
        // stored.
        if (!numberStr.isEmpty())
        {
            int number = Integer.parseInt(numberStr);

            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences preferences = ((Context) contextRef.get()).getSharedPreferences("nextName",
                    0);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("nextNameNumber", number);
            editor.commit();
        }
    }

    private String readStoredKey()
    {
        PasswordStore keyStore = new PasswordStore((Context) contextRef.get());
        return keyStore.getKey("PrivacySecurityKey");
    }

    private String readStoredPassword()
    {
        PasswordStore passStore = new PasswordStore((Context) contextRef.get());
        return passStore.getStoredPassword("privacy_password");
    }

    private void backupToTemp()
    {
        // The plaintext temp files live in internal storage and only the encrypted output goes to
        // restoreDir; each callback deletes its own temp file.
        File internalDir = ((Context) contextRef.get()).getFilesDir();
        String tempFileK = new File(internalDir, "FFF_TEMP").getAbsolutePath();
        String fileK = restoreDir + "FFF";
        String tempFileP = new File(internalDir, "XXX_TEMP").getAbsolutePath();
        String fileP = restoreDir + "XXX";
        CryptoUtil.encryptFileAsync(tempFileK, fileK, "PLACEHOLDER_FILE_KEY",
                new TempDeleteCallback(this, tempFileK));
        CryptoUtil.encryptFileAsync(tempFileP, fileP, "PLACEHOLDER_FILE_KEY",
                new TempDeleteCallback(this, tempFileP));
    }

    private void restoreFromTemp()
    {
        String fileK = restoreDir + "FFF";
        String tempFileK = restoreDir + "FFF_TEMP";
        String fileP = restoreDir + "XXX";
        String tempFileP = restoreDir + "XXX_TEMP";

        // Decrypted text lands next to the backups. Each callback loads it into a field, saves it
        // to preferences and deletes the plaintext file.
        CryptoUtil.decryptFileAsync(fileP, tempFileP, "PLACEHOLDER_FILE_KEY", new RestoreFromTempCallback(
                this, tempFileP));

        CryptoUtil.decryptFileAsync(fileK, tempFileK, "PLACEHOLDER_FILE_KEY", new RestoreCallback(this,
                tempFileK));
    }

    private void commitBackup()
    {
        String fileK = restoreDir + "FFF";
        String tempFileK = restoreDir + "FFF_TEMP";
        String fileP = restoreDir + "XXX";
        String tempFileP = restoreDir + "XXX_TEMP";

        // These calls are synchronous, so the temp files are complete before they are read below.
        CryptoUtil.decryptFile(fileP, tempFileP, "PLACEHOLDER_FILE_KEY");
        CryptoUtil.decryptFile(fileK, tempFileK, "PLACEHOLDER_FILE_KEY");

        loadPassword(tempFileP);
        // An empty result, which comes from a missing or unreadable file, leaves the stored
        // password unchanged; the same rule holds for the key below.
        if (!password.isEmpty())
            savePassword();
        deleteFile(tempFileP);

        loadKeyValue(tempFileK);
        if (!keyValue.isEmpty())
            saveKey();
        deleteFile(tempFileK);
    }
    /**
     * Package-private so RestoreCallback can fill keyValue before calling saveKey.
     */
    void loadKeyValue(String path) {
        keyValue = readFile(path);
    }

    /**
     * Package-private so RestoreFromTempCallback can fill password before calling savePassword.
     */
    final void loadPassword(String path) {
        password = readFile(path);
    }

    /**
     * Joins lines without separators, so "ab\ncd" becomes "abcd". It returns "" for a directory, a
     * missing file or a read error, and never returns null.
     */
    private String readFile(String file)
    {
        File temp = new File(file);
        if (temp.isDirectory())
        {
            Log.e("PrivacyRestoreManager", "wrong path");
            return "";
        }
        BufferedReader br = null;
        String result = "";
        try {
            br = new BufferedReader(new FileReader(temp));
            String read = null;
            StringBuffer buffer = new StringBuffer();
            while ((read = br.readLine()) != null) {
                buffer.append(read);
            }
            result = buffer.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    final void deleteFile(String path)
    {
        FileListLoader.delete(path);
    }

    /**
     * Creates or overwrites the named file in the app's private files directory; getBytes uses the
     * platform default charset.
     */
    private void writeTempFile(String file, String content)
    {
        try
        {
            FileOutputStream fs = ((Context) contextRef.get()).openFileOutput(file, Context.MODE_PRIVATE);
            fs.write(content.getBytes());
            fs.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * mkdir creates only the last directory level; an existing file is overwritten from its start.
     */
    private void writeFile(String file, String content)
    {
        try
        {
            File dest = new File(restoreDir);
            File f = new File(restoreDir + file);

            if (!dest.exists())
            {
                dest.mkdir();
            }

            if (!f.exists())
            {
                f.createNewFile();
            }

            FileOutputStream fs = new FileOutputStream(f);
            fs.write(content.getBytes());
            fs.close();
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
