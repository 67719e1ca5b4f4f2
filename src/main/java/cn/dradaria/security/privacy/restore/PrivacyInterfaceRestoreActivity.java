/*
 * Dialog-style screen that asks whether to restore the backed-up password and key. Confirm runs
 * rollbackRestore, whose asynchronous decryption saves the values later; cancel deletes the backup
 * files. Either button then marks first use as done, opens PrivacyInterfaceActivity and finishes
 * this screen.
 */
package cn.dradaria.security.privacy.restore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import cn.dradaria.security.privacy.ui.LayoutIds;
import cn.dradaria.security.privacy.ui.ViewIds;

public class PrivacyInterfaceRestoreActivity extends Activity
{
    private TextView confirmButton = null;
    private TextView cancelButton = null;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.privacy_restore_dialog);

        confirmButton = (TextView) findViewById(ViewIds.privacy_restore_confirm);
        cancelButton = (TextView) findViewById(ViewIds.privacy_restore_cancel);

        bindButtons();

        // Broadcasts the exit action on every creation, including recreation after a configuration
        // change.
        sendExitBroadcast();
    }

    private void bindButtons()
    {
        // If the layout lacks either view, that action is simply unavailable.
        if (confirmButton != null)
        {
            confirmButton.setOnClickListener(new InterfaceRestoreConfirmListener(this));
        }

        if (cancelButton != null)
        {
            cancelButton.setOnClickListener(new InterfaceRestoreCancelListener(this));
        }
    }

    final void restorePassword()
    {
        // Starts asynchronous decryption and returns at once; the preferences are written when the
        // callbacks run.
        PasswordRestoreManager.getInstance(this).rollbackRestore();
    }

    final void discardRestore()
    {
        PasswordRestoreManager.getInstance(this).deleteBackupFiles();
    }

    final void launchInterface()
    {
        Intent intent = new Intent();
        // The target is named by a string; the finish call that follows removes this dialog from
        // the back stack.
        intent.setClassName(this, "cn.dradaria.security.privacy.ui.PrivacyInterfaceActivity");
        startActivity(intent);
        finish();
    }

    private void sendExitBroadcast()
    {
        Intent broadcast = new Intent("cn.dradaria.security.privacyInterface.action.exit");
        sendBroadcast(broadcast);
    }
}
