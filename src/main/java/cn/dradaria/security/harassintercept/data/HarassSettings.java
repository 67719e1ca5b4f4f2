/*
 * Static accessors for the harassment-intercept settings. The two switches are read and written
 * through PrefsHelper. The intercept strategy is read and written directly in the "settings_name"
 * SharedPreferences.
 */
package cn.dradaria.security.harassintercept.data;

import android.content.Context;
import android.content.SharedPreferences;

import cn.dradaria.security.common.prefs.PrefsHelper;

public class HarassSettings {
    public static boolean isInterceptEnabled(Context context) {
        PrefsHelper prefsHelper = new PrefsHelper(context);
        // Interception counts as on only when this switch (default on) is set and exit-completely
        // (default off) is not. As a result, setInterceptEnabled(true) can still be followed by a
        // false read.
        boolean enable = prefsHelper.getSetting("harass_intercept_switch", true);
        boolean exitCompletely = prefsHelper.getSetting("exit_completely_key", false);
        return enable && !exitCompletely;
    }

    public static void setInterceptEnabled(Context context, boolean enabled) {
        PrefsHelper prefsHelper = new PrefsHelper(context);
        prefsHelper.putSetting("harass_intercept_switch", enabled);
    }

    public static boolean isStrangerEnabled(Context context) {
        PrefsHelper prefsHelper = new PrefsHelper(context);
        return prefsHelper.getSetting("harass_stranger_switch", true);
    }

    public static void setStrangerEnabled(Context context, boolean enabled) {
        PrefsHelper prefsHelper = new PrefsHelper(context);
        prefsHelper.putSetting("harass_stranger_switch", enabled);
    }

    public static int getInterceptStrategy(Context context) {
        SharedPreferences sp = context.getSharedPreferences("settings_name",
                Context.MODE_PRIVATE);
        int strategy = sp.getInt("harass_intercept_strategy",
                2);
        return strategy;
    }

    public static void setInterceptStrategy(Context context, int strategy) {
        SharedPreferences sp = context.getSharedPreferences("settings_name",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("harass_intercept_strategy", strategy);
        // commit writes synchronously, so a later getInterceptStrategy sees the new value.
        editor.commit();
    }
}
