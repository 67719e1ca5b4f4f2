package cn.dradaria.security.harassintercept.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.umeng.a.a_2;

/**
 * Harass intercept test.
 */
public class HarassInterceptTest extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HarassInterceptModule.startInterceptTab(this);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        a_2.b(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        a_2.a(this);
    }

}
