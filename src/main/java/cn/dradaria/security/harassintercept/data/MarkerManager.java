package cn.dradaria.security.harassintercept.data;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import cn.dradaria.security.harassintercept.ArrayResourceIds;
import cn.dradaria.security.harassintercept.provider.InterceptUris;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MarkerManager {

    public static void addMarker(Context context, MarkerCategory category) {
        ContentResolver cr = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The label is stored in the "number" column of the marker table.
        contentValues.put("number", category.getLabel());
        contentValues.put("type", category.getType());
        cr.insert(InterceptUris.MARKER_URI, contentValues);
    }

    /**
     * Query the markers count of the given type markers pattern.
     *
     * @param type The type of the markers.
     * @return The count of the given type markers.
     */
    public static int countByType(Context context, int type) {
        int cnt = 0;
        Cursor cursor = queryByType(context, type);
        if (cursor != null) {
            cnt = cursor.getCount();
            cursor.close();
        }
        return cnt;
    }

    /**
     * Query the markers count of the all markers.
     *
     * @return The count of all markers.
     */
    public static int countAll(Context context) {
        int cnt = 0;
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(InterceptUris.MARKER_URI, null, null, null, null);
        if (cursor != null) {
            cnt = cursor.getCount();
            cursor.close();
        }
        return cnt;
    }

    /**
     * Query the markers of the given type from the database.
     *
     * @param type The type of the markers.
     * @return The Cursor of the matched markers.
     */
    private static Cursor queryByType(Context context, int type) {

        ContentResolver cr = context.getContentResolver();
        String selection = "type=?";
        Cursor cursor = cr.query(InterceptUris.MARKER_URI, null, selection,
                new String[]{String.valueOf(type)}, null);
        return cursor;
    }

    /**
     * Query the matched markers of the number from the database.
     *
     * @param number The number of the markers.
     * @return int type of the markers.
     */
    public static int getTypeOfNumber(Context context, String number) {
        // -1 means unknown, 0 a known contact without a marker, and a positive value the marker
        // category.
        if (number == null || number.length() == 0) {
            return -1;
        }
        ContentResolver cr = context.getContentResolver();
        String selection = "number=?";
        Cursor cursor = cr.query(InterceptUris.MARKER_URI, null, selection,
                new String[]{number}, null);

        int type;

        if (cursor == null || cursor.getCount() == 0) {
            if (isContactKnown(context, number)) {
                type = 0;
            } else {
                type = -1;
            }
        } else {
            // With several markers for one number, only the first row's type is used.
            cursor.moveToFirst();
            type = cursor.getInt(cursor.getColumnIndex("type"));
            cursor.close();
        }
        return type;
    }

    /**
     * Query the matched contact of the number from the database.
     *
     * @param phoneNum The number of the contact.
     * @return Whether the number is in the phone contacts.
     */
    public static boolean isContactKnown(Context context, String phoneNum) {
        boolean known = false;
        ContentResolver cr = context.getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNum));
        // Throws if phoneNum is null, through Uri.encode and startsWith.
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.getCount() != 0) {
                known = true;
            }
        }

        // The retry uses the same uri, so it only repeats the query for "+86" numbers.
        if (!known && phoneNum.startsWith("+86")) {

            if (cursor != null) {
                cursor.close();
            }
            cursor = cr.query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() != 0) {
                    known = true;
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return known;
    }

    /**
     * @param number The marker should be deleted.
     * @return Whether a marker is deleted.
     */
    public static boolean deleteByNumber(String number, Context context) {
        ContentResolver cr = context.getContentResolver();
        String strWhere = "number = ? ";
        String[] selectionArgs = new String[]{number};
        int rows = cr.delete(InterceptUris.MARKER_URI, strWhere, selectionArgs);
        return rows > 0;
    }

    /**
     * @param type The type of marker should be deleted.
     * @return Whether a marker is deleted.
     */
    public static boolean deleteByType(Context context, String type) {
        ContentResolver cr = context.getContentResolver();
        String strWhere = "type = ? ";
        String[] selectionArgs = new String[]{type};
        int rows = cr.delete(InterceptUris.MARKER_URI, strWhere, selectionArgs);
        return rows > 0;
    }

    /**
     * Seeds category name to type (1-based index) in the shared preferences once; the flag
     * defaults to true, so the first call writes and later calls skip.
     */
    public static void initSharedPreferenceDataOnce(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "cn.dradaria.security.harassintercep.ui.Marker_ONCE",
                Context.MODE_PRIVATE);
        SharedPreferences markerPreferences = context.getSharedPreferences(
                "cn.dradaria.security.harassintercep.ui.MarkerCategoryFragment_shared",
                Context.MODE_PRIVATE);
        String TAG = "MarkerManager";
        String WIRTE_ONCE = "wirte_once";
        android.util.Log.v(TAG, " initSharedPreferenceDataOnce() : " +
                "(sharedPreferences.getBoolean(WIRTE_ONCE, true)) : " +
                sharedPreferences.getBoolean(WIRTE_ONCE, true));
        if (sharedPreferences.getBoolean(WIRTE_ONCE, true)) {
            String[] texts = context.getResources().getStringArray(
                    ArrayResourceIds.harass_marker_category);
            for (int i = 0; i < texts.length; i++) {
                String text = texts[i];
                android.util.Log.v(TAG, " initSharedPreferenceDataOnce() : text : " +
                        text + ", type : " + (i + 1));
                // Types start at 1 because index 0 in MarkerCategory stands for no category.
                markerPreferences.edit().putInt(text, i + 1).commit();
            }
            sharedPreferences.edit().putBoolean(WIRTE_ONCE, false).commit();
        }
    }

    /**
     * Returns the entries in ascending order of value; every value must be an Integer.
     */
    public static List sortByValue(Map map) {
        List list = new ArrayList(map.entrySet());
        Collections.sort(list, new EntryValueComparator());
        return list;
    }

}
