/*
 * Form for adding a private contact, with name and number fields, a back control and a confirm
 * control; the select-all box from the shared title bar is hidden. onCreate must run before
 * onCreateView so that activity and contactManager are set. The helper listeners
 * (ContactConfirmListener, ContactBackListener, ContactNumberWatcher) read nameEdit, numberEdit
 * and contactManager directly, and call back into updateConfirmState and closeFragment. Typing a
 * number re-checks whether confirm can be tapped, and confirm saves a record and then pops the
 * back stack.
 */
package cn.dradaria.security.privacy.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.dradaria.security.privacy.data.PrivacyManager;

public class AddContactFragment extends Fragment {

    private View rootView = null;
    private Activity activity = null;
    EditText nameEdit = null;
    EditText numberEdit = null;
    PrivacyManager contactManager = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
	rootView = inflater.inflate(
	    LayoutIds.privacy_contacts_add_new_contact_fragment, container, false);
        // Headline with back support
	rootView.findViewById(ViewIds.common_title_go_back_view)
	.setOnClickListener(backListener);
	((TextView) rootView.findViewById(ViewIds.common_title_headline))
	.setText(ResString.privacy_contacts_add_new);
	((PrivacyAllSelectBox) rootView.findViewById(ViewIds.privacy_photo_check))
	.setVisibility(View.GONE);

	nameEdit = (EditText) rootView.findViewById(ViewIds.contact_name);
	numberEdit = (EditText) rootView.findViewById(ViewIds.contact_number);
	// Every edit to the number re-runs updateConfirmState, so the confirm control follows the
	// field as it changes.
	numberEdit.addTextChangedListener(new ContactNumberWatcher(this));
	((TextView) rootView.findViewById(ViewIds.privacy_confirm))
	.setOnClickListener(confirmListener);
        // Runs after the click listener is set, because setOnClickListener makes a view clickable;
        // this call turns it off again when the number field starts empty.
        updateConfirmState();
        return rootView;
    }

    @Override
    public void onStart() {
	super.onStart();
    }

    @Override
    public void onStop() {
	super.onStop();
    }

    @Override
    public void onDestroy() {
	super.onDestroy();
        // Hides the keyboard that the number field may have left open; activity was captured in
        // onCreate.
        InputMethodManager imm = (InputMethodManager) activity
            .getApplicationContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null && numberEdit != null) {
            imm.hideSoftInputFromWindow(numberEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void onDetach() {
	super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	activity = getActivity();
	contactManager = PrivacyManager.getInstance(activity);
    }

    private View.OnClickListener confirmListener = new ContactConfirmListener(this);

    private View.OnClickListener backListener = new ContactBackListener(this);

    /**
     * Confirm is clickable only while the number text is non-empty, and the name field plays no
     * part in that. Nothing happens before onCreate has stored the activity.
     */
    final void updateConfirmState() {
        if (activity != null) {
            String number = numberEdit.getText().toString();
            TextView confirm = (TextView) rootView
                .findViewById(ViewIds.privacy_confirm);
            confirm.setClickable(number != null && !number.isEmpty());
        }
    }

    /**
     * Pops the top back-stack entry and returns to the screen that pushed this form; nothing
     * happens when no activity was captured.
     */
    final void closeFragment() {
        if (activity != null) {
            activity.getFragmentManager().popBackStack();
        }
    }
}
