/*
 * List adapter for a fixed list of SMS records that marks the first message of each day with a
 * date hint. The constructor builds timeByDate, which maps each yyyyMMdd day to its earliest
 * HHmmss time as a number. getView formats each message's date as yyyy-MM-dd HH:mm:ss and picks
 * the received or sent label and side from the message type. It shows the hint when that message's
 * time equals the indexed earliest time for its day.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dradaria.security.privacy.database.SmsContent;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class MessageAdapter
        extends BaseAdapter
{
    public static final int settingsItemId = ViewIds.action_settings;
    public static final int smsDialogButtonId = ViewIds.privacy_smsdiabtn;
    private List messages;
    private LayoutInflater inflater;
    /**
     * Keys are yyyyMMdd strings; values lose their leading zeros, so a time of 08:30:15 is stored
     * as 83015.
     */
    private HashMap timeByDate;

    @Override
    public Object getItem(int i)
    {
        return getMessage(i);
    }

    public MessageAdapter(List messages, Context context)
    {
        this.messages = messages;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        buildTimeIndex();
    }

    // Keeps the earliest time (HHmmss) of each day (yyyyMMdd)
    private void buildTimeIndex()
    {
        timeByDate = new HashMap();
        // With no messages the map stays empty.
        if (messages.size() > 0)
        {
            MessageTime messageTime;
            for(Object message:messages)
            {
                SmsContent sms = (SmsContent)message;
                messageTime = toMessageTime(sms);
                // Keeps the smaller value per day: a 07:05:00 message (70500) replaces an indexed
                // 93000.
                if (timeByDate.get(messageTime.date) == null
                        || ((Integer) timeByDate.get(messageTime.date)).intValue() > messageTime.timeValue)
                {
                    timeByDate.put(messageTime.date, Integer.valueOf(messageTime.timeValue));
                }

            }
        }
    }

    private MessageTime toMessageTime(SmsContent sms)
    {
        // A fresh formatter on each call; the pattern gives 14 digits, split into 8 for the day
        // and 6 for the time.
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        simpleDateFormat.applyLocalizedPattern("yyyyMMddHHmmss");
        String timeString = simpleDateFormat.format(new Date(sms.date));
        MessageTime messageTime = new MessageTime(this);
        messageTime.date = timeString.substring(0, 8);
        // Integer parsing drops leading zeros, so "083015" becomes 83015; matchesTime pads it
        // back.
        messageTime.timeValue = Integer.valueOf(timeString.substring(8)).intValue();
        return messageTime;
    }

    @Override
    public int getCount()
    {
        return messages.size();
    }

    public SmsContent getMessage(int i)
    {
        return (SmsContent) messages.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        Log.i("devuser", "getView");
        Object holder;
        // The holder caches the two text views so recycled rows skip findViewById.
        if (convertView == null)
        {
            convertView = inflater.inflate(LayoutIds.message_list_item, parent, false);
            holder = new MessageViewHolder();
            ((MessageViewHolder) holder).contentView = ((TextView) convertView.findViewById(ViewIds.text_view));
            ((MessageViewHolder) holder).dateView = ((TextView) convertView.findViewById(ViewIds.smsdate));
            convertView.setTag(holder);
        }
        else
        {
            holder = (MessageViewHolder) convertView.getTag();
        }
        SmsContent message = (SmsContent) messages.get(position);
        String prefix;
        // Type 1 gets the received label and the other-side layout; any other type gets the sent
        // label and the own-side layout.
        if (message.type == 1)
        {
            prefix = "接收时间: ";
            ((MessageListItem) convertView).setOtherSide();
        }
        else
        {
            prefix = "发送时间: ";
            ((MessageListItem) convertView).setSelfSide();
        }
        MessageTime messageTime = toDisplayTime(message);
        // Several messages at the same earliest second of a day all show the hint.
        if (matchesTime(messageTime))
        {
            ((MessageListItem) convertView).showHint(messageTime.date);
        }
        else
        {
            ((MessageListItem) convertView).hideHint();
        }
        ((MessageViewHolder) holder).contentView.setText(message.body);
        ((MessageViewHolder) holder).dateView.setText(prefix + messageTime.timeText);
        return convertView;
    }

    // True when the message is the earliest one of its day
    private boolean matchesTime(MessageTime messageTime)
    {
        String timeText = messageTime.timeText.replace(":", "");
        // The display date has dashes and the index key does not, so the dashes are stripped
        // before lookup.
        String indexedTimeText = String.valueOf(timeByDate.get(messageTime.date.replace("-", "")));
        if (timeText.length() == 5)
        {
            timeText = '0' + timeText;
        }
        // The stored Integer lost its leading zeros; padding to six digits turns 83015 into
        // "083015", which matches "08:30:15" with its colons removed.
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

    /**
     * Splits yyyy-MM-dd HH:mm:ss at the space: the date part feeds the hint and the time part the
     * label; timeValue is left unset.
     */
    private MessageTime toDisplayTime(SmsContent sms)
    {
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
        simpleDateFormat.applyLocalizedPattern("yyyy-MM-dd HH:mm:ss");
        String timeString = simpleDateFormat.format(new Date(sms.date));
        MessageTime messageTime = new MessageTime(this);
        String[] split = timeString.split(" ");
        messageTime.date = split[0];
        messageTime.timeText = split[1];
        return messageTime;
    }
}
