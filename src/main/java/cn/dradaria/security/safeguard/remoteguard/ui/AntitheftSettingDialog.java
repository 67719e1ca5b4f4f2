/*
 * Builds and shows a dialog listing three anti-theft setting rows: two plain entries and one
 * switch row that starts checked. show() inflates the layout and fills a SettingItemAdapter with
 * the rows. It attaches SettingItemClickListener for row taps and DialogDismissListener for
 * closing, then wraps the layout in a CustomDialog. The dialog field is set only inside show(), so
 * dismiss() and the listeners that reach the dialog must run after show().
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import com.cyvelia.dialog.CustomDialog;
import com.cyvelia.dialog.CustomDialogBuilder;

public class AntitheftSettingDialog {
    Activity activity = null;

    CustomDialog dialog = null;

    public AntitheftSettingDialog(final Activity activity) {
        this.activity = activity;
    }

    public void show() {
        final LayoutInflater inflater = (LayoutInflater) this.activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final LinearLayout layout = (LinearLayout) inflater.inflate(
                LayoutRes.remoteguard_fragment_antitheft_setting,
                null);
        final ListView listView = (ListView) layout.findViewById(IdRes.remoteguard_listView);
        // Row order matters because the adapter and the listeners address rows by index: index 2
        // is the switch row, and it decides whether rows 0 and 1 are enabled.
        final List<SettingItem> items = new ArrayList<SettingItem>();
        SettingItem item = new SettingItem(this,
                StringRes.remoteguard_safe_pwdchange, false, false);
        items.add(item);
        item = new SettingItem(this, StringRes.remoteguard_safe_phone,
                false, false);
        items.add(item);
        item = new SettingItem(this, StringRes.remoteguard_openantitheft, true,
                true);
        items.add(item);
        final SettingItemAdapter adapter = new SettingItemAdapter(this,
                this.activity, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SettingItemClickListener(this));

        this.dialog = new CustomDialogBuilder(this.activity).create();
        this.dialog.setOnDismissListener(new DialogDismissListener(this));
        this.dialog.setView(layout);
        this.dialog.show();
    }

    /**
     * This needs show() to have run first, because dialog stays null until then.
     */
    public void dismiss() {
        this.dialog.dismiss();
    }
}
