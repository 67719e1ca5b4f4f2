/*
 * Confirms the emergency contact entered in UrgentContactFragment and switches remote guarding on.
 * An empty number does nothing, and a number that fails ScreenAdapter.isMobileNumber shows a short
 * toast and stops. Otherwise it stores the send-SMS choice and the number, and texts the contact
 * if the box is checked. It then sets the guard state to 2, records the current SIM serials, marks
 * the service on, starts AntitheftManagerService and shows page 9.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import cn.dradaria.security.common.ScreenAdapter;
import cn.dradaria.security.safeguard.remoteguard.AntitheftManagerService;
import cn.dradaria.security.safeguard.remoteguard.PageNavigator;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;

class ConfirmUrgentContactListener implements View.OnClickListener {
    final UrgentContactFragment fragment;

    ConfirmUrgentContactListener(final UrgentContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Only a non-empty number goes further; with an empty field the tap is ignored without any
        // message.
        if (this.fragment.contactNumberField.getText().toString() != null
                && !this.fragment.contactNumberField.getText().toString().equals("")) {
            if (!ScreenAdapter.isMobileNumber(this.fragment.contactNumberField.getText()
                    .toString())) {
                Toast.makeText(this.fragment.getActivity(),
                        StringRes.remoteguard_settingguidecontent3i, Toast.LENGTH_SHORT).show();
                return;
            }
            // 是否发送短信
            GuardHelper.setSendSmsToUrgentContact(this.fragment.getActivity(),
                    this.fragment.sendSmsCheckBox.isChecked());
            GuardHelper.setUrgentNumber(this.fragment.getActivity(),
                    this.fragment.contactNumberField.getText().toString());
            // sendCommand reads the number back through GuardHelper.getUrgentNumber, so this call
            // must come after setUrgentNumber above.
            if (this.fragment.sendSmsCheckBox.isChecked()) {
                this.fragment.sendCommand(this.fragment.getActivity());
            }
            // 检测是否是第一次设置紧急联系人
            if (GuardHelper.getGuardState(this.fragment.getActivity()) != 2) {
                GuardHelper.setGuardState(this.fragment.getActivity(), 1);
            }
            GuardHelper.setGuardState(this.fragment.getActivity(), 2);
            // Stores the serial of each SIM slot, or of the single SIM, as the device reports them
            // at this moment.
            this.fragment.updateSimInfo();
            GuardHelper.setServiceState(this.fragment.getActivity(), 1);
            // 启动远程防盗服务
            Intent intent = null;
            intent = new Intent(new Intent(this.fragment.getActivity(),
                    AntitheftManagerService.class));
            this.fragment.getActivity().startService(intent);

            PageNavigator.showPage(9, this.fragment.getActivity());
        }
    }
}
