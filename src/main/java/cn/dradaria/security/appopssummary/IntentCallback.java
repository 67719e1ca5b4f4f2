/*
 * Declares one callback method that receives an Intent to handle.
 */
package cn.dradaria.security.appopssummary;

import android.content.Intent;

public interface IntentCallback {
    abstract void handleIntent(Intent intent);
}
