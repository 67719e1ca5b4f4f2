package android.telephony;

import android.app.PendingIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in for the vendor platform's dual-SIM SMS manager, which GuardHelper.sendSmsWithCard
 * reaches by reflection. Nothing leaves the host: each text is kept in sent as
 * "card:number:text" until a test empties it. Only the methods GuardHelper calls.
 */
public class MSimSmsManager {

    private static final MSimSmsManager INSTANCE = new MSimSmsManager();

    public static final List<String> sent = new ArrayList<String>();

    public static MSimSmsManager getDefault() {
        return INSTANCE;
    }

    public void sendTextMessage(String destinationAddress, String scAddress, String text,
            PendingIntent sentIntent, PendingIntent deliveryIntent, int card) {
        sent.add(card + ":" + destinationAddress + ":" + text);
    }
}
