package cn.dradaria.security.safeguard.remoteguard.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;
import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

/**
 * Remote guard screen. Once guarding is set up it opens on the password check, else on the
 * unopened guarding page; back goes through PageNavigator.
 */
public class RemoteGuardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.remoteguard_activity_remote_guard);
        ((TextView) findViewById(IdRes.common_title_headline)).setText(StringRes.remote_guard_name);
        findViewById(IdRes.common_title_go_back_view).setOnClickListener(
                new ActivityClickListener(this));
        if (GuardHelper.getGuardState(this) == 2) {
            PageNavigator.showPage(8, this);
        } else {
            PageNavigator.showPage(0, this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PageNavigator.goBack(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
