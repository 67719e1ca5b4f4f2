package cn.dradaria.security.privacy.ui;

import static cn.dradaria.security.privacy.ui.SpaceFixture.app;
import static cn.dradaria.security.privacy.ui.SpaceFixture.idle;
import static cn.dradaria.security.privacy.ui.SpaceFixture.openSpace;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.common.pattern.PasswordStore;
import cn.dradaria.security.privacy.PhoneNumberNormalizer;
import cn.dradaria.security.privacy.PrivacyModule;
import cn.dradaria.security.privacy.PrivacyPassword;
import cn.dradaria.security.privacy.data.CryptoUtil;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.data.PrivacyRecord;
import cn.dradaria.security.privacy.database.ContactsTable;
import cn.dradaria.security.privacy.database.PrivacyInfoTable;
import cn.dradaria.security.privacy.restore.PasswordRestoreManager;
import cn.dradaria.security.privacy.restore.PrivacyFirstTimeStore;
import cn.dradaria.security.privacy.restore.PrivacyRestoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the privacy space rests on: one form of a number, ciphertext in the stored columns,
 * and the two answers to the key-restore prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRulesTest {

    @Before
    public void setUp() throws Exception {
        SpaceFixture.freshInstall();
    }

    @Test
    public void numbersAreReducedToOneForm() {
        assertEquals("13812345678", PhoneNumberNormalizer.normalizePhoneNumber("+86 138-1234-5678"));
        assertEquals("10086", PhoneNumberNormalizer.normalizePhoneNumber("10086"));
        assertEquals("", PhoneNumberNormalizer.normalizePhoneNumber(null));
    }

    @Test
    public void storedColumnsHoldCiphertextThatLookupsStillMatch() {
        openSpace();
        PrivacyManager manager = PrivacyManager.getInstance(app());
        PrivacyRecord record = new PrivacyRecord();
        record.setBody("Alice");
        record.setNumber("13812345678");
        manager.insertFile(record);
        ContentValues call = new ContentValues();
        call.put("number", "13812345678");
        call.put("shortnumber", "13812345678");
        call.put("date", 1L);
        call.put("duration", 5L);
        call.put("type", 1);
        call.put("new", 0);
        manager.insertValues(call);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(ContactsTable.databaseName, null, SQLiteDatabase.OPEN_READONLY);
        Cursor c = db.rawQuery("SELECT contact_name, contact_number FROM ContactsInfo_table", null);
        c.moveToFirst();
        assertNotEquals("Alice", c.getString(0));
        assertNotEquals("13812345678", c.getString(1));
        c.close();
        c = db.rawQuery("SELECT number, shortnumber FROM callInfo_table", null);
        c.moveToFirst();
        assertNotEquals("13812345678", c.getString(0));
        assertNotEquals("13812345678", c.getString(1));
        c.close();
        db.close();

        // The same number written another way finds the contact and its calls.
        assertTrue(manager.hasFile("+86 138 1234 5678"));
        assertFalse(manager.hasFile("13900000000"));
        assertEquals(1, manager.getFilesByPath("138-1234-5678").size());
        assertEquals("Alice", manager.decryptField("13812345678"));
    }

    @Test
    public void withNoPasswordKnownWhatIsStoredReadsBack() {
        ModuleHub.getModule(PrivacyModule.class.getName()).add("privacy_password", null);
        assertEquals("hello", CryptoUtil.decrypt(CryptoUtil.encrypt("hello")));
    }

    @Test
    public void aFileStillBeingStoredCanNotBeTickedInTheEditList() {
        PrivacyInfoTable stored = new PrivacyInfoTable();
        stored.setOldPath("/sdcard/a.txt");
        stored.setCryptState(2);
        PrivacyInfoTable storing = new PrivacyInfoTable();
        storing.setOldPath("/sdcard/b.txt");
        storing.setCryptState(1);
        MultiSelectAdapter adapter = new MultiSelectAdapter(null, app());
        adapter.setItems(java.util.Arrays.asList(stored, storing));
        android.widget.FrameLayout parent = new android.widget.FrameLayout(app());
        assertTrue(adapter.getView(0, null, parent).isClickable());
        assertFalse(adapter.getView(1, null, parent).isClickable());
    }

    @Test
    public void aFirstStartWithABackupAsksToRestoreIt() throws Exception {
        openSpace();
        PrivacyPassword.getRegistered().getPassword();
        idle();
        assertTrue(PasswordRestoreManager.hasBackup());
        // A reinstall: the app's own settings are gone, the backup on the card stays.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().clear().commit();

        PrivacyMainActivity second = Robolectric.buildActivity(PrivacyMainActivity.class).setup().get();
        Intent prompt = shadowOf(second).getNextStartedActivity();
        assertEquals(PrivacyRestoreActivity.class.getName(), prompt.getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void confirmingTheRestorePutsTheBackedUpKeyBack() throws Exception {
        openSpace();
        String dataKey = PrivacyPassword.getRegistered().getPassword();
        idle();
        String storedKey = new PasswordStore(app()).getKey("PrivacySecurityKey");
        app().getSharedPreferences(PasswordStore.getKeyStoreName(), Context.MODE_PRIVATE).edit().clear().commit();

        PrivacyRestoreActivity prompt = Robolectric.buildActivity(PrivacyRestoreActivity.class).setup().get();
        prompt.findViewById(ViewIds.privacy_restore_confirm).performClick();
        idle();

        assertEquals(storedKey, new PasswordStore(app()).getKey("PrivacySecurityKey"));
        assertEquals(dataKey, new PrivacyPassword(SpaceFixture.PATTERN, app()).getPassword());
        assertFalse(PrivacyFirstTimeStore.isFirstTime(app()));
        assertEquals("cn.dradaria.security.NubiaSecurity",
                shadowOf(prompt).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBackupMadeBeforeAnyKeyRestoresToARealKeyThatIsBackedUp() throws Exception {
        // Only the pattern is set: the unlock backs up while no key exists yet.
        openSpace();
        app().getSharedPreferences(PasswordStore.getKeyStoreName(), Context.MODE_PRIVATE).edit().clear().commit();
        PrivacyRestoreActivity prompt = Robolectric.buildActivity(PrivacyRestoreActivity.class).setup().get();
        prompt.findViewById(ViewIds.privacy_restore_confirm).performClick();
        idle();

        openSpace();
        String dataKey = PrivacyPassword.getRegistered().getPassword();
        idle();
        assertEquals(16, dataKey.length());
        app().getSharedPreferences(PasswordStore.getKeyStoreName(), Context.MODE_PRIVATE).edit().clear().commit();
        prompt = Robolectric.buildActivity(PrivacyRestoreActivity.class).setup().get();
        prompt.findViewById(ViewIds.privacy_restore_confirm).performClick();
        idle();
        assertEquals(dataKey, new PrivacyPassword(SpaceFixture.PATTERN, app()).getPassword());
    }

    @Test
    public void cancellingTheRestoreWipesTheBackup() throws Exception {
        openSpace();
        PrivacyPassword.getRegistered().getPassword();
        idle();
        assertTrue(PasswordRestoreManager.hasBackup());
        PreferenceManager.getDefaultSharedPreferences(app()).edit().clear().commit();

        PrivacyRestoreActivity prompt = Robolectric.buildActivity(PrivacyRestoreActivity.class).setup().get();
        prompt.findViewById(ViewIds.privacy_restore_cancel).performClick();
        idle();

        assertFalse(PasswordRestoreManager.hasBackup());
        assertFalse(PrivacyFirstTimeStore.isFirstTime(app()));
    }
}
