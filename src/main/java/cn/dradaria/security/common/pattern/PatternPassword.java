/*
 * Entry point for callers. It binds one password name to a PasswordStore built from the given
 * context and creates PatternFragments in the mode each operation needs. The create methods
 * replace a container view's contents with a new fragment. initFragment and verifyFragment instead
 * reconfigure a fragment that already exists, such as one recreated by the system. Every fragment
 * it makes shares this object's store and passwordKey.
 */
package cn.dradaria.security.common.pattern;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;

public class PatternPassword {
    
    /**
     * Shared by every fragment this object creates or reconfigures.
     */
    PasswordStore store;
    String passwordKey;
    
    /*
     * @param passwordKey : Key of this password.
     * @param cntxt : Context.
     */
    public PatternPassword(String passwordKey, Context cntxt) {
        this.passwordKey = passwordKey;
        store = new PasswordStore(cntxt);
    }
    
    /*
     * Check if password set.
     */
    public boolean hasPassword() {
        // True when a non-empty hash is stored under passwordKey.
        return store.hasPassword(passwordKey);
    }

    private Fragment attachFragment(Activity activity, int container, ResultCallback callback,
        Mode mode, boolean useAnimationBg) {
        PatternFragment fragment = null;
        
        // A null activity creates nothing and returns null.
        if (activity != null) {
            fragment = new PatternFragment(mode, callback, passwordKey, store, useAnimationBg);
            android.app.FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // replace removes whatever fragments the container holds before adding this one.
            transaction.replace(container, fragment);
            // commit schedules the transaction rather than running it at once, so the fragment's
            // view does not exist yet when this method returns.
            transaction.commit();
        }
        return fragment;
    }

    private void updateFragment(Fragment f, ResultCallback callback, Mode mode) {
        if (f instanceof PatternFragment) {
            PatternFragment fragment = (PatternFragment) f;
            // The mode takes effect only if the fragment's view has not been created yet, since
            // the stage is built in onCreateView. The new callback, store and key apply to later
            // events either way.
            fragment.setup(mode, callback, passwordKey, store);
        } else {
            // Any other Fragment type is rejected.
            throw new UnsupportedOperationException("fragment not created by PatternPassword");
        }
    }
    
    /*
     * Use callback when create user pattern.
     */
    public void initFragment(Fragment f, ResultCallback callback) {
        // Prepares an existing fragment to set a new pattern; the callback then receives the
        // encoded pattern on success.
        updateFragment(f, callback, Mode.NEW);
    }
    
    /*
     * Use callback when verify user pattern.
     */
    public void verifyFragment(Fragment f, ResultCallback callback) {
        // Prepares an existing fragment to unlock; failed draws are retried without limit, and the
        // callback hears only of success, cancel or detach.
        updateFragment(f, callback, Mode.VERIFY);
    }
    
    /**
     * Create & attach new a pattern fragment for creating a pattern to unlock
     * @param activity : Activity we attached to
     * @param container : View.id we attached to
     * @param callback : Use this callback when we know if a new pattern is created
     * @return PatternFragment
     */
    public Fragment createNew(Activity activity, int container, ResultCallback callback) {
        // Uses the plain background; createNewAnimated lets the caller choose.
        return attachFragment(activity, container, callback, Mode.NEW, false);
    }
    
    /**
     * Create new pattern unlock fragment for creating a pattern to unlock.
     * @param activity : Activity to attach to.
     * @param container : View.id to attach to.
     * @param callback : Use this callback when we know if a new pattern is created.
     * @param animated : whether this fragment will play animated background or not.
     * @return PatternFragment
     */
    public Fragment createNewAnimated(Activity activity, int container,
            ResultCallback callback, boolean animated) {
        return attachFragment(activity, container, callback, Mode.NEW, animated);
    }
    
    public Fragment createModify(Activity activity, int container, ResultCallback callback,
                                boolean animated) {
        // Opens the change flow, which first asks for the current pattern and then for the new one
        // twice.
        return attachFragment(activity, container, callback, Mode.MODIFY, animated);
    }

    /**
     * Create & attach new a pattern fragment for verify a pattern to unlock
     * @param activity : Activity we attached to
     * @param container : View.id we attached to
     * @param callback : Use this callback when we know if verified or not
     * @return PatternFragment
     */
    public Fragment createVerify(Activity activity, int container, ResultCallback callback) {
        // Uses the plain background; createVerifyAnimated lets the caller choose.
        return attachFragment(activity, container, callback, Mode.VERIFY, false);
    }
    
    /*
     * Create & attach a new animated fragment for verify a pattern to unlock.
     * @param activity : Activity to attach to.
     * @param container : View.id to attach to.
     * @param callback : Use this callback when we know if verified or not.
     * @param animated : whether this fragment will play animated background or not.
     * @return PatternFragment
     */
    public Fragment createVerifyAnimated(Activity activity, int container, 
            ResultCallback callback, boolean animated) {
        // Same as createVerify, except that animated chooses whether the container gets the
        // animated background.
        return attachFragment(activity, container, callback, Mode.VERIFY, animated);
    }
}
