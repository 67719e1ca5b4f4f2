package cn.dradaria.security.privacy;

import android.content.Context;

import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.common.pattern.PasswordException;
import cn.dradaria.security.common.pattern.PasswordStore;
import cn.dradaria.security.privacy.restore.PasswordRestoreManager;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.Random;

/**
 * Responsible for managing user password
 */
public class PrivacyPassword {


    //A random string for privacy password
    private String password = null;

    /**
     * Key that PasswordStore uses, together with the fixed names, to find this user's stored
     * password.
     */
    private String userKey;
    //WeakReference to hold application context
    private WeakReference contextRef;

    /**
     * Only the application context is held, weakly, so this object does not keep an activity
     * alive.
     */
    public PrivacyPassword(String userKey, Context context) {
        this.userKey = userKey;
        contextRef = new WeakReference(context.getApplicationContext());
    }

    /**
     * Retrieve password.
     * If password does not exist, create a new a random password.
     * @throws PasswordException
     */
    public synchronized String getPassword() throws PasswordException {
        // If the context has been collected, the cached value is returned as is, which is null
        // when it was never loaded.
        Context context = (Context) contextRef.get();
        if (context == null) {
            return password;
        }
        if (password == null) {
            PasswordStore store = new PasswordStore(context);
            password = store.getSecurityKey("privacy_password", userKey, "PrivacySecurityKey");
            // When nothing is stored (an empty key, from a backup made before any key, counts as
            // nothing), a new password is made, saved, and a restore is staged. This happens once,
            // because later calls find the cached value.
            if (password == null || password.length() == 0) {
                password = generatePassword();
                store.setSecurityKey("privacy_password", userKey, "PrivacySecurityKey", password);
                PasswordRestoreManager.getInstance(context).stageRestore();

            }
        }
        return password;
    }

    /**
     * Generates a 16 character string.
     */
    private String generatePassword() {
        // SecureRandom keeps the generated password from being predictable.
        Random random = new SecureRandom();
        String passwordWordSpace = "abcdefghijklmnopqrstuvwxyz{[]}ABCDEFGHIJKLMOPQRSTUVWXYZ#~!@$&*()^%123456789";

        // 16 picks from the character set, with repeats allowed.
        char[] password = new char[16];
        for (int i = 0; i < password.length; i++) {
            password[i] = passwordWordSpace.charAt(random.nextInt(passwordWordSpace.length()));
        }

        return new String(password);
    }

    /**
     * Registers this class for other modules to use.
     */
    public void register() {
        // Registered under the PrivacyModule name and key "privacy_password". getRegistered must
        // use the same pair.
        ModuleHub.getModule(PrivacyModule.class.getName()).add("privacy_password", this);
    }


    /**
     * Gets a registered instance of PrivacyPassword
     */
    public static PrivacyPassword getRegistered() {
        return (PrivacyPassword) ModuleHub.getModule(PrivacyModule.class.getName()).get("privacy_password");
    }

    /**
     * Stores the same password again under a new user key. The password itself never changes here.
     */
    public void updatePassword(String newUserKey) throws PasswordException {
        // Callers must have loaded the password first, or a null would be saved.
        assert (password != null);
        userKey = newUserKey;

        Context context = (Context) contextRef.get();
        if (context != null) {
            PasswordStore store = new PasswordStore(context);
            store.setSecurityKey("privacy_password", userKey, "PrivacySecurityKey", password);
        }

    }
}
