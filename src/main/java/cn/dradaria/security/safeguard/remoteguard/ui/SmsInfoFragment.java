/*
 * Shows the SMS info form, prefilled with the owner name saved through GuardHelper, and wires the
 * Done button to SmsInfoSaveListener, which reads nameInput through this fragment.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

public class SmsInfoFragment extends Fragment {
    /**
     * Package-visible so SmsInfoSaveListener can read the typed name.
     */
    EditText nameInput = null;
    private Button doneButton = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(
                LayoutRes.remoteguard_fragment_urgent_information_sms, container,
                false);
        nameInput = (EditText) view.findViewById(IdRes.remoteguard_your_name);
        
        view.findViewById(IdRes.common_bottom_btn_layout).setVisibility(View.VISIBLE);
        // Loaded on each view creation, so each visit starts from the last saved name.
        nameInput.setText(GuardHelper.getOwnerName(getActivity()));

        doneButton = ((Button) view.findViewById(IdRes.common_bottom_btn));
        doneButton.setText(StringRes.common_button_done);
        doneButton.setOnClickListener(new SmsInfoSaveListener(this));


        return view;

    }

}
