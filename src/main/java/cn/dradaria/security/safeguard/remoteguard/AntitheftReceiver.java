package cn.dradaria.security.safeguard.remoteguard;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.SmsMessage;

import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

/**
 * The remote guard while it is on: a SIM state change has the guarded cards checked, and an SMS
 * from the urgent contact holding the antitheft password and a command (locate, lock, clear data)
 * is carried out, answered by SMS and kept from the inbox. Any other SMS is left alone.
 */
public class AntitheftReceiver extends BroadcastReceiver {
    private static final int[] COMMANDS = { StringRes.remoteguard_mobilelocation,
            StringRes.remoteguard_mobilelock, StringRes.remoteguard_cleardata };

    @Override
    public void onReceive(Context context, Intent intent) {
        if (GuardHelper.getServiceState(context) != 1) {
            return;
        }
        if (!"android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
            AntitheftManagerService.checkSimCards(context);
            return;
        }
        Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
        String number = null;
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < pdus.length; i++) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[i]);
            number = message.getDisplayOriginatingAddress();
            body.append(message.getDisplayMessageBody());
        }
        String urgent = GuardHelper.getUrgentNumber(context);
        if (urgent.length() == 0 || !PhoneNumberUtils.compare(number, urgent)) {
            return;
        }
        String text = body.toString();
        String lower = text.toLowerCase();
        for (int command : COMMANDS) {
            String word = context.getString(command);
            // What is left of the text besides the command word, wherever it stands, must be
            // the password.
            for (int at = lower.indexOf(word); at >= 0; at = lower.indexOf(word, at + 1)) {
                if (GuardHelper.checkPassword(context,
                        (text.substring(0, at) + text.substring(at + word.length())).trim())) {
                    abortBroadcast();
                    carryOut(context, command, number);
                    return;
                }
            }
        }
    }

    private void carryOut(Context context, int command, String number) {
        DevicePolicyManager policy = (DevicePolicyManager) context
                .getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (command == StringRes.remoteguard_mobilelocation) {
            LocationManager manager = (LocationManager) context
                    .getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            AntitheftManagerService.sendSms(context, number, location == null
                    ? context.getString(StringRes.remoteguard_mobile_locationfailed)
                    : context.getString(StringRes.remoteguard_mobile_locationvar,
                            String.valueOf(location.getLatitude()),
                            String.valueOf(location.getLongitude())), -1);
        } else if (!policy.isAdminActive(new ComponentName(context,
                AntitheftAdminReceiver.class))) {
            AntitheftManagerService.sendSms(context, number,
                    context.getString(StringRes.remoteguard_command_not_executed), -1);
        } else if (command == StringRes.remoteguard_mobilelock) {
            policy.lockNow();
            AntitheftManagerService.sendSms(context, number,
                    context.getString(StringRes.remoteguard_command_lock_executed), -1);
        } else {
            // The answer goes first: clearing the data takes the phone down.
            AntitheftManagerService.sendSms(context, number,
                    context.getString(StringRes.remoteguard_command_wipe_executed), -1);
            policy.wipeData(0);
        }
    }
}
