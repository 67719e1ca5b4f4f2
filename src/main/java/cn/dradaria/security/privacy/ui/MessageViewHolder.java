/*
 * Caches a message row's body and date text views, stored as the row's tag.
 */
package cn.dradaria.security.privacy.ui;

import android.widget.TextView;

class MessageViewHolder
{
    TextView contentView;
    TextView dateView;
}
