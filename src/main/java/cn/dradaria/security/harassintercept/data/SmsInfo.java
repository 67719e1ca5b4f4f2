/*
 * Builds display records for SMS rows. Each body gets a "[MM/dd hh:mm] " prefix unless it already
 * starts with "[". The contact name is looked up from the raw address, and spaces are removed from
 * the stored address. fromCursor sets the blocked flag by matching the message body against the
 * intercept SMS table. fromThreadCursor sets it by checking the address against the number
 * blacklist.
 */
package cn.dradaria.security.harassintercept.data;

import android.content.Context;
import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SmsInfo {
    public int id;
    public String rawId;
    public String address;
    public String contactName;
    public String body;
    public String date;
    public boolean blocked;

    public static SmsInfo fromCursor(Context context, Cursor cursor) {
        SmsInfo item = new SmsInfo();
        String id = cursor.getString(cursor.getColumnIndex("_id"));
        String address = cursor.getString(cursor.getColumnIndex("address"));
        String date = "[";
        long longDate = cursor.getLong(cursor.getColumnIndex("date"));
        String smsBody = cursor.getString(cursor.getColumnIndex("body"));
        // Bodies already starting with "[" are kept as is, so a stored prefix is not added twice.
        if (smsBody.startsWith("[")) {
            item.body = smsBody;
        } else {
            // hh is the 12-hour clock with no am/pm marker, so 14:30 on 5 March shows as "[03/05
            // 02:30] ".
            date += new SimpleDateFormat("MM/dd hh:mm").format(new Date(longDate)) + "] ";
            item.body = date + smsBody;
        }
        if (id != null) {
            item.rawId = id;
        }
        // The lookup uses the raw address, before spaces are removed below.
        item.contactName = ContactInfo.lookupContactName(context, address);

        if (address != null) {
            item.address = address.replaceAll(" ", "");
        } else {
            item.address = "";
        }

        // Passes the raw body, not the prefixed display text.
        item.blocked = BlockDao.isBodyBlocked(context, smsBody);
        return item;
    }

    public static SmsInfo fromThreadCursor(Context context, Cursor cursor) {
        SmsInfo item = new SmsInfo();
        String address = cursor.getString(cursor.getColumnIndex("address"));
        String date = "[";
        long longDate = cursor.getLong(cursor.getColumnIndex("date"));
        String smsBody = cursor.getString(cursor.getColumnIndex("body"));
        if (smsBody.startsWith("[")) {
            item.body = smsBody;
        } else {
            date += new SimpleDateFormat("MM/dd hh:mm").format(new Date(longDate)) + "] ";
            item.body = date + smsBody;
        }
        item.contactName = ContactInfo.lookupContactName(context, address);

        if (address == null) {
            item.address = "";
        } else {
            item.address = address.replaceAll(" ", "");
        }

        // Unlike fromCursor, blocking here depends on the sender number, not the body.
        item.blocked = BlockDao.isNumberBlocked(context, address);
        return item;
    }
}
