/*
 * Shows the guideline layout with the shared bottom button made visible, labeled with the
 * acknowledge text, and wired to GuidelineButtonListener, which moves on to the open guard page.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;
import cn.dradaria.security.safeguard.remoteguard.StringRes;

public class GuidelineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(
                LayoutRes.remoteguard_fragment_antitheft_guideline, container, false);
        Button button = (Button) view.findViewById(IdRes.common_bottom_btn);
        button.setText(StringRes.remoteguard_get_it);
       
        // Each page that uses the shared bottom button makes its layout visible itself, as
        // PasswordInputFragment and SmsInfoFragment also do.
        view.findViewById(IdRes.common_bottom_btn_layout).setVisibility(View.VISIBLE);
        button.setOnClickListener(new GuidelineButtonListener(this));
        return view;
    }

    

}
