package cn.dradaria.security.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.setupwizard.SetupWizard;

@RunWith(RobolectricTestRunner.class)
public class SetupWizardTest {

    @Test
    public void finishNeedsTheAgreementThenStoresInitFinishAndOpensTheMainScreen() {
        // A first start of the main screen goes to the wizard instead.
        NubiaSecurity main = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
        assertTrue(main.isFinishing());
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(SetupWizard.class.getName(), first.getComponent().getClassName());

        SetupWizard wizard = Robolectric.buildActivity(SetupWizard.class, first).setup().get();
        assertEquals("1.0", ((TextView) wizard.findViewById(R.id.setup_wizard_app_version)).getText().toString());

        wizard.findViewById(R.id.setup_wizard_finish).performClick();
        assertEquals(wizard.getString(R.string.setup_wizard_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(wizard.isFinishing());
        assertNull(shadowOf(wizard).getNextStartedActivity());

        ((CheckBox) wizard.findViewById(R.id.setup_wizard_agree_checkbox)).setChecked(true);
        wizard.findViewById(R.id.setup_wizard_finish).performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(wizard).getBoolean("init_finish", false));
        assertTrue(wizard.isFinishing());
        Intent next = shadowOf(wizard).getNextStartedActivity();
        assertEquals("cn.dradaria.security.NubiaSecurity", next.getComponent().getClassName());
    }
}
