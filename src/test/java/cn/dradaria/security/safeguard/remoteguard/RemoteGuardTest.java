package cn.dradaria.security.safeguard.remoteguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.MSimSmsManager;
import android.telephony.MSimTelephonyManager;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.common.contacts.SingleContactFragment;
import cn.dradaria.security.harassintercept.Pdus;
import cn.dradaria.security.safeguard.remoteguard.ui.GuardingFragment;
import cn.dradaria.security.safeguard.remoteguard.ui.GuidelineFragment;
import cn.dradaria.security.safeguard.remoteguard.ui.PasswordInputFragment;
import cn.dradaria.security.safeguard.remoteguard.ui.PasswordSettingFragment;
import cn.dradaria.security.safeguard.remoteguard.ui.RemoteGuardActivity;
import cn.dradaria.security.safeguard.remoteguard.ui.SmsInfoFragment;
import cn.dradaria.security.safeguard.remoteguard.ui.UrgentContactFragment;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;
import cn.dradaria.security.safeguard.remoteguard.util.ManoeuvreIllustrateFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteGuardTest {

    /** The phone book the contact picker reads: one contact with one number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args,
                String sort) {
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor c = new MatrixCursor(projection);
                c.addRow(new Object[] { 7, 0, "Alice", 1 });
                return c;
            }
            MatrixCursor c = new MatrixCursor(
                    new String[] { ContactsContract.CommonDataKinds.Phone.NUMBER });
            c.addRow(new Object[] { "139 1234 5678" });
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // The contact load runs where it is started, its results still go through the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** The host does not run the stand-ins' resetters: later tests get a single-SIM phone. */
    @After
    public void tearDown() {
        MSimTelephonyManager.reset();
        MSimSmsManager.sent.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment page(Activity activity) {
        activity.getFragmentManager().executePendingTransactions();
        return activity.getFragmentManager().findFragmentById(IdRes.remoteguard_main_ui);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void type(View root, int id, String text) {
        EditText edit = (EditText) root.findViewById(id)
                .findViewById(IdRes.remoteguard_common_input_password);
        edit.setText(text);
    }

    private Activity launch() {
        ActivityController<RemoteGuardActivity> controller = Robolectric
                .buildActivity(RemoteGuardActivity.class).setup();
        idle();
        return controller.get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Guarding set up with password "abc123", urgent number and owner name. */
    private void guardingSetUp() {
        GuardHelper.savePassword(app, "abc123");
        GuardHelper.setUrgentNumber(app, "13912345678");
        GuardHelper.saveOwnerName(app, "Bob");
        GuardHelper.setGuardState(app, 2);
    }

    @Test
    public void mainScreenEntryOpensRemoteGuardOnItsUnopenedPage() {
        ModuleHub.setModuleManager(null);
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("init_finish", true).commit();
        NubiaSecurity main = Robolectric.buildActivity(NubiaSecurity.class).setup().get();
        ViewGroup modules = (ViewGroup) main.findViewById(cn.dradaria.security.R.id.main_modules);
        // The modules load on a background thread and arrive through the main looper.
        for (int i = 0; i < 500 && modules.getChildCount() == 0; i++) {
            idle();
            SystemClock.sleep(10);
        }
        View entry = null;
        for (int i = 0; i < modules.getChildCount(); i++) {
            View child = modules.getChildAt(i);
            if (app.getString(StringRes.remote_guard_name).equals(text(child,
                    cn.dradaria.security.R.id.main_module_title))) {
                entry = child;
            }
        }
        assertNotNull("remote guard entry on the main screen", entry);
        entry.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RemoteGuardActivity.class.getName(), started.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(RemoteGuardActivity.class, started)
                .setup().get();
        idle();
        Fragment page = page(activity);
        assertTrue(page instanceof GuardingFragment);
        assertEquals(app.getString(StringRes.remoteguard_unopen),
                text(page.getView(), IdRes.remoteguard_guarding_hint));
        assertEquals(app.getString(StringRes.remote_guard_name),
                text(activity.getWindow().getDecorView(), IdRes.common_title_headline));

        // Back from the first page closes the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullSetupRunsThroughToGuardingOn() {
        Activity activity = launch();
        // "Open now" on the unopened page starts the setup with the password page.
        click(page(activity).getView(), IdRes.common_bottom_btn);
        Fragment page = page(activity);
        assertTrue(page instanceof PasswordSettingFragment);
        assertEquals(1, GuardHelper.getGuardState(activity));
        type(page.getView(), IdRes.remoteguard_input_password, "abc123");
        type(page.getView(), IdRes.remoteguard_input_password_again, "abc123");
        click(page.getView(), IdRes.common_bottom_btn);
        assertTrue(GuardHelper.checkPassword(activity, "abc123"));

        // Urgent contact, picked from the phone book.
        page = page(activity);
        assertTrue(page instanceof UrgentContactFragment);
        click(page.getView(), IdRes.remoteguard_urgent_select_contact_list);
        page = page(activity);
        assertTrue(page instanceof SingleContactFragment);
        ListView contacts = (ListView) page.getView().findViewById(
                IdRes.common_single_contacts_list);
        contacts.getAdapter().getView(0, null, contacts).performClick();
        idle();
        page = page(activity);
        assertTrue(page instanceof UrgentContactFragment);
        assertEquals("13912345678", text(page.getView(), IdRes.remoteguard_urgent_contact_number));
        click(page.getView(), IdRes.remoteguard_check_send_sms_to_urgent_contact_view);
        click(page.getView(), IdRes.common_bottom_btn);

        assertEquals(2, GuardHelper.getGuardState(activity));
        assertEquals("13912345678", GuardHelper.getUrgentNumber(activity));
        assertEquals("13912345678", shadowOf(SmsManager.getDefault())
                .getLastSentTextMessageParams().getDestinationAddress());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AntitheftManagerService.class.getName(),
                service.getComponent().getClassName());

        // Guideline, then the opened guarding page.
        page = page(activity);
        assertTrue(page instanceof GuidelineFragment);
        click(page.getView(), IdRes.common_bottom_btn);
        page = page(activity);
        assertTrue(page instanceof GuardingFragment);
        assertEquals(app.getString(StringRes.remoteguard_opened),
                text(page.getView(), IdRes.remoteguard_guarding_hint));
        assertEquals(View.VISIBLE, page.getView().findViewById(
                IdRes.common_bottom_toolbar_round_btn_layout).getVisibility());

        // Owner name from the second option.
        ListView options = (ListView) page.getView().findViewById(IdRes.remoteguard_option_listView);
        assertTrue(options.getAdapter().isEnabled(1));
        options.performItemClick(null, 1, 1);
        idle();
        page = page(activity);
        assertTrue(page instanceof SmsInfoFragment);
        ((EditText) page.getView().findViewById(IdRes.remoteguard_your_name)).setText("Bob");
        click(page.getView(), IdRes.common_bottom_btn);
        assertEquals("Bob", GuardHelper.getOwnerName(activity));

        // Drill from the third option; done, it adds the last star.
        page = page(activity);
        assertEquals(3f, ((RatingBar) page.getView().findViewById(IdRes.remoteguard_rating))
                .getRating(), 0f);
        options = (ListView) page.getView().findViewById(IdRes.remoteguard_option_listView);
        options.performItemClick(null, 2, 2);
        idle();
        page = page(activity);
        assertTrue(page instanceof ManoeuvreIllustrateFragment);
        click(page.getView(), IdRes.common_bottom_btn);
        page = page(activity);
        assertTrue(page instanceof GuardingFragment);
        assertEquals(4f, ((RatingBar) page.getView().findViewById(IdRes.remoteguard_rating))
                .getRating(), 0f);
    }

    @Test
    public void setUpGuardAsksForThePasswordFirst() {
        guardingSetUp();
        Activity activity = launch();
        Fragment page = page(activity);
        assertTrue(page instanceof PasswordInputFragment);
        type(page.getView(), IdRes.remoteguard_input_password, "abc123");
        click(page.getView(), IdRes.common_bottom_btn);
        page = page(activity);
        assertTrue(page instanceof GuardingFragment);
        assertEquals(app.getString(StringRes.remoteguard_opened),
                text(page.getView(), IdRes.remoteguard_guarding_hint));
    }

    private Dialog openSettings(Activity activity) {
        type(page(activity).getView(), IdRes.remoteguard_input_password, "abc123");
        click(page(activity).getView(), IdRes.common_bottom_btn);
        click(page(activity).getView(), IdRes.common_bottom_toolbar_round_btn_1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static View settingRow(Dialog dialog, int position) {
        ListView list = (ListView) dialog.findViewById(IdRes.remoteguard_listView);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void settingsDialogTurnsAntitheftOff() {
        guardingSetUp();
        Activity activity = launch();
        Dialog dialog = openSettings(activity);
        ((CheckBox) settingRow(dialog, 2).findViewById(IdRes.Item_Checkbox)).setChecked(false);
        idle();

        assertFalse(dialog.isShowing());
        assertEquals(0, GuardHelper.getGuardState(activity));
        assertFalse(GuardHelper.checkPassword(activity, "abc123"));
        assertEquals(AntitheftManagerService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Fragment page = page(activity);
        assertTrue(page instanceof GuardingFragment);
        assertEquals(app.getString(StringRes.remoteguard_unopen),
                text(page.getView(), IdRes.remoteguard_guarding_hint));
    }

    @Test
    public void settingsDialogChangesThePasswordAndThePhone() {
        guardingSetUp();
        Activity activity = launch();
        Dialog dialog = openSettings(activity);
        ListView list = (ListView) dialog.findViewById(IdRes.remoteguard_listView);
        list.performItemClick(null, 0, 0);
        idle();
        assertFalse(dialog.isShowing());

        // The old password first, then the new one twice.
        Fragment page = page(activity);
        assertTrue(page instanceof PasswordInputFragment);
        assertEquals(app.getString(StringRes.remoteguard_pls_input_old_password),
                text(page.getView(), IdRes.remoteguard_intput_password_tile));
        type(page.getView(), IdRes.remoteguard_input_password, "abc123");
        click(page.getView(), IdRes.common_bottom_btn);
        page = page(activity);
        assertTrue(page instanceof PasswordSettingFragment);
        type(page.getView(), IdRes.remoteguard_input_password, "Xyz789");
        type(page.getView(), IdRes.remoteguard_input_password_again, "Xyz789");
        click(page.getView(), IdRes.common_bottom_btn);
        assertTrue(GuardHelper.checkPassword(activity, "Xyz789"));
        assertTrue(page(activity) instanceof GuardingFragment);

        // Change phone: the urgent contact page shows the saved number.
        click(page(activity).getView(), IdRes.common_bottom_toolbar_round_btn_1);
        dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(IdRes.remoteguard_listView)).performItemClick(null, 1, 1);
        idle();
        page = page(activity);
        assertTrue(page instanceof UrgentContactFragment);
        ((EditText) page.getView().findViewById(IdRes.remoteguard_urgent_contact_number))
                .setText("13800138000");
        click(page.getView(), IdRes.common_bottom_btn);
        assertEquals("13800138000", GuardHelper.getUrgentNumber(activity));
        assertEquals(2, GuardHelper.getGuardState(activity));
    }

    @Test
    public void passwordStrengthIsShownWhenTheFieldLosesFocus() {
        Activity activity = launch();
        click(page(activity).getView(), IdRes.common_bottom_btn);
        View view = page(activity).getView();
        EditText edit = (EditText) view.findViewById(IdRes.remoteguard_input_password)
                .findViewById(IdRes.remoteguard_common_input_password);
        TextView indicator = (TextView) view.findViewById(
                IdRes.remoteguard_password_strength_indicator);
        // Short, or one kind of character, is weak; each further kind adds a level.
        String[] labels = { "Ab1!", "abcdefgh", "abc123", "Abc123" };
        int[] expected = { StringRes.remoteguard_password_strength_level1,
                StringRes.remoteguard_password_strength_level1,
                StringRes.remoteguard_password_strength_level2,
                StringRes.remoteguard_password_strength_level3 };
        for (int i = 0; i < labels.length; i++) {
            edit.setText(labels[i]);
            edit.getOnFocusChangeListener().onFocusChange(edit, false);
            assertEquals(app.getString(expected[i]), indicator.getText().toString());
        }
        edit.getOnFocusChangeListener().onFocusChange(edit, true);
        assertEquals("", indicator.getText().toString());
    }

    @Test
    public void passwordsThatDifferAreNotSaved() {
        Activity activity = launch();
        click(page(activity).getView(), IdRes.common_bottom_btn);
        Fragment page = page(activity);
        type(page.getView(), IdRes.remoteguard_input_password, "abc123");
        type(page.getView(), IdRes.remoteguard_input_password_again, "abc124");
        click(page.getView(), IdRes.common_bottom_btn);
        assertEquals(app.getString(StringRes.remoteguard_password_inconsistent),
                ShadowToast.getTextOfLatestToast());
        assertFalse(GuardHelper.checkPassword(activity, "abc123"));
        assertTrue(page(activity) instanceof PasswordSettingFragment);
    }

    @Test
    public void wrongPasswordIsRefusedAndCleared() {
        guardingSetUp();
        Activity activity = launch();
        Fragment page = page(activity);
        type(page.getView(), IdRes.remoteguard_input_password, "abc124");
        click(page.getView(), IdRes.common_bottom_btn);
        assertEquals(app.getString(StringRes.remoteguard_input_password_error),
                ShadowToast.getTextOfLatestToast());
        assertTrue(page(activity) instanceof PasswordInputFragment);
        assertEquals("", ((EditText) page.getView().findViewById(
                IdRes.remoteguard_common_input_password)).getText().toString());
    }

    @Test
    public void badUrgentNumberIsRefused() {
        GuardHelper.savePassword(app, "abc123");
        Activity activity = launch();
        cn.dradaria.security.safeguard.remoteguard.PageNavigator.showPage(2, activity);
        idle();
        Fragment page = page(activity);
        ((EditText) page.getView().findViewById(IdRes.remoteguard_urgent_contact_number))
                .setText("12345");
        click(page.getView(), IdRes.common_bottom_btn);
        assertEquals(app.getString(StringRes.remoteguard_settingguidecontent3i),
                ShadowToast.getTextOfLatestToast());
        assertEquals("", GuardHelper.getUrgentNumber(activity));
        assertEquals(0, GuardHelper.getGuardState(activity));
        assertTrue(page(activity) instanceof UrgentContactFragment);
    }

    @Test
    public void setupDoesNotStartWithoutASim() {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Activity activity = launch();
        click(page(activity).getView(), IdRes.common_bottom_btn);
        assertEquals(app.getString(StringRes.remoteguard_has_not_simcard),
                ShadowToast.getTextOfLatestToast());
        assertTrue(page(activity) instanceof GuardingFragment);
        assertEquals(0, GuardHelper.getGuardState(activity));
    }

    /** The entry, password "abc123", urgent contact 13912345678 typed in, Finish. */
    private Activity guardOnThroughSetup() {
        Activity activity = launch();
        click(page(activity).getView(), IdRes.common_bottom_btn);
        View view = page(activity).getView();
        type(view, IdRes.remoteguard_input_password, "abc123");
        type(view, IdRes.remoteguard_input_password_again, "abc123");
        click(view, IdRes.common_bottom_btn);
        view = page(activity).getView();
        ((EditText) view.findViewById(IdRes.remoteguard_urgent_contact_number))
                .setText("13912345678");
        click(view, IdRes.common_bottom_btn);
        assertTrue(page(activity) instanceof GuidelineFragment);
        return activity;
    }

    private void simStateChanges() {
        app.sendBroadcast(new Intent("android.intent.action.SIM_STATE_CHANGED"));
        idle();
    }

    private void smsArrives(String number, String text) {
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[] { Pdus.deliver(number, text) });
        app.sendOrderedBroadcast(sms, null);
        idle();
    }

    /** The messaging app, last in the ordered SMS broadcast. */
    private List<Intent> inbox() {
        final List<Intent> inbox = new ArrayList<Intent>();
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        filter.setPriority(-1);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                inbox.add(intent);
            }
        }, filter);
        return inbox;
    }

    @Test
    public void newCardInAGuardedSlotTextsTheUrgentContactThroughIt() {
        // Dual SIM, slot 2 empty when the guard is turned on.
        MSimTelephonyManager.setMultiSim(true);
        MSimTelephonyManager.setCard(0, "89860001");
        Activity activity = guardOnThroughSetup();
        click(page(activity).getView(), IdRes.common_bottom_btn);
        ((ListView) page(activity).getView().findViewById(IdRes.remoteguard_option_listView))
                .performItemClick(null, 1, 1);
        idle();
        ((EditText) page(activity).getView().findViewById(IdRes.remoteguard_your_name))
                .setText("Bob");
        click(page(activity).getView(), IdRes.common_bottom_btn);

        // The same card, and a card in the slot that was empty: nothing is sent.
        simStateChanges();
        MSimTelephonyManager.setCard(1, "89860002");
        simStateChanges();
        assertTrue(MSimSmsManager.sent.isEmpty());

        MSimTelephonyManager.setCard(0, "89860003");
        simStateChanges();
        assertEquals(Arrays.asList("0:13912345678:Bob: "
                + app.getString(StringRes.remoteguard_sms_remote_launch)), MSimSmsManager.sent);
    }

    @Test
    public void commandSmsFromTheUrgentContactIsCarriedOutAndAnswered() {
        List<Intent> inbox = inbox();
        guardOnThroughSetup();
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        Location where = new Location(LocationManager.GPS_PROVIDER);
        where.setLatitude(22.5);
        where.setLongitude(114.0);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, where);

        smsArrives("13912345678", "abc123 locate");
        assertEquals("13912345678", sms.getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(app.getString(StringRes.remoteguard_mobile_locationvar, "22.5", "114.0"),
                sms.getLastSentTextMessageParams().getText());

        // Lock is refused until the guard is an active device administrator.
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(
                Context.KEYGUARD_SERVICE);
        smsArrives("13912345678", "Lock abc123");
        assertEquals(app.getString(StringRes.remoteguard_command_not_executed),
                sms.getLastSentTextMessageParams().getText());
        assertFalse(keyguard.isKeyguardLocked());
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setActiveAdmin(new ComponentName(app, AntitheftAdminReceiver.class));
        smsArrives("13912345678", "Lock abc123");
        assertTrue(keyguard.isKeyguardLocked());
        assertEquals(app.getString(StringRes.remoteguard_command_lock_executed),
                sms.getLastSentTextMessageParams().getText());

        // A password holding the command word, with the command after it.
        GuardHelper.savePassword(app, "Unlock#77");
        shadowOf(keyguard).setKeyguardLocked(false);
        sms.clearLastSentTextMessageParams();
        smsArrives("13912345678", "Unlock#77 lock");
        assertTrue(keyguard.isKeyguardLocked());
        assertEquals(app.getString(StringRes.remoteguard_command_lock_executed),
                sms.getLastSentTextMessageParams().getText());
        assertTrue(inbox.isEmpty());
    }

    @Test
    public void smsWithAWrongPasswordOrFromAnotherNumberIsLeftAlone() {
        List<Intent> inbox = inbox();
        guardOnThroughSetup();
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        sms.clearLastSentTextMessageParams();
        smsArrives("13912345678", "abc124 locate");
        smsArrives("13800138000", "abc123 locate");
        assertNull(sms.getLastSentTextMessageParams());
        assertEquals(2, inbox.size());
    }
}
