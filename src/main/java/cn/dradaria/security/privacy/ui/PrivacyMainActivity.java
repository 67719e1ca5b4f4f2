package cn.dradaria.security.privacy.ui;

import android.app.Activity;

/**
 * The privacy space, opened by PrivacyModule.
 */
public class PrivacyMainActivity extends Activity {
}
