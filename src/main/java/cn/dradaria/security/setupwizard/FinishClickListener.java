/*
 * Handles taps on the setup screen's finish button. If the agreement box is checked, it closes the
 * wizard, saves flags marking setup as done and starts the main security screen. Otherwise it
 * shows a short toast.
 */
package cn.dradaria.security.setupwizard;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

class FinishClickListener implements View.OnClickListener {
    final SetupWizard wizard;
    FinishClickListener(SetupWizard wizard){
        this.wizard = wizard;
    }
    @Override
    public void onClick(View v) {
        if (wizard.agreeCheckBox.isChecked()) {
            // finish() only schedules the activity to close, so the wizard can still serve as a
            // Context for the calls below.
            wizard.finish();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(wizard);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("init_finish", true);
            edit.putBoolean("setup_wizard", false);
            // commit() writes synchronously, so the flags are stored before the next activity
            // starts.
            edit.commit();
            wizard.launchNubiaSecurity();
        } else {
            Toast.makeText(wizard, StringIds.setup_wizard_toast, Toast.LENGTH_SHORT).show();
        }
    }
}
