package stubs.shadows;

import android.telephony.SmsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;

/**
 * Stand-in for the phone's SMS service behind SmsManager.divideMessage, which the host lacks
 * (there it throws "Sms is not supported"). Text is cut into the 160-character parts of a plain
 * GSM message, 153 characters each when it needs more than one. Everything else stays
 * Robolectric's ShadowSmsManager, which records what is sent. Switched on in
 * robolectric.properties.
 */
@Implements(SmsManager.class)
public class ShadowSmsManagerDivide extends ShadowSmsManager {
    @Implementation
    protected ArrayList<String> divideMessage(String text) {
        ArrayList<String> parts = new ArrayList<String>();
        if (text.length() <= 160) {
            parts.add(text);
            return parts;
        }
        for (int start = 0; start < text.length(); start += 153) {
            parts.add(text.substring(start, Math.min(text.length(), start + 153)));
        }
        return parts;
    }
}
