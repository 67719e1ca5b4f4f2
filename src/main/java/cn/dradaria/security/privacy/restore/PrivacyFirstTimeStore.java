/*
 * Tracks one flag in the default shared preferences: it reads true until markNotFirstTime stores
 * false.
 */
package cn.dradaria.security.privacy.restore;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrivacyFirstTimeStore
{
    /**
     * Checks whether the current usage is the first time.
     * 
     * @return true for the first time usage; false otherwise.
     */
    public static boolean isFirstTime(Context context)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key counts as first use.
        return preferences.getBoolean("privacy_first_time", true);
    }

    /**
     * Indicates that this is not the first time.
     */
    public static void markNotFirstTime(Context context)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("privacy_first_time", false);
        // commit writes synchronously, so the flag is stored before the caller opens the next
        // screen.
        editor.commit();
    }
}
