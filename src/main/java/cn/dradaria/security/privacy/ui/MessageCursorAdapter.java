/*
 * Cursor-backed form of the SMS list: each row is read from the cursor's id, body, date and type
 * columns. The per-day earliest-time index is built lazily on the first bindView after a cursor is
 * set, by walking every row. swapCursor discards it, so each new cursor gets a fresh index.
 * bindView sets the side, label, body, time and date hint, and stores the record id and body on
 * the view as tags keyed by two resource ids.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import cn.dradaria.security.privacy.database.SmsContent;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;

public class MessageCursorAdapter
        extends CursorAdapter
{
    public static final int settingsItemId = ViewIds.action_settings;
    public static final int smsDialogButtonId = ViewIds.privacy_smsdiabtn;
    private LayoutInflater inflater;
    /**
     * One formatter shared by every getDatePart call; the pattern is reapplied each time before
     * formatting.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat();
    private HashMap timeByDate;

    @Override
    public void bindView(View convertView, Context context, Cursor cursor)
    {
        // Rows whose view is not a MessageListItem are left unbound.
        if ((convertView != null) && ((convertView instanceof MessageListItem)))
        {
            String type = getType(cursor);
            String prefix;
            // The type column is read as text; "1" selects the received label and the other side.
            if (type.equals("1"))
            {
                ((MessageListItem) convertView).setOtherSide();
                prefix = "接收时间: ";
            }
            else
            {
                ((MessageListItem) convertView).setSelfSide();
                prefix = "发送时间: ";
            }
            String messageDate = getDatePart(cursor, 0);
            String messageTime = getDatePart(cursor, 1);
            // Built here rather than in swapCursor, because the index walks the cursor the adapter
            // is binding.
            if (timeByDate == null)
            {
                indexTimes(cursor);
            }
            if (matchesTime(messageDate, messageTime))
            {
                ((MessageListItem) convertView).showHint(messageDate);
            }
            else
            {
                ((MessageListItem) convertView).hideHint();
            }
            ((TextView) convertView.findViewById(ViewIds.text_view)).setText(getBody(cursor));
            ((TextView) convertView.findViewById(ViewIds.smsdate)).setText(prefix + messageTime);
            // The record id and the body are stored under separate resource-id keys, so code that
            // later reads the view can get either.
            convertView.setTag(settingsItemId, getRecordKey(cursor));
            convertView.setTag(smsDialogButtonId, getBody(cursor));
        }
    }

    private String getRecordKey(Cursor cursor)
    {
        return cursor.getString(cursor.getColumnIndex(SmsContent.ID));
    }

    // Builds the earliest time (HHmmss) of each day (yyyyMMdd) over all rows of the cursor
    private void indexTimes(Cursor cursor)
    {
        timeByDate = new HashMap();
        // Remembers the row being bound; the walk moves the cursor, and restoring it keeps
        // bindView's later reads on the right row.
        int position = cursor.getPosition();
        if (cursor.moveToFirst())
        {
            do
            {
                String key = getDatePart(cursor, 0).replace("-", "");
                // Stripping the colons and parsing drops leading zeros: "08:30:15" becomes 83015.
                Integer time = Integer.valueOf(getDatePart(cursor, 1).replace(":", ""));
                Integer earliest = (Integer) timeByDate.get(key);
                // Keeps the smaller time per day, so the earliest message of a day wins whatever
                // the cursor order.
                if ((earliest == null) || (time.intValue() < earliest.intValue()))
                {
                    timeByDate.put(key, time);
                }
            }
            while (cursor.moveToNext());
        }
        cursor.moveToPosition(position);
    }

    @Override
    public Cursor swapCursor(Cursor newCursor)
    {
        // Drops the index so the next bindView rebuilds it from the new cursor.
        timeByDate = null;
        return super.swapCursor(newCursor);
    }

    // True when the time is the indexed earliest time of that day
    private boolean matchesTime(String ondate, String time)
    {
        String timeText = time.replace(":", "");
        // Looks up the day without dashes; the padding below restores the leading zeros lost when
        // times became Integers.
        String indexedTimeText = String.valueOf(timeByDate.get(ondate.replace("-", "")));
        if (timeText.length() == 5)
        {
            timeText = '0' + timeText;
        }
        while (indexedTimeText.length() < 6)
        {
            indexedTimeText = '0' + indexedTimeText;
        }
        if (indexedTimeText.equals(timeText))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent)
    {
        // Created lazily from the first context passed in, since the constructor has none.
        if (inflater == null)
        {
            inflater = LayoutInflater.from(context);
        }
        return inflater.inflate(LayoutIds.message_list_item, parent, false);
    }

    private String getBody(Cursor cursor)
    {
        return cursor.getString(cursor.getColumnIndex(SmsContent.BODY));
    }

    private String getDatePart(Cursor cursor, int index)
    {
        String s = cursor.getString(cursor.getColumnIndex(SmsContent.DATE));
        dateFormat.applyLocalizedPattern("yyyy-MM-dd HH:mm:ss");
        // The date column holds epoch milliseconds as text; after formatting and splitting at the
        // space, index 0 is the day and index 1 the time.
        String dateString = dateFormat.format(new Date(Long.valueOf(s).longValue()));
        return dateString.split(" ")[index];
    }

    private String getType(Cursor cursor)
    {
        return cursor.getString(cursor.getColumnIndex(SmsContent.TYPE));
    }

    protected MessageCursorAdapter()
    {
        // Starts with no context and no cursor; rows appear once a cursor is swapped in.
        super(null, null);
    }
}
