package cn.dradaria.security.privacy.ui;

import static cn.dradaria.security.privacy.ui.SpaceFixture.PATTERN;
import static cn.dradaria.security.privacy.ui.SpaceFixture.SMS;
import static cn.dradaria.security.privacy.ui.SpaceFixture.addCall;
import static cn.dradaria.security.privacy.ui.SpaceFixture.addSms;
import static cn.dradaria.security.privacy.ui.SpaceFixture.app;
import static cn.dradaria.security.privacy.ui.SpaceFixture.click;
import static cn.dradaria.security.privacy.ui.SpaceFixture.count;
import static cn.dradaria.security.privacy.ui.SpaceFixture.idle;
import static cn.dradaria.security.privacy.ui.SpaceFixture.joinMoves;
import static cn.dradaria.security.privacy.ui.SpaceFixture.openSpace;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Environment;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.dradaria.security.common.AppContextProvider;
import cn.dradaria.security.privacy.PrivacyModule;
import cn.dradaria.security.privacy.PrivacyPassword;
import cn.dradaria.security.privacy.data.CallLogEntry;
import cn.dradaria.security.privacy.data.CryptoUtil;
import cn.dradaria.security.privacy.data.PrivacyManager;
import cn.dradaria.security.privacy.data.PrivacyRecord;
import cn.dradaria.security.privacy.database.SmsContent;
import cn.dradaria.security.privacy.encrypt.PrivacyConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/**
 * The jobs of the privacy space, each from the module's entry or the space's own screens, on the
 * phone's SMS, call-log and contacts stores.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacySpaceTest {
    private static final String NUMBER = "13812345678";

    @Before
    public void setUp() throws Exception {
        SpaceFixture.freshInstall();
    }

    private Fragment shown(PrivacyMainActivity activity) {
        return activity.getFragmentManager().findFragmentById(ViewIds.privacymainui);
    }

    private PrivacyManager manager() {
        return PrivacyManager.getInstance(app());
    }

    /** Protects NUMBER as "Alice" by hand, from the menu through the contacts screen. */
    private PrivacyContactsFragment protectByHand(PrivacyMainActivity activity) throws Exception {
        click(activity, ViewIds.privacy_contact_img);
        PrivacyContactsFragment contacts = (PrivacyContactsFragment) shown(activity);
        click(activity, ViewIds.privacy_add);
        click(activity, ViewIds.privacy_contacts_add_new);
        ((EditText) activity.findViewById(ViewIds.contact_name)).setText("Alice");
        ((EditText) activity.findViewById(ViewIds.contact_number)).setText(NUMBER);
        click(activity, ViewIds.privacy_confirm);
        joinMoves();
        return contacts;
    }

    @Test
    public void moduleEntryOpensTheSpaceOrToastsWithoutStorage() {
        final android.app.Activity home = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AppContextProvider host = new AppContextProvider() {
            @Override
            public android.content.Context getContext() {
                return home;
            }
        };
        new PrivacyModule().onStart(host);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(PrivacyConstants.START_TYPE, started.getIntExtra("activity_start_type", 0));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        new PrivacyModule().onStart(host);
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(ResString.privacy_no_sdcard), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSpaceAsksThePatternShowsTheMenuAndLocksWhenIdle() {
        PrivacyMainActivity activity = openSpace();
        assertTrue(shown(activity) instanceof PrivacyMainMenuFragment);
        assertNotNull(PrivacyPassword.getRegistered());
        assertEquals(4, ((android.widget.GridView) activity.findViewById(ViewIds.privacy_grid_view)).getCount());

        // A back handler takes the key first; without one the space goes back.
        final boolean[] asked = {false};
        BackHandler handler = new BackHandler() {
            @Override
            public boolean handleBackPress() {
                asked[0] = true;
                return true;
            }
        };
        activity.addBackHandler(handler);
        activity.onBackPressed();
        assertTrue(asked[0]);
        assertFalse(activity.isFinishing());
        activity.removeBackHandler(handler);

        // Three idle minutes close the space.
        PrivacyMainMenuFragment menu = (PrivacyMainMenuFragment) shown(activity);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(3));
        new SessionTimeoutTask(menu).run();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void protectingANumberMovesItsSmsAndCallsInAndDecryptGivesThemBack() throws Exception {
        addSms(NUMBER, "hello", 1, 1000L);
        addSms(NUMBER, "see you", 2, 2000L);
        addSms("10086", "your bill", 1, 3000L);
        addCall(NUMBER, 1, 4000L);
        PrivacyMainActivity activity = openSpace();

        PrivacyContactsFragment contacts = protectByHand(activity);
        assertEquals(0, count(SMS, "address=?", NUMBER));
        assertEquals(1, count(SMS, "address=?", "10086"));
        assertEquals(0, count(CallLog.Calls.CONTENT_URI, "number=?", NUMBER));
        List kept = manager().getSmsByAddress(NUMBER);
        assertEquals(2, kept.size());
        assertEquals("hello", ((SmsContent) kept.get(0)).body);
        assertEquals(NUMBER, ((CallLogEntry) manager().getAllRecords().get(0)).getNumber());

        // The three tabs list the contact, its call and its conversation.
        assertEquals(1, contacts.contactsData.size());
        assertEquals(1, contacts.callLogData.size());
        assertEquals("Alice", ((java.util.HashMap) contacts.callLogData.get(0)).get("first_line"));
        assertEquals(1, contacts.messageData.size());

        // A new call of the number leaves the phone's log as it comes.
        addCall(NUMBER, 3, 5000L);
        idle();
        assertEquals(0, count(CallLog.Calls.CONTENT_URI, "number=?", NUMBER));
        assertEquals(2, manager().getAllRecords().size());

        // Decrypt from the edit screen gives the calls and SMS back to the phone.
        contacts.contactsList.getOnItemLongClickListener().onItemLongClick(contacts.contactsList, null, 0, 0);
        idle();
        PrivacyContactsEditFragment edit = (PrivacyContactsEditFragment) shown(activity);
        ListView rows = (ListView) activity.findViewById(ViewIds.privacy_contacts_edit_list);
        edit.adapter.getView(0, null, rows).performClick();
        click(activity, ViewIds.privacy_decryption);
        joinMoves();
        assertEquals(2, count(SMS, "address=?", NUMBER));
        assertEquals(2, count(CallLog.Calls.CONTENT_URI, "number=?", NUMBER));
        assertEquals(0, manager().getAllFiles().size());
        assertEquals(0, manager().getAllRecords().size());
    }

    @Test
    public void phonebookImportProtectsTheChosenContacts() throws Exception {
        android.content.ContentValues c = new android.content.ContentValues();
        c.put("display_name", "Bob");
        app().getContentResolver().insert(android.provider.ContactsContract.Contacts.CONTENT_URI, c);
        android.content.ContentValues p = new android.content.ContentValues();
        p.put("contact_id", 1);
        p.put("data1", NUMBER);
        app().getContentResolver().insert(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI, p);
        addSms(NUMBER, "hi Bob", 1, 1000L);
        PrivacyMainActivity activity = openSpace();

        click(activity, ViewIds.privacy_contact_img);
        click(activity, ViewIds.privacy_add);
        click(activity, ViewIds.privacy_contacts_add_phonebook);
        PhonebookFragment phonebook = (PhonebookFragment) shown(activity);
        assertEquals(1, phonebook.adapter.getCount());
        phonebook.adapter.getView(0, null, (ListView) activity.findViewById(ViewIds.contacts_list)).performClick();
        click(activity, ViewIds.privacy_confirm);
        joinMoves();

        PrivacyRecord record = (PrivacyRecord) manager().getAllFiles().get(0);
        assertEquals("Bob", record.getBody());
        assertEquals(0, count(SMS, "address=?", NUMBER));
        assertEquals(1, manager().getSmsByAddress(NUMBER).size());
    }

    @Test
    public void aConversationSendsKeepsADraftAndRestoresAMessage() throws Exception {
        addSms(NUMBER, "hello", 1, 1000L);
        shadowOf((TelephonyManager) app().getSystemService("phone")).setSimState(TelephonyManager.SIM_STATE_READY);
        PrivacyMainActivity activity = openSpace();
        PrivacyContactsFragment contacts = protectByHand(activity);

        contacts.messageList.getOnItemClickListener().onItemClick(contacts.messageList, null, 0, 0);
        idle();
        SmsComposeFragment chat = (SmsComposeFragment) shown(activity);
        ((EditText) activity.findViewById(ViewIds.privacy_smsendittext)).setText("on my way");
        click(activity, ViewIds.privacy_sendsmsbtn);
        assertEquals("on my way", shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertEquals(2, manager().getSmsByAddress(NUMBER).size());
        assertEquals(0, count(SMS, "address=?", NUMBER));

        // The draft of the number comes back when the conversation opens again.
        ((EditText) activity.findViewById(ViewIds.privacy_smsendittext)).setText("later");
        activity.getFragmentManager().popBackStackImmediate();
        contacts.messageList.getOnItemClickListener().onItemClick(contacts.messageList, null, 0, 0);
        idle();
        assertEquals("later", ((EditText) activity.findViewById(ViewIds.privacy_smsendittext)).getText().toString());

        // Long press, "restore to the system": the first message goes back to the phone.
        ListView bubbles = (ListView) activity.findViewById(ViewIds.privacy_smslist);
        bubbles.getOnItemLongClickListener().onItemLongClick(bubbles, null, 0, 0);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(0);
        idle();
        assertEquals(1, count(SMS, "address=? AND body=?", NUMBER, "hello"));
        assertEquals(1, manager().getSmsByAddress(NUMBER).size());
    }

    @Test
    public void anSmsFromAProtectedNumberIsKeptOutOfTheInbox() throws Exception {
        PrivacyMainActivity activity = openSpace();
        PrivacyContactsFragment contacts = protectByHand(activity);

        // The phone's inbox, a receiver after the app's.
        final boolean[] inboxGotIt = {false};
        app().registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                inboxGotIt[0] = true;
            }
        }, new android.content.IntentFilter("android.provider.Telephony.SMS_RECEIVED"));

        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[] {deliverPdu(NUMBER, "secret")});
        sms.putExtra("format", "3gpp");
        app().sendOrderedBroadcast(sms, null);
        idle();

        assertFalse(inboxGotIt[0]);
        List kept = manager().getSmsByAddress(NUMBER);
        assertEquals("secret", ((SmsContent) kept.get(kept.size() - 1)).body);
        // The open messages tab shows it, and drops the no-content view it had while empty.
        assertEquals("secret", ((java.util.HashMap) contacts.messageData.get(0)).get("second_line"));
        click(activity, ViewIds.privacy_table_message);
        assertEquals(View.GONE, activity.findViewById(ViewIds.privacy_message_no_content).getVisibility());
        // A long press opens the edit screen and takes the press, so no conversation opens too.
        assertTrue(contacts.messageList.getOnItemLongClickListener().onItemLongClick(contacts.messageList, null, 0, 0));
        idle();
        assertTrue(shown(activity) instanceof PrivacyContactsEditFragment);
        // Turning the phone rebuilds the edit screen, which is handed no rows then.
        activity.recreate();
        idle();
    }

    /** A GSM SMS-DELIVER pdu: no SMSC, the sender's digits, 7-bit text (letters only). */
    private static byte[] deliverPdu(String number, String text) {
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        pdu.write(number.length());
        pdu.write(0x81);
        String digits = number.length() % 2 == 0 ? number : number + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            pdu.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        pdu.write(0x00);
        pdu.write(0x00);
        for (int i = 0; i < 7; i++) {
            pdu.write(0x11);
        }
        pdu.write(text.length());
        int bits = 0;
        int acc = 0;
        for (int i = 0; i < text.length(); i++) {
            acc |= (text.charAt(i) & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(acc & 0xff);
                acc >>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) {
            pdu.write(acc & 0xff);
        }
        return pdu.toByteArray();
    }

    @Test
    public void aChangedPatternOpensTheSameData() throws Exception {
        PrivacyMainActivity activity = openSpace();
        protectByHand(activity);
        String dataKey = PrivacyPassword.getRegistered().getPassword();
        click(activity, ViewIds.common_title_go_back_view);

        click(activity, ViewIds.privacy_setting_btn);
        PasswordSettingFragment settings = (PasswordSettingFragment) shown(activity);
        click(activity, ViewIds.chang_psd);
        assertNotNull(settings.passwordFragment);
        // The old pattern, then the new one twice.
        SpaceFixture.draw(activity, SpaceFixture.PATTERN_CELLS);
        SpaceFixture.draw(activity, 2, 4, 6, 7, 8);
        SpaceFixture.draw(activity, 2, 4, 6, 7, 8);
        assertTrue(shown(activity) instanceof PrivacyMainMenuFragment);

        // A new start through the new pattern reads the same key and the same contact.
        SpaceFixture.setStatic(CryptoUtil.class, "cachedKey", null);
        PrivacyPassword next = new PrivacyPassword("JLNOP", app());
        assertEquals(dataKey, next.getPassword());
        next.register();
        assertEquals("Alice", ((PrivacyRecord) manager().getAllFiles().get(0)).getBody());
    }
}
