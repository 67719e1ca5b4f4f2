/*
 * Places a phone call to a number, choosing the SIM when it can. dial reads the contact's
 * related_sim column through the contacts PhoneLookup provider. It then checks, by reflection on
 * the multi-SIM telephony service, whether both card slots hold a card, and only then adds a
 * 0-based subscription extra to the CALL intent. The intent is started later by an ActivityStarter
 * posted to a Handler, which reads this class's context field.
 */
package cn.dradaria.security.privacy.data;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CallDialer {
    Context context;
    private Object telephony;

    public CallDialer(Context context) {
        this.context = context;
        // May be null on devices without this service, and hasDualSim then reports false.
        this.telephony = context.getSystemService("phone_msim");
    }

    public void dial(String number) {
        int slot = findSimIndex(number);
        boolean dualSim = hasDualSim();
        Intent intent = new Intent("android.intent.action.CALL", Uri.parse(new StringBuilder("tel:").append(number).toString()));
        // The contact's related SIM is 1-based, the subscription extra is 0-based.
        if (slot > 0 && dualSim) {
            intent.putExtra("subscription", slot - 1);
        }
        // new Handler() binds to the calling thread's Looper, so dial must run on a thread that
        // has one, such as the main thread.
        new Handler().post(new ActivityStarter(this, intent));
    }

    /**
     * Returns the related_sim value of the first matching contact, or -1 when no contact matches
     * or the result has no such column.
     */
    private int findSimIndex(String number) {
        Cursor cursor = this.context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), null, null, null, null);
        boolean flag = cursor != null && cursor.getCount() != 0;
        if (!flag && number.startsWith("+86")) {
            if (cursor != null) {
                cursor.close();
            }
            cursor = this.context.getContentResolver().query(Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number)), null, null, null, null);
        }
        boolean hasRelatedSim = hasColumn(cursor, "related_sim");
        if (cursor.getCount() != 0 && hasRelatedSim) {
            cursor.moveToFirst();
            int numColumnIndex = cursor.getColumnIndex("related_sim");
            int i = cursor.getInt(numColumnIndex);
            cursor.close();
            return i;
        }
        return -1;
    }

    private boolean hasColumn(Cursor cursor, String columnName) {
        if (cursor != null) {
            for (String name : cursor.getColumnNames()) {
                if (name.equals(columnName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when hasIccCard answers true for both slot 1 and slot 2. A missing service, a
     * missing method or a failed invocation leaves the flags false.
     */
    private boolean hasDualSim() {
        boolean hasSim1 = false;
        boolean hasSim2 = false;
        if (this.telephony != null) {
            Method method = findDeclaredMethod("android.telephony.MSimTelephonyManager", "hasIccCard", new Class[]{Integer.TYPE});
            if (method != null) {
                try {
                    hasSim1 = ((Boolean) method.invoke(this.telephony, new Object[]{Integer.valueOf(1)})).booleanValue();
                    hasSim2 = ((Boolean) method.invoke(this.telephony, new Object[]{Integer.valueOf(2)})).booleanValue();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
            if (hasSim1 && hasSim2) {
                return true;
            }
            return false;
        }
        if (hasSim1 && hasSim2) {
            return true;
        }
        return false;
    }

    /**
     * Looks up a declared method, public or not, by reflection. It returns null, after printing
     * the stack trace, when the class or the method cannot be found.
     */
    public Method findDeclaredMethod(String className, String methodName, Class... paramTypes) {
        Method method = null;
        try {
            method = Class.forName(className).getDeclaredMethod(methodName, paramTypes);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return method;
    }
}
