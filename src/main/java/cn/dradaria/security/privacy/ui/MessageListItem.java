/*
 * Row view for a chat-style message list. It places its inner bubble on the right for the user's
 * own messages or on the left for others, and can show a small grey hint as its first child. The
 * bubble is found once in onFinishInflate, so the side methods need an inflated layout. The side
 * field remembers the current placement, so a repeated call for the same side skips rebuilding the
 * layout params.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.security.common.ScreenAdapter;

public class MessageListItem extends LinearLayout {
    private LinearLayout itemView;
    /**
     * 1 means the other side and 2 means the user's own side. Because it starts at 1, a first
     * setOtherSide call changes nothing and the inflated layout's own placement stays.
     */
    private int side = 1;
    /**
     * Gap in pixels, converted from 60dp, kept on the side opposite the bubble so a message never
     * spans the full row width.
     */
    private final int margin = ScreenAdapter.dpToPx(getContext(), 60.0F);
    private TextView hintView = null;

    public MessageListItem(Context context) {
        super(context);
    }

    public MessageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        itemView = (LinearLayout) findViewById(ViewIds.itemview);
    }

    public void setSelfSide() {
        if (side != 2) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            itemView.setBackgroundResource(DrawableIds.chatroom_listitem_bg_self_selector_go_up);
            params.gravity = Gravity.RIGHT;
            params.leftMargin = margin;
            itemView.setLayoutParams(params);
            side = 2;
        }

    }

    public void setOtherSide() {
        if (side != 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            itemView.setBackgroundResource(DrawableIds.chatroom_listitem_bg_other_selector_go_up);
            params.gravity = Gravity.LEFT;
            params.rightMargin = margin;
            itemView.setLayoutParams(params);
            side = 1;
        }

    }
    
    /**
     * Only the first call creates the hint. While it is shown, later calls keep the old text.
     * Index 0 makes it the first child of this layout.
     */
    public void showHint(String hint) {
        if (hintView == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            hintView = new TextView(getContext());
            params.gravity = Gravity.CENTER;
            hintView.setTextColor(Color.parseColor("#ffcccccc"));
            hintView.setTextAppearance(getContext(), android.R.attr.textAppearanceSmall);
            hintView.setText(hint);
            addView(hintView, 0, params);
        }
    }
    
    /**
     * Removes the hint and clears the field, so the next showHint builds a fresh view with the new
     * text.
     */
    public void hideHint() {
        if (hintView != null) {
            removeView(hintView);
            hintView = null;
        }
    }
}
