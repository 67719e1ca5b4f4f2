/*
 * Floating window that announces a number's marker category over other screens. It removes itself
 * on a close-button tap or after a timeout. show() inflates the layout and adds it through the
 * WindowManager, schedules OverlayTimeoutHandler to call dismiss, and wires OverlayTouchListener,
 * which reads closeButton to hit-test each release. dismiss() removes the view and nulls layout,
 * so a later timeout or second tap does nothing.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.MarkerCategory;
import cn.dradaria.security.harassintercept.data.MarkerManager;

import java.util.List;
import java.util.Map;

public class MarkOverlay {
    private Context context;
    private MarkerCategory marker;
    /**
     * Non-null only while the overlay is attached; dismiss uses it as the shown flag.
     */
    LinearLayout layout;
    WindowManager windowManager;
    /**
     * Looked up in show() and read by OverlayTouchListener for hit-testing.
     */
    ImageView closeButton;
    private View.OnTouchListener touchListener = new OverlayTouchListener(this);
    private Handler dismissHandler = new OverlayTimeoutHandler(this);

    public MarkOverlay(Context context, MarkerCategory marker) {
        this.context = context;
        this.marker = marker;
    }

    public void show() {
        addView();
        // the overlay closes by itself after eight seconds
        dismissHandler.sendEmptyMessageDelayed(1, 8000L);
        layout.setOnTouchListener(touchListener);
        closeButton = (ImageView) layout.findViewById(ViewResourceIds.harass_call_show_marked_close);
    }

    private void addView() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        windowManager = (WindowManager) context.getApplicationContext().getSystemService("window");
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
        params.format = PixelFormat.RGBA_8888;
        // Keeps the overlay from taking key focus, so the ongoing screen still gets input.
        params.flags = params.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // This later assignment is the type the window is added with.
        params.type = WindowManager.LayoutParams.TYPE_PHONE;
        // x and y are offsets from the top-left corner.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.x = 0;
        params.y = 0;
        // The overlay spans the full screen width and is only as tall as its content.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        LayoutInflater inflater = LayoutInflater.from(context);
        layout = (LinearLayout) inflater.inflate(Layout.harass_call_show_marked, null);
        bindContent(layout);
        windowManager.addView(layout, params);
        // Both specs are UNSPECIFIED with size 0, so the layout measures to its natural size.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        layout.measure(widthSpec, heightSpec);
    }

    public void dismiss() {
        // Guards against a second call, such as the timeout firing after the close button has
        // already dismissed the overlay.
        if (layout != null) {
            windowManager.removeView(layout);
            layout = null;
        }
    }

    private void bindContent(View view) {
        ImageView icon = (ImageView) view.findViewById(ViewResourceIds.harass_call_show_marked_icon);
        TextView desc = (TextView) view.findViewById(ViewResourceIds.harass_call_show_marked_desc);
        Resources resources;
        // A type at or past the built-in array's length marks a custom category. If the array held
        // five ids, type 5 would fall here and use the first icon.
        if (marker.getType() >= MarkerCategory.CATEGORY_RES_IDS.length) {
            // categories beyond the built-in ones take their name from the saved preferences
            icon.setImageResource(MarkerCategory.CATEGORY_RES_IDS[0]);
            SharedPreferences prefs = context.getSharedPreferences("cn.dradaria.security.harassintercep.ui.MarkerCategoryFragment_shared", Context.MODE_PRIVATE);
            // The preferences map category names to Integer type values, and the loop searches by
            // value for the marker's type.
            Map all = prefs.getAll();
            List entries = MarkerManager.sortByValue(all);
            // Stays empty when no saved category has the marker's type, so only the prefix is
            // shown.
            String categoryName = "";
            for (int i = 0; i < entries.size(); i++) {
                Map.Entry entry = (Map.Entry) entries.get(i);
                CommonListItem item = new CommonListItem();
                item.type = (Integer) entry.getValue();
                // The first matching entry in sorted order wins.
                if (item.type == marker.getType()) {
                    categoryName = ((String) entry.getKey()).toString();
                    break;
                }
            }

            resources = context.getResources();
            String prefix = resources.getString(StringRes.harassintercept_marker_you_number);
            desc.setText(new StringBuilder().append(prefix).append(categoryName).toString());
        } else {
            // A built-in type indexes both the icon array and the name array, so the two arrays
            // must stay in the same order.
            icon.setImageResource(MarkerCategory.CATEGORY_RES_IDS[marker.getType()]);
            resources = context.getResources();
            String prefix = resources.getString(StringRes.harassintercept_marker_you_number);
            StringBuilder builder = new StringBuilder().append(prefix);
            desc.setText(builder.append(MarkerCategory.CATEGORY_NAMES[marker.getType()]).toString());
        }
        TextView number = (TextView) view.findViewById(ViewResourceIds.harass_call_show_marked_number);
        number.setText(marker.getLabel());
    }
}
