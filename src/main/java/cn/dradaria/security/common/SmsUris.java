/*
 * Exposes the SMS content provider URI as a single parsed Uri constant shared by every
 * implementer.
 */
package cn.dradaria.security.common;

import android.net.Uri;

public interface SmsUris {
    public static final Uri smsUri = Uri.parse("content://sms");
}
