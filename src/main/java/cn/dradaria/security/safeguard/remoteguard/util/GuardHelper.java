package cn.dradaria.security.safeguard.remoteguard.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.SmsManager;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.traffic.util.SimUtil;

/**
 * Remote guard settings kept in the private "remote_guard" preferences file, plus the SMS and SIM
 * helpers the pages share. Guard state: 0 not set up, 1 setup begun, 2 guarding.
 */
public class GuardHelper {
    private static final String PREFS = "remote_guard";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getGuardState(Context context) {
        return prefs(context).getInt("guard_state", 0);
    }

    public static void setGuardState(Context context, int state) {
        prefs(context).edit().putInt("guard_state", state).commit();
    }

    /**
     * One star for guarding on, one for an urgent number, one for an owner name; 0 while not
     * guarding.
     */
    public static int getGuardLevel(Context context) {
        if (getGuardState(context) != 2) {
            return 0;
        }
        int level = 1;
        String number = getUrgentNumber(context);
        if (number != null && number.length() > 0) {
            level++;
        }
        String name = getOwnerName(context);
        if (name != null && name.length() > 0) {
            level++;
        }
        return level;
    }

    public static void beginSetup(Context context) {
        setGuardState(context, 1);
    }

    /**
     * Drops every remote guard setting, so the guard is back in state 0.
     */
    public static void resetGuard(Context context) {
        prefs(context).edit().clear().commit();
    }

    public static void setServiceState(Context context, int state) {
        prefs(context).edit().putInt("service_state", state).commit();
    }

    public static int getServiceState(Context context) {
        return prefs(context).getInt("service_state", 0);
    }

    public static boolean checkPassword(Context context, String password) {
        String saved = prefs(context).getString("password", null);
        return saved != null && saved.equals(password);
    }

    public static void savePassword(Context context, String password) {
        prefs(context).edit().putString("password", password).commit();
    }

    /**
     * 0 weak, 1 medium, 2 strong: one point for each kind of character (digits, lower case, upper
     * case, others) beyond the first; under 6 characters is always weak.
     */
    public static int getPasswordStrength(String password) {
        if (password == null || password.length() < 6) {
            return 0;
        }
        boolean digit = false, lower = false, upper = false, other = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else {
                other = true;
            }
        }
        int kinds = (digit ? 1 : 0) + (lower ? 1 : 0) + (upper ? 1 : 0) + (other ? 1 : 0);
        return Math.min(2, kinds - 1);
    }

    public static String getUrgentNumber(Context context) {
        return prefs(context).getString("urgent_number", "");
    }

    public static void setUrgentNumber(Context context, String number) {
        prefs(context).edit().putString("urgent_number", number).commit();
    }

    public static void setSendSmsToUrgentContact(Context context, boolean send) {
        prefs(context).edit().putBoolean("send_sms_to_urgent", send).commit();
    }

    public static List<String> splitMessage(Context context, String message) {
        return new ArrayList<String>(SmsManager.getDefault().divideMessage(message));
    }

    public static void sendSms(String number, String message, PendingIntent sentIntent,
            PendingIntent deliveryIntent) {
        SmsManager.getDefault().sendTextMessage(number, null, message, sentIntent,
                deliveryIntent);
    }

    /**
     * Sends through the given SIM slot with the multi-SIM platform's SMS manager, the one
     * SimUtil's MSimTelephonyManager belongs to.
     */
    @SuppressWarnings("unchecked")
    public static void sendSmsWithCard(Context context, String number, String scAddress,
            String message, PendingIntent sentIntent, PendingIntent deliveryIntent, int card) {
        try {
            Class clazz = Class.forName("android.telephony.MSimSmsManager");
            Object manager = clazz.getDeclaredMethod("getDefault").invoke(null);
            Method md = clazz.getDeclaredMethod("sendTextMessage", String.class, String.class,
                    String.class, PendingIntent.class, PendingIntent.class, int.class);
            md.invoke(manager, number, scAddress, message, sentIntent, deliveryIntent, card);
        } catch (Exception e) {
            Log.e("GuardHelper", "sendSmsWithCard failed, card:" + card, e);
        }
    }

    public static void saveSimSerialForSlot(Context context, int slot, String serial) {
        prefs(context).edit().putString("sim_serial_" + slot, serial).commit();
    }

    public static void saveSimSerial(Context context, String serial) {
        prefs(context).edit().putString("sim_serial", serial).commit();
    }

    /**
     * The serial recorded for the slot, or "" when none was: slot -1 is the one SIM of a
     * single-SIM phone.
     */
    public static String getSimSerial(Context context, int slot) {
        return prefs(context).getString(slot < 0 ? "sim_serial" : "sim_serial_" + slot, "");
    }

    public static int getSimCount(Context context) {
        return SimUtil.getSimCount(context);
    }

    public static String getOwnerName(Context context) {
        return prefs(context).getString("owner_name", "");
    }

    public static void saveOwnerName(Context context, String name) {
        prefs(context).edit().putString("owner_name", name).commit();
    }
}
