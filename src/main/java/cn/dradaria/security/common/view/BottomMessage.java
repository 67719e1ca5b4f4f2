/*
 * Shows a single line of text in its own system-alert window along the bottom of the screen, and
 * removes it again. The message view is inflated once in the constructor and reused. showMessage
 * sets the text from a string resource, then adds the view to the WindowManager with the caller's
 * flags; hide removes the view only while it is shown. TYPE_SYSTEM_ALERT windows need the system
 * alert window permission.
 */
package cn.dradaria.security.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.dradaria.security.common.CommonLayouts;
import cn.dradaria.security.common.ResIds;

public class BottomMessage {

    private Context context = null;

    private View messageView = null;

    public BottomMessage(Context context) {
        super();
        this.context = context;
        messageView = View.inflate(context, CommonLayouts.common_bottom_message,
                null);
    }

    public void showMessage(int msgRes, int flags) {
        TextView msgView = (TextView) messageView.findViewById(ResIds.common_bottom_msg_text);
        Resources res = context.getResources();

        msgView.setText(res.getString(msgRes));
        addWindowView(flags);
    }

    public void hide() {
        if (messageView != null) {
            // Only a view that is currently shown is removed, so calling hide before showMessage,
            // or calling it twice, does nothing.
            if (messageView.isShown()) {
                WindowManager wm = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                wm.removeView(messageView);
            }
        }
    }

    private void addWindowView(int flags) {
        WindowManager windowManager;
        WindowManager.LayoutParams windowParams;

        windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        windowParams = new WindowManager.LayoutParams();
        windowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.format = PixelFormat.TRANSLUCENT;
        // The caller's flags are OR-ed onto the defaults of the new LayoutParams rather than
        // replacing them.
        windowParams.flags |= flags;

        float scale = context.getResources().getDisplayMetrics().density;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Converts 45 dp to pixels with rounding: a density of 2.0 gives 45 * 2 + 0.5 = 90.5,
        // which is cast to 90.
        windowParams.height = (int) (45 * scale + 0.5f);

        windowManager.addView(messageView, windowParams);
    }
}
