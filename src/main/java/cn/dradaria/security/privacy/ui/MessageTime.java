/*
 * Holds one message's day string, plus its time as text and as a number, for MessageAdapter.
 */
package cn.dradaria.security.privacy.ui;

class MessageTime
{
    String date;
    String timeText;
    int timeValue;
    final MessageAdapter owner;

    MessageTime(MessageAdapter messageadapter)
    {
        owner = messageadapter;
    }
}
