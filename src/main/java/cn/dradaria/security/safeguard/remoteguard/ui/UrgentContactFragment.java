/*
 * Fragment for entering or changing the emergency contact number, with an option to text that
 * contact. onCreateView inflates the layout, binds the views and wires the listeners, and the
 * listener classes read the package-private fields directly. ConfirmUrgentContactListener calls
 * back into sendCommand and updateSimInfo. sendCommand picks a SIM slot on multi-SIM devices,
 * using the radio group when both SIMs are ready, and sends the split confirmation text to the
 * stored number. updateSimInfo records the SIM serial of each slot, or of the single SIM, through
 * GuardHelper.
 */
package cn.dradaria.security.safeguard.remoteguard.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;
import cn.dradaria.security.safeguard.remoteguard.StringRes;
import cn.dradaria.security.safeguard.remoteguard.util.GuardHelper;
import cn.dradaria.security.safeguard.remoteguard.util.SimCardHelper;

public class UrgentContactFragment extends Fragment {

    /**
     * Read directly by ConfirmUrgentContactListener; bindViews fills it with the saved number, and
     * a ContactNumber argument may later replace that.
     */
    EditText contactNumberField = null;

    CheckBox sendSmsCheckBox = null;

    private Button sendButton = null;

    private TextView selectContactView = null;

    /**
     * Lets the user pick the sending SIM. It is shown at setup only when the checkbox starts
     * checked on a two-SIM device, and sendCommand reads it when both SIMs are ready.
     */
    RadioGroup simRadioGroup = null;

    public static UrgentContactFragment newInstance(final Bundle bundle) {
        final UrgentContactFragment f = new UrgentContactFragment();

        f.setArguments(bundle);

        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = inflater.inflate(LayoutRes.remoteguard_fragment_update_urgent_contact, container, false);
        bindViews(view);
        setListeners(view);
        return view;
    }

    private void bindViews(final View view) {
        this.sendSmsCheckBox = (CheckBox) view
                .findViewById(IdRes.remoteguard_check_send_sms_to_urgent_contact);
        this.contactNumberField = (EditText) view
                .findViewById(IdRes.remoteguard_urgent_contact_number);
        // Fills the field with the saved emergency number; onActivityCreated may later replace it
        // with a number passed in the arguments.
        this.contactNumberField.setText(GuardHelper.getUrgentNumber(getActivity()));
        this.sendButton = (Button) view.findViewById(IdRes.common_bottom_btn);
        this.selectContactView = (TextView) view.findViewById(IdRes.remoteguard_urgent_select_contact_list);
        this.simRadioGroup = (RadioGroup) view.findViewById(IdRes.remoteguard_radiogroup_sim_send_sms_to_urgent_contact);
    }

    private void setListeners(final View view) {
        final LinearLayout layout = (LinearLayout) view.findViewById(IdRes.remoteguard_check_send_sms_to_urgent_contact_view);
        layout.setOnClickListener(new ContactLayoutClickListener(this));
        // The checkbox gets an empty click handler; its toggling, and the SIM radio logic, come
        // from the checked-change listener set below.
        this.sendSmsCheckBox.setOnClickListener(new NoOpClickListener(this));
        this.sendButton.setOnClickListener(new ConfirmUrgentContactListener(this));
        this.selectContactView.setOnClickListener(new SelectContactClickListener(this));
        // This check runs once at setup; later changes of the checkbox go to
        // SimCardToggleListener.
        if (this.sendSmsCheckBox.isChecked() && GuardHelper.getSimCount(getActivity()) == 2) {
            this.simRadioGroup.setVisibility(View.VISIBLE);
        }
        this.sendSmsCheckBox.setOnCheckedChangeListener(new SimCardToggleListener(this));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so contactNumberField is already bound; a ContactNumber
        // argument takes the place of the saved number.
        if (getArguments() != null) {
            final String number = getArguments().getString("ContactNumber");
            if (number != null) {
                this.contactNumberField.setText(number);
            }
        }
    }

    /**
     * Both branches read the number again from GuardHelper rather than from the text field, so the
     * caller must save the number first.
     */
    void sendCommand(final Context context) {
        final List<String> messages = GuardHelper.splitMessage(context, context.getResources().
                getString(StringRes.remoteguard_update_urgent_contact_success_sms));
        final SimCardHelper simHelper = new SimCardHelper(getActivity());
        if (simHelper.isMultiSim()) {
            int card = 0;
            final boolean sim1Ready = simHelper.isSimReady(0);
            final boolean sim2Ready = simHelper.isSimReady(1);
            // Slot choice: with both SIMs ready and the SIM1 radio checked, card is 0, and any
            // other checked id, including -1 for none, gives 1. With only SIM2 ready, card is 1,
            // and with neither ready nothing is sent.
            if (sim1Ready && sim2Ready) {
                final int checkedId = this.simRadioGroup.getCheckedRadioButtonId();
                if (checkedId == IdRes.remoteguard_button_sim1_send_sms_to_urgent_contact) {
                    card = 0;
                } else {
                    card = 1;
                }
            } else if (sim1Ready) {
                card = 0;
            } else if (sim2Ready) {
                card = 1;
            } else {
                return;
            }
            Log.i("UrgentContactsFragment", "sendCommandToUrgentNumber, card:" + card);
            sendCommandWithCard(context, card);
        } else {
            // The single-SIM path sends each message part through the default sender; an empty
            // stored number sends nothing.
            final String number = GuardHelper.getUrgentNumber(context);
            if (number == null || number.length() == 0) {
                return;
            }
            for (final String message : messages) {
                GuardHelper.sendSms(number, message, null, null);
            }
        }
    }

    /**
     * Splits the confirmation text the same way and sends every part through the chosen slot, 0 or
     * 1.
     */
    private void sendCommandWithCard(final Context context, final int card) {
        final String number = GuardHelper.getUrgentNumber(context);
        if (number == null || number.length() == 0) {
            return;
        }
        final List<String> messages = GuardHelper.splitMessage(context, context.getResources().
                getString(StringRes.remoteguard_update_urgent_contact_success_sms));
        for (final String message : messages) {
            GuardHelper.sendSmsWithCard(context, number, null, message,
                    null, null, card);
        }
    }

    public void updateSimInfo() {
        final Activity activity = getActivity();
        final SimCardHelper simHelper = new SimCardHelper(getActivity());
        // Multi-SIM devices store one serial for each of slots 0 and 1; otherwise the single
        // serial from TelephonyManager is stored.
        if (simHelper.isMultiSim()) {
            for (int i = 0; i < 2; i++) {
                GuardHelper.saveSimSerialForSlot(activity, i, simHelper.getSimSerial(i));
            }
        } else {
            final TelephonyManager manager = (TelephonyManager) getActivity().getSystemService(
                    Context.TELEPHONY_SERVICE);
            GuardHelper.saveSimSerial(getActivity(), manager.getSimSerialNumber());
        }
    }
}
