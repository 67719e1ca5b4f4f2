package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import cn.dradaria.security.common.pattern.PatternPassword;
import cn.dradaria.security.common.pattern.ResultCallback;
import cn.dradaria.security.privacy.restore.PasswordRestoreManager;
import cn.dradaria.security.privacy.restore.PrivacyFirstTimeStore;
import cn.dradaria.security.privacy.restore.PrivacyRestoreActivity;

import java.util.ArrayList;

/**
 * The privacy space, opened by PrivacyModule. It asks the pattern first, then shows the main menu;
 * fragments may take the back key through BackHandlers.
 */
public class PrivacyMainActivity extends Activity {

    /**
     * The pattern callback until it has answered.
     */
    ResultCallback pendingCallback;

    private long lastActiveTime;

    private boolean locked = false;

    private ArrayList backHandlers = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.privacy_main_activity);

        // On the first start a key backup left by an earlier install is offered for restore.
        if (PrivacyFirstTimeStore.isFirstTime(this)) {
            if (PasswordRestoreManager.hasBackup()) {
                startActivity(new Intent(this, PrivacyRestoreActivity.class));
                finish();
                return;
            }
            PrivacyFirstTimeStore.markNotFirstTime(this);
        }

        pendingCallback = new PrivacyMainCallback(this);
        PatternPassword password = new PatternPassword("privacy_password", this);
        if (password.hasPassword()) {
            password.createVerifyAnimated(this, ViewIds.privacymainui, pendingCallback, true);
        } else {
            password.createNewAnimated(this, ViewIds.privacymainui, pendingCallback, true);
        }
    }

    /**
     * Replaces the pattern with the main menu, whose idle watcher starts when it resumes.
     */
    void showMainContent() {
        PrivacyMainMenuFragment menu = new PrivacyMainMenuFragment();
        menu.setPendingResume(true);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(ViewIds.privacymainui, menu);
        transaction.commit();
    }

    void updateLastActive(long time) {
        lastActiveTime = time;
    }

    long getLastActiveTime() {
        return lastActiveTime;
    }

    void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * While the space is locked every touch or key counts as activity for the idle watcher.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (locked) {
            updateLastActive(SystemClock.elapsedRealtime());
        }
    }

    void addBackHandler(BackHandler handler) {
        backHandlers.add(handler);
    }

    void removeBackHandler(BackHandler handler) {
        backHandlers.remove(handler);
    }

    /**
     * The handler added last is asked first; the activity goes back only when none takes the key.
     */
    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (((BackHandler) backHandlers.get(i)).handleBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
