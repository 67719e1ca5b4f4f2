/*
 * Holds one number entry for list display, ordered by count and equal by number alone. The static
 * lookupContactName resolves a number to a display name through the contacts PhoneLookup filter
 * URI. It returns null for empty input and the number itself when no contact matches.
 */
package cn.dradaria.security.harassintercept.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

public class ContactInfo implements Comparable {

    public String name;
    public String number;
    /**
     * Sort key used by compareTo through compareByCount.
     */
    public int count;
    public int type;
    public boolean selected;

    private static final String[] PROJECTION = new String[]{
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.PHOTO_ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.HAS_PHONE_NUMBER,
    };

    /**
     * Query contact name with phone number
     */
    public static String lookupContactName(Context context, String phoneNum) {
        // Falls back to the number itself, which is returned when no contact row is found.
        String name = phoneNum;
        if (phoneNum == null || phoneNum.length() == 0) {
            return null;
        }
        String[] projection = new String[]{
                ContactsContract.PhoneLookup.DISPLAY_NAME,
                ContactsContract.PhoneLookup._ID};
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNum));
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
            }
            cursor.close();
            // For a +86 number still unmatched, the same lookup runs a second time with the same
            // uri.
            if (name.equals(phoneNum) && phoneNum.startsWith("+86")) {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
                    }
                    cursor.close();
                }
            }
        }
        return name;
    }

    public int compareByCount(ContactInfo another) {
        // Ascending by count by subtraction; counts 3 and 5 give -2, so 3 sorts first.
        return count - another.count;
    }

    @Override
    public int compareTo(Object another) {
        return compareByCount((ContactInfo) another);
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null) {
            // Casting without a type check means a non-ContactInfo argument throws
            // ClassCastException. Name, count, type and selected are ignored, and two null numbers
            // are equal.
            ContactInfo c = (ContactInfo) obj;
            if (number == null) {
                if (c.number == null) {
                    equal = true;
                }
            } else {
                equal = number.equals(c.number);
            }
        }
        return equal;
    }

}
