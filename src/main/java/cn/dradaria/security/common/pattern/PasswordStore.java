/*
 * Keeps pattern passwords as hashes in one private SharedPreferences file, and security keys
 * encrypted with the password in another. Each public method takes a lock shared by all instances
 * and delegates to private helpers. In the password helpers a null password name falls back to a
 * fixed default. setSecurityKey and getSecurityKey require the password to match before encrypting
 * or decrypting a key. Broken rules and storage failures surface as PasswordException, while
 * verification failures return false.
 */
package cn.dradaria.security.common.pattern;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.dradaria.security.common.crypto.CryptoUtil;
import cn.dradaria.security.common.util.HexUtil;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;

/**
 * Store user password to SharedPreferences.
 */
public class PasswordStore {
    
    /**
     * Name of the SharedPreferences file holding password hashes, one entry per password name.
     */
    private static final String PASS_STORE = "pass_store";
    /**
     * Name of the separate SharedPreferences file holding encrypted security keys by key name.
     */
    private static final String KEY_STORE = "key_store";
    /**
     * Password name used whenever a caller passes null.
     */
    private static final String DEFAULT_PASSWORD_NAME = "nbsec_pass";
    
    /*
     * Lock shared by all instances.
     * Guards password and security key access.
     */
    static Object lock = new Object();

    /**
     * Every preferences read and write fetches the context from here.
     */
    WeakReference contextRef; // provides context, avoids mem leak

    /*
     * Store a reference to the context.
     */
    public PasswordStore(Context c) {
        contextRef = new WeakReference(c);
    }

    /*
     * Verify user password.
     * 
     * @param pi : user password.
     * @param passName : password name.
     */
    public boolean verifyPassword(String passName, String pi) {
        // Public methods take the lock and then call private helpers that never lock themselves,
        // so helpers can call each other, as saveKey calls isPasswordSet and matchPassword,
        // without nesting.
        synchronized(lock) {
            boolean passed = matchPassword(passName, pi);
            
            return passed;
        }
    }

    private boolean matchPassword(String passName, String pi) {
        boolean ok = false;
        try {
            // A null or empty input fails at once without touching storage.
            ok = pi != null && pi.length() > 0;
            if (ok) {
                // use default password name if user did not specify.
                if (passName == null) {
                    passName = DEFAULT_PASSWORD_NAME;
                }
                
                Context context = (Context) contextRef.get();
                SharedPreferences sp = context.getSharedPreferences(PASS_STORE, Context.MODE_PRIVATE);
                // get hashed result from shared preferences by key passName.
                String hashed = sp.getString(passName, "");
                // The input is hashed exactly as storePassword hashed it, so equal encoded
                // patterns give equal strings.
                String newHashed = hashPassword(pi);
                // match newHashed with hashed.
                ok = newHashed.equals(hashed);
            }
        } catch (Exception e) {
            // Any failure, including a hashing error, counts as a mismatch and is not thrown.
            e.printStackTrace();
            ok = false;
        }
        
        return ok;
    }

    public void setPassword(String passName, String pi) throws PasswordException {
        synchronized(lock) {
            storePassword(passName, pi, false);
        }
    }

    public void changePassword(String passName, String pi, String oldpi) 
            throws PasswordException {
        synchronized(lock) {
            changePasswordChecked(passName, pi, oldpi);
        }
    }

    private void changePasswordChecked(String passName, String pi, String oldpi) 
            throws PasswordException {
        // The old password is checked inside the same locked call, so no other store call can
        // change the hash between the check and the write.
        if (matchPassword(passName, oldpi)) {
            // forceSet true lets the write replace the existing hash.
            storePassword(passName, pi, true);
        } else {
            throw new PasswordException("old password not confirmed");
        }
    }

    public boolean hasPassword(String passName) {
        synchronized(lock) {
            boolean b = isPasswordSet(passName);
            
            return b;
        }
    }
    
    private boolean isPasswordSet(String passName) {
        // use default password name if user did not specify.
        if (passName == null) {
            passName = DEFAULT_PASSWORD_NAME;
        }
        Context context = (Context) contextRef.get();
        SharedPreferences sp = context.getSharedPreferences(PASS_STORE, Context.MODE_PRIVATE);
        String hashed = sp.getString(passName, "");
        
        // Presence is judged only by a non-empty stored string; the value itself is not checked.
        return !"".equals(hashed);
    }

    private void storePassword(String passName, String pi, boolean forceSet) 
            throws PasswordException {
        if (passName == null) {
            passName = DEFAULT_PASSWORD_NAME;
        }
        
        Context context = (Context) contextRef.get();
        SharedPreferences sp = context.getSharedPreferences(PASS_STORE, Context.MODE_PRIVATE);
        String oldHashed = sp.getString(passName, "");
        // Without forceSet a write happens only when no hash is stored, so setPassword on a name
        // already set throws "password existing".
        if (forceSet || "".equals(oldHashed)) {
            // The empty check comes after the existence check, so an existing hash reports
            // "password existing" even for empty input.
            if (pi == null || pi.length() == 0) {
                throw new PasswordException("empty password not allowed");
            } else {
                // replace SharedPreferences with newHashed.
                SharedPreferences.Editor editor = sp.edit();
                String newHashed = hashPassword(pi);
                editor.putString(passName, newHashed);
                // commit writes synchronously and returns false on failure, which becomes an
                // exception here.
                boolean applied = editor.commit();
                if (!applied) {
                    throw new PasswordException("failed to put password");
                }
            }
        } else { // oldHashed is not empty and not forceSet
            throw new PasswordException("password existing");
        }
    }

    private String hashPassword(String pi) throws PasswordException {
        String hashed = null;
        try {
            // The string is hashed as UTF-16LE bytes, two per character, with MD5, and the digest
            // is turned into text by HexUtil.bytesToHex. Changing any step makes every stored hash
            // unmatchable.
            byte[] strBytes = pi.getBytes("UTF-16LE");
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(strBytes);
            byte[] rawBytes = digest.digest();
            hashed = HexUtil.bytesToHex(rawBytes);
        } catch (Exception e) {
            throw new PasswordException(e);
        }
        
        return hashed;
    }

    /*
     * Set security key.
     * @param passName : password name.
     * @param pi : password which will be verified against stored password.
     * @param keyName : name of security key.
     * @param secKey : security key .
     */
    public void setSecurityKey(String passName, String pi, String keyName, String secKey)
            throws PasswordException {
        synchronized(lock) {
            saveKey(passName, pi, keyName, secKey);
        }
    }

    private void saveKey(String passName, String pi, String keyName, String secKey) 
            throws PasswordException {
        // Checks run in order: key value, key name, password existence, password match. The first
        // failure decides the message.
        if (secKey == null || secKey.length() == 0) {
            throw new PasswordException("empty key not allowed.");
        }
        if (keyName == null || keyName.length() == 0) {
            throw new PasswordException("Key name required.");
        }
        
        // Checking existence first means an unset name gives "no such password" rather than the
        // mismatch message.
        if (!isPasswordSet(passName)) {
            throw new PasswordException("no such password.");
        }
        if (!matchPassword(passName, pi)) {
            throw new PasswordException("password not confirmed.");
        }
        
        // encrypt security key using password key, and store it to shared preferences.
        putKeyValue(keyName, encryptKey(pi, secKey));
    }

    private void putKeyValue(String keyName, String encrypted) throws PasswordException {
        Context context = (Context) contextRef.get();
        SharedPreferences sp = context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Keys are stored under keyName alone, not tied to passName, so one key name holds a
        // single value across passwords.
        editor.putString(keyName, encrypted);
        boolean applied = editor.commit();
        if (!applied) {
            throw new PasswordException("failed to put security key");
        }
    }

    private String encryptKey(String pi, String key) throws PasswordException {
        String encrypted = null;
        try {
            // The password string itself, not its hash, is given to CryptoUtil, so the same
            // pattern is needed to decrypt.
            encrypted = CryptoUtil.encrypt(pi, key);
        } catch (Exception e) {
            throw new PasswordException(e);
        }
        
        return encrypted;
    }

    public String getSecurityKey(String passName, String pi, String keyName)
            throws PasswordException {
        String key;
        synchronized(lock) {
            key = loadKey(passName, pi, keyName);
        }
        return key;
    }

    private String loadKey(String passName, String pi, String keyName) 
            throws PasswordException {
        if (!isPasswordSet(passName)) {
            throw new PasswordException("no such password.");
        }
        if (!matchPassword(passName, pi)) {
            throw new PasswordException("password not confirmed.");
        }
        
        String key = readKey(keyName);
        // A null or empty value is returned as read, without decryption, so an absent key yields
        // null.
        if (key != null && key.length() > 0) {
            key = decryptKey(pi, key);
        }
        
        return key;
    }
    
    private String readKey(String keyName) {
        String encrypted = null;
        Context context = (Context) contextRef.get();
        if (context == null) {
            Log.e("passwordLog", "mcxt is null");
        }
        SharedPreferences sp = context.getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE);
        // Defaults to null, unlike the password lookups, which default to "".
        encrypted = sp.getString(keyName, null);
        
        return encrypted;
    }
    
    private String decryptKey(String pi, String encrypted) throws PasswordException {
        String key = null;
        try {
            key = CryptoUtil.decrypt(pi, encrypted);
        } catch (Exception e) {
            throw new PasswordException(e);
        }
        
        return key;
    }
    
    /**
     * Get stored (encrypted) value of specified key, null if absent or empty.
     * @param keyName : String, key name.
     */
    public String getKey(String keyName) {
        // Returns the stored ciphertext with no password check or decryption.
        String key = readKey(keyName);
        if (key == null || key.length() <= 0) {
            return null;
        }
        
        return key;
    }
    
    /*
     * @return String : hashed password, empty if not set
     */
    public String getStoredPassword(String name) {
    	// Unlike the other lookups, name is used as given: null is not replaced by the default
    	// name, and the read is not done under the lock.
    	Context context = (Context) contextRef.get();
    	SharedPreferences sp = context.getSharedPreferences(PASS_STORE, Context.MODE_PRIVATE);
    	String e = sp.getString(name, "");
    	return e;
    }
    
    /**
     * Exposes the preference file names so other code can open the same files.
     */
    public static String getPassStoreName() {
    	return PASS_STORE;
    }
    
    public static String getKeyStoreName() {
    	return KEY_STORE;
    }
}
