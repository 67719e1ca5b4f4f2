/*
 * Shows the privacy pattern screen. Each time the view is created, it builds a PatternPassword for
 * the "privacy_password" key. If there is no stored pattern, the pattern fragment is set up to
 * create one; otherwise it is set up to verify. A pattern fragment from a saved state is reused by
 * its id, and a new one is created in R.id.privacy_password only when none is found.
 * PasswordFragmentCallback receives the result and calls back into initPrivacyModule.
 */
package cn.dradaria.security.main.home;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;
import cn.dradaria.security.common.ModuleHub;
import cn.dradaria.security.common.pattern.PatternPassword;
import cn.dradaria.security.privacy.PrivacyModule;

public class PasswordFragment extends Fragment {
    Fragment verifyFragment = null;
    private Bundle arguments = null;
    NubiaSecurity activity = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        activity = (NubiaSecurity) getActivity();
        View view = inflater
                .inflate(R.layout.main_fragment_password, container, false);
        // The saved state is kept so restoreFragment can look up the earlier pattern fragment.
        arguments = savedInstanceState;
        setupPassword();

        return view;
    }

    public void setupPassword() {
        PatternPassword mVerifyNew = new PatternPassword("privacy_password",
                getActivity());
        PasswordFragmentCallback mcallback = new PasswordFragmentCallback(this);
        restoreFragment();
        // A restored fragment is re-bound to the new callback rather than replaced.
        if (verifyFragment != null) {
            if (!mVerifyNew.hasPassword()) {
                mVerifyNew.initFragment(verifyFragment, mcallback);
            } else {
                mVerifyNew.verifyFragment(verifyFragment, mcallback);
            }
        } else {
            // Without a restored fragment, a new one is created, and its reference is kept so
            // onSaveInstanceState can store its id.
            if (!mVerifyNew.hasPassword()) {
                verifyFragment = mVerifyNew.createNew(
                        getActivity(), R.id.privacy_password, mcallback);
            } else {
                verifyFragment = mVerifyNew.createVerify(
                        getActivity(), R.id.privacy_password, mcallback);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (verifyFragment != null) {
            // This id is what restoreFragment reads back after recreation.
            outState.putInt("patternFragmentId", verifyFragment.getId());
        }
    }

    private void restoreFragment() {
        if (arguments != null) {
            // getInt returns 0 when the key is missing, so the lookup uses id 0 in that case.
            int fragmentId = arguments.getInt("patternFragmentId");
            verifyFragment = getFragmentManager().findFragmentById(fragmentId);
        }
    }

    final void initPrivacyModule() {
        PrivacyModule mPrivacyModule = new PrivacyModule();
        if (mPrivacyModule != null) {
            // The module starts with ModuleHub's controller, the same one HomeFragment uses.
            mPrivacyModule.onStart(ModuleHub.getController());
        }
    }
}
