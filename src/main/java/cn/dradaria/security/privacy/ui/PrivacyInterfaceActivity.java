package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;

import cn.dradaria.security.common.pattern.PatternPassword;
import cn.dradaria.security.common.pattern.ResultCallback;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.restore.PasswordRestoreManager;
import cn.dradaria.security.privacy.restore.PrivacyFirstTimeStore;
import cn.dradaria.security.privacy.restore.PrivacyInterfaceRestoreFragment;

import java.util.ArrayList;

/**
 * The screen another app opens to act on files through the privacy space. It asks the pattern
 * (after offering a key backup left by an earlier install, on the first start), then
 * PrivacyActionThread runs the operation of the extra "operationType" (1 encrypt, 2 decrypt,
 * 3 move, 4 delete) on the paths of the extra "selectedItems".
 */
public class PrivacyInterfaceActivity extends Activity {

    /**
     * The pattern callback until it has answered.
     */
    ResultCallback pendingCallback;

    int operationType;

    ArrayList selectedItems;

    PrivacyManager privacyManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.privacy_main_activity);

        operationType = getIntent().getIntExtra("operationType", 0);
        selectedItems = getIntent().getStringArrayListExtra("selectedItems");
        if (selectedItems == null) {
            selectedItems = new ArrayList();
        }
        privacyManager = PrivacyManager.getInstance(this);

        // As in the space itself, only the first start offers a backup for restore.
        if (PrivacyFirstTimeStore.isFirstTime(this)) {
            if (PasswordRestoreManager.hasBackup()) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(ViewIds.privacymainui, new PrivacyInterfaceRestoreFragment());
                transaction.commit();
                return;
            }
            PrivacyFirstTimeStore.markNotFirstTime(this);
        }
        askPattern();
    }

    /**
     * The restore prompt has been answered: the pattern comes next.
     */
    public void onRestoreFinished() {
        askPattern();
    }

    private void askPattern() {
        pendingCallback = new PrivacyInterfaceCallback(this);
        PatternPassword password = new PatternPassword("privacy_password", this);
        if (password.hasPassword()) {
            password.createVerifyAnimated(this, ViewIds.privacymainui, pendingCallback, true);
        } else {
            password.createNewAnimated(this, ViewIds.privacymainui, pendingCallback, true);
        }
    }

    /**
     * Starts the operation on the selected items.
     */
    void initData() {
        new PrivacyActionThread(this).start();
    }
}
