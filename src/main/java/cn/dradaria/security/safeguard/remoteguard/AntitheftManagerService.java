package cn.dradaria.security.safeguard.remoteguard;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;
import cn.dradaria.security.safeguard.remoteguard.util.SimCardHelper;
import cn.dradaria.security.traffic.util.SimUtil;

/**
 * The remote guard's background service, started once the urgent contact is confirmed and stopped
 * when antitheft is turned off or the app exits. It keeps running until stopped. At each start, as
 * on each SIM state change (AntitheftReceiver), it checks the guarded SIM cards.
 */
public class AntitheftManagerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        checkSimCards(this);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * While the guard is on, texts the urgent contact through each guarded slot whose card is not
     * the recorded one. A slot with no recorded serial was empty when the guard was turned on and
     * is not guarded; slot -1 is the one SIM of a single-SIM phone.
     */
    static void checkSimCards(Context context) {
        if (GuardHelper.getServiceState(context) != 1) {
            return;
        }
        SimCardHelper simHelper = new SimCardHelper(context);
        if (simHelper.isMultiSim()) {
            for (int i = 0; i < 2; i++) {
                checkSimCard(context, i, simHelper.getSimSerial(i));
            }
        } else {
            checkSimCard(context, -1, SimUtil.getSimSerialNumber(context));
        }
    }

    private static void checkSimCard(Context context, int slot, String serial) {
        String recorded = GuardHelper.getSimSerial(context, slot);
        // An empty slot waits for its new card to be read.
        if (recorded.length() == 0 || serial == null || serial.length() == 0
                || serial.equals(recorded)) {
            return;
        }
        // The new card is recorded, so that each swap is told once.
        if (slot < 0) {
            GuardHelper.saveSimSerial(context, serial);
        } else {
            GuardHelper.saveSimSerialForSlot(context, slot, serial);
        }
        String message = context.getString(StringRes.remoteguard_sms_remote_launch);
        String owner = GuardHelper.getOwnerName(context);
        if (owner.length() > 0) {
            message = owner + ": " + message;
        }
        sendSms(context, GuardHelper.getUrgentNumber(context), message, slot);
    }

    /**
     * Sends the text, split as needed, through the given slot, or the default SIM for slot -1.
     */
    static void sendSms(Context context, String number, String message, int slot) {
        for (String part : GuardHelper.splitMessage(context, message)) {
            if (slot < 0) {
                GuardHelper.sendSms(number, part, null, null);
            } else {
                GuardHelper.sendSmsWithCard(context, number, null, part, null, null, slot);
            }
        }
    }
}
