/*
 * Builds a page from intent extras. bindTitle sets the headline text and puts a close listener on
 * the go-back view. loadFragment then instantiates a Fragment by class name with reflection, adds
 * it to a container and passes an int through its arguments. Every extra key is itself read from
 * string resources, so callers must use the same resources when filling the intent.
 */
package cn.dradaria.security.harassintercept.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;

/**
 * Activity that shows a Fragment instantiated from the class name passed in the intent,
 * under a title also taken from the intent.
 */
public class BlankActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.harass_blank_activity);
        
        Intent intent = getIntent();
        
        bindTitle(intent);
        
        loadFragment(intent);
    }

    /**
     * Set up the title view
     */
    private void bindTitle(Intent intent) {
        // If the extra is missing, the title is null and the headline shows empty text.
        String title = intent.getStringExtra(getResources().getString(StringRes.harass_fragment_title));
        TextView pageTitle = (TextView) findViewById(ViewResourceIds.common_title_headline);
        pageTitle.setText(title);

        // Bind a click listener to the go-back view in the title bar.
        View goBackView = findViewById(ViewResourceIds.common_title_go_back_view);
        goBackView.setOnClickListener(new ActivityCloseListener(this));
    }

    /**
     * Instantiate specified Fragment and set it to the view
     */
    private void loadFragment(Intent intent) {
        String fragmentClassName = intent.getStringExtra(getResources().getString(StringRes.harass_fragment_key));
        // A missing type extra becomes 0.
        int type = intent.getIntExtra(getResources().getString(StringRes.harass_fragment_marker_type), 0);
        Bundle args = new Bundle();
        // getString with an argument formats the resource with type, so this key equals the extra
        // key above unless the resource text holds a format specifier.
        String key = getResources().getString(StringRes.harass_fragment_marker_type, type);
        args.putInt(key, type);
        
        Fragment fragment;
        try {
            // newInstance needs a public no-argument constructor; if lookup or instantiation
            // fails, the trace is printed and the container stays empty.
            fragment = (Fragment) Class.forName(fragmentClassName).newInstance();
            fragment.setArguments(args);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(ViewResourceIds.harass_blank_fragment, fragment);
            fragmentTransaction.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }
}
