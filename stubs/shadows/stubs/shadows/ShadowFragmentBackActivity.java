package stubs.shadows;

import android.app.Activity;
import android.app.FragmentManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Host stand-in for the platform's back key on an activity: as on the platform, it first pops the
 * activity's fragment back stack; only with nothing to pop does it finish the activity, as
 * Robolectric's ShadowActivity does for every back press. Switched on in robolectric.properties.
 */
@Implements(Activity.class)
public class ShadowFragmentBackActivity extends ShadowActivity {

    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected void onBackPressed() {
        FragmentManager fragments = activity.getFragmentManager();
        if (!fragments.isStateSaved() && fragments.popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }
}
