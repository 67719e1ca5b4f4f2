package stubs.shadows;

import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.telephony.SubscriptionManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

import java.util.ArrayList;

/**
 * Host stand-in for SmsManager.divideMessage, which needs the platform's SMS service that this
 * host lacks: the text is split by SmsMessage as the platform does. Everything else is
 * Robolectric's own SmsManager shadow. Switched on in robolectric.properties.
 */
@Implements(SmsManager.class)
public class ShadowDividingSmsManager extends ShadowSmsManager {

    @Implementation
    protected ArrayList<String> divideMessage(String text) {
        return SmsMessage.fragmentText(text, SubscriptionManager.INVALID_SUBSCRIPTION_ID);
    }
}
