/*
 * Acts as a launch shortcut: it opens the intercept tab host and finishes at once, while reporting
 * resume and pause to MobclickAgent analytics.
 */
package cn.dradaria.security.harassintercept.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;

/**
 * Harass intercept test.
 */
public class HarassInterceptTest extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HarassInterceptModule.startInterceptTab(this);
        // Finishing in onCreate means this activity never shows a screen of its own.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
