/*
 * Hosts an SmsBlacklistAddFragment in the add_sms_grabage_fragment container and titles the page
 * from a string resource. It also attaches a FinishClickListener to the title bar's go-back view.
 * onCreate sets the content view before setupFragment and setupTitle because both of them look up
 * views in it.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;

/**
 * Activity which contains a single Fragment for adding numbers to the
 * blacklist from the SMS list.
 */
public class AddSmsGrabageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.add_sms_grabage_activity);
        setupFragment();
        setupTitle();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu show, even though nothing is added to it.
        return true;
    }

    private void setupFragment() {
        Fragment overdueFragment;
        overdueFragment = new SmsBlacklistAddFragment();

        FragmentManager fragmentManager = this.getFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(overdueFragment.getId());
        if (fragment == null) {
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            // replace removes any fragment already in the container view before adding the new
            // one.
            fragmentTransaction.replace(ViewResourceIds.add_sms_grabage_fragment, overdueFragment);
            fragmentTransaction.commit();
        }
    }

    private void setupTitle() {
        String title = getResources().getString(StringRes.harassintercept_blacklist_settings_add_from_sms_list);
        // The headline view must exist in add_sms_grabage_activity; otherwise findViewById returns
        // null and setText throws.
        TextView pageTitle = (TextView) findViewById(ViewResourceIds.common_title_headline);
        pageTitle.setText(title);

        // Bind a click listener to the go-back view in the title bar.
        View goBackView = findViewById(ViewResourceIds.common_title_go_back_view);
        goBackView.setOnClickListener(new FinishClickListener(this));
    }
}
