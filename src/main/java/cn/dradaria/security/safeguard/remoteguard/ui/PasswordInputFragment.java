/*
 * Asks for the guard password, with the title switched to the old-password prompt when
 * PageNavigator recorded id 10. The typed text is checked by PasswordInputListener, which is
 * attached to the bottom button once the activity exists.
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
import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.ui.view.EditViewWithBackDelView;

public class PasswordInputFragment extends Fragment {
    /**
     * Package-visible so PasswordInputListener can read and clear the typed text.
     */
    EditViewWithBackDelView passwordInput = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(
                LayoutRes.remoteguard_fragment_inputpassword, container, false);
        // Ids 8 and 10 both create this fragment. Only 10 changes the title here, and in the
        // listener it leads to the password setting page instead of the guard page.
        if (PageNavigator.getCurrentPage() == 10) {
            ((TextView) view
                    .findViewById(IdRes.remoteguard_intput_password_tile))
                    .setText(StringRes.remoteguard_pls_input_old_password);
        }
        
        passwordInput = (EditViewWithBackDelView) view
                .findViewById(IdRes.remoteguard_input_password);


        // The shared bottom button layout is made visible by this page itself.
        view.findViewById(IdRes.common_bottom_btn_layout).setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The button is looked up in this page's view: the page being replaced may still hold a
        // common bottom button of its own in the activity's hierarchy.
        Button button = (Button) getView().findViewById(IdRes.common_bottom_btn);
        button.setOnClickListener(new PasswordInputListener(this));

    }

}
