/*
 * Shows the password setting page, with a second field for repeating the password, in one of two
 * modes chosen by the guard state. State 2 relabels the page as a password change; any other state
 * shows it as a setup step with a Next button. Typing, focus changes and confirmation are handed
 * to PasswordTextWatcher, PasswordFocusListener and ConfirmClickListener. These hold this
 * fragment, reach its package-visible fields, and can compare them with passwordsMatch.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.ui.view.EditViewWithBackDelView;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

public class PasswordSettingFragment extends Fragment {
    public static String TAG = "PasswordSettingFragment";
    public static boolean passwordChanged = false;

    EditViewWithBackDelView passwordInput = null;
    EditViewWithBackDelView passwordAgainInput = null;
    Button confirmButton = null;
    private TextView titleView = null;
    TextView strengthIndicator = null;
    
    int accountType = 0;
    
    PasswordSettingFragment self = this;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.remoteguard_fragment_password_setting, container,
                false);
        // The title is in the activity's layout and is changed only in setup mode, so in change
        // mode it keeps whatever text the page before set.
        titleView = (TextView) getActivity().findViewById(IdRes.common_title_headline);
        
        confirmButton = (Button) view
                .findViewById(IdRes.common_bottom_btn);

        passwordInput = (EditViewWithBackDelView) view
                .findViewById(IdRes.remoteguard_input_password);
        passwordAgainInput = (EditViewWithBackDelView) view.
                findViewById(IdRes.remoteguard_input_password_again);

        // These hints apply in setup mode; the change-mode branch below replaces the first one.
        passwordInput.setHint(StringRes.remoteguard_pls_input_less_than_16_password);

        passwordAgainInput.setHint(StringRes.remoteguard_pls_input_password_again);

        strengthIndicator = (TextView) view.findViewById(IdRes.remoteguard_password_strength_indicator);
        
        View bottomLayout = view.findViewById(IdRes.common_bottom_btn_layout);
        bottomLayout.setVisibility(View.VISIBLE);
        
        // Read once per view creation, so a guard state that changes while this page is shown does
        // not switch its mode.
        accountType = GuardHelper.getGuardState(getActivity());
        
        if (accountType != 2) {
            confirmButton.setText(StringRes.common_button_next);
            titleView.setText(StringRes.remoteguard_title_setup);
        } else {
            ((TextView) view.findViewById(IdRes.remoteguard_password_setting_title)).setText(StringRes.remoteguard_safe_pwdchange);
            passwordInput.setHint(StringRes.remoteguard_pls_input_new_password);
            passwordAgainInput.setHint(StringRes.remoteguard_pls_input_password_again);
        }
        
        confirmButton.setOnClickListener(new ConfirmClickListener(this));

        // setOnClickListener makes an Android view clickable, so this call must stay after it for
        // the button to start unclickable.
        confirmButton.setClickable(false);
        passwordInput.addTextWatcher(new PasswordTextWatcher(this));

        passwordInput.setOnFocusChangeListener(new PasswordFocusListener(this));

        bottomLayout.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Compares the two texts with equals, so any difference, including spaces or letter case,
     * counts as a mismatch.
     */
    final boolean passwordsMatch() {
        return self.passwordInput.getContentText()
                .equals(self.passwordAgainInput.getContentText());

    }
}
