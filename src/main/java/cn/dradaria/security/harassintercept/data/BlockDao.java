/*
 * Static helpers over the intercept provider's blacklist (CONTACTS_URI), marker (MARKER_URI) and
 * SMS tables. Numbers are normalized by stripping a leading +86, dashes and spaces. Blacklist rows
 * hold either a number with type 0 or a category name whose type comes from marker preferences.
 * isTypeBlocked links the two: a number counts as blocked when its marker type appears on some
 * blacklist row. isBodyBlocked matches message text after removing a bracketed prefix.
 */
package cn.dradaria.security.harassintercept.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import cn.dradaria.security.harassintercept.provider.InterceptUris;

import java.util.List;

public class BlockDao {
    public static boolean isNumberBlocked(Context context, String phoneNum) {
        // Only the argument is normalized, so a stored row matches only if it was saved in
        // normalized form, as addMissingNumbers does.
        phoneNum = normalizeNumber(phoneNum);
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(InterceptUris.CONTACTS_URI, null, null, null, null);

        // Linear scan over every blacklist row, name rows included; their null number never
        // matches.
        while (cursor.moveToNext()) {
            String number = cursor.getString(cursor.getColumnIndex("number"));
            if ((number != null) && (phoneNum != null) && number.equals(phoneNum)) {
                cursor.close();
                return true;
            }

        }
        cursor.close();
        return false;
    }

    /**
     * Whether the number is marked with a category that has an entry in the blacklist.
     */
    public static boolean isTypeBlocked(Context context, String phoneNum) {
        phoneNum = normalizeNumber(phoneNum);
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(InterceptUris.MARKER_URI, null, "number=?", new String[]{phoneNum}, null);
        boolean result = false;

        // Rows with type 0 are skipped, and when several rows match, the last nonzero type decides
        // the result; Integer.valueOf throws on a null or non-numeric type.
        while (cursor.moveToNext()) {
            String type = cursor.getString(cursor.getColumnIndex("type"));
            int i = Integer.valueOf(type);
            if (0 != i) {
                result = hasEntriesOfType(context, i);
            }
        }
        if(cursor != null){
            cursor.close();
        }
        return result;
    }

    public static int getBlockCount(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(InterceptUris.CONTACTS_URI, null, null, null, null);
        // Counts all blacklist rows, number and name entries alike.
        return cursor.getCount();
    }

    public static void addMissingNumbers(Context context, List<String> numbers) {

        ContentValues contentValues = null;
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(InterceptUris.CONTACTS_URI, new String[]{"number"}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String num = cursor.getString(cursor.getColumnIndex("number"));
                // Mutates the caller's list, and each matching row removes only one equal entry;
                // entries are compared as given and normalized only when inserted below.
                numbers.remove(num);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            cursor = null;
        }
        for (String num : numbers) {
            num = normalizeNumber(num);
            contentValues = new ContentValues();
            contentValues.put("number", num);
            // Type 0 marks a plain number entry, unlike name entries, which carry a category type.
            contentValues.put("type", 0);
            cr.insert(InterceptUris.CONTACTS_URI, contentValues);
        }
    }

    public static void addMissingNames(Context context, List<String> names) {

        ContentValues contentValues = null;
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(InterceptUris.CONTACTS_URI, new String[]{"name", "type"}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                // Drops names already stored so each category name is inserted once.
                names.remove(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cursor.close();
            cursor = null;
        }
        SharedPreferences markerPreferences = context.getSharedPreferences(
                "cn.dradaria.security.harassintercep.ui.MarkerCategoryFragment_shared", 0);
        for (String name : names) {
            contentValues = new ContentValues();
            contentValues.put("name", name);
            // A name with no saved category mapping is stored with type -1.
            int type = markerPreferences.getInt(name, -1);
            contentValues.put("type", type);
            cr.insert(InterceptUris.CONTACTS_URI, contentValues);
        }
    }

    /**
     * Delete numbers with the given number parameters.
     *
     * @param number The number to be deleted.
     * @return the number of deleted rows.
     */
    public static int deleteByNumber(Context context, String number) {

        ContentResolver cr = context.getContentResolver();
        String strWhere = " number = ? ";
        String[] selectionArgs = {number};
        // Exact match on the stored text, so the caller must pass the same form that was inserted.
        int rows = cr.delete(InterceptUris.CONTACTS_URI, strWhere, selectionArgs);
        return rows;
    }

    public static int deleteByName(Context context, String name) {

        ContentResolver cr = context.getContentResolver();
        String strWhere = " name = ? ";
        String[] selectionArgs = {name};
        int rows = cr.delete(InterceptUris.CONTACTS_URI, strWhere, selectionArgs);
        return rows;
    }

    public static String normalizeNumber(String number) {
        String result;
        if (number == null) {
            result = "";
        } else {
            // Example: "+86 138-0000-1111" becomes " 138-0000-1111" here, then "13800001111"
            // below; null gives "".
            if (number.startsWith("+86")) {
                number = number.substring(3);
            }
            result = number.replace("-", "").replace(" ", "");
        }
        return result;
    }

    /**
     * Whether any blocked entry has the given type.
     */
    public static boolean hasEntriesOfType(Context context, int type) {
        ContentResolver cr = context.getContentResolver();
        String selection = "type=?";
        Cursor cursor = cr.query(InterceptUris.CONTACTS_URI, null, selection,
                new String[]{Integer.toString(type)}, null);
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            cursor.close();
            return false;
        }
    }

    public static boolean isBodyBlocked(Context context, String body) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(InterceptUris.SMS_URI, null, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String smsBody = cursor.getString(cursor.getColumnIndex("body"));
                // Drops everything up to the first "]" and all spaces, so "[03/05 10:20] Hi there"
                // becomes "Hithere". With no "]", indexOf is -1 and the whole body is kept; the
                // argument itself is compared as given.
                smsBody = smsBody.substring(smsBody.indexOf("]") + 1, smsBody.length()).replace(" ", "");
                if (smsBody != null && body != null) {
                    if (smsBody.equals(body)) {
                        cursor.close();
                        return true;
                    }
                }
            }
            cursor.close();
        }
        return false;
    }
}
