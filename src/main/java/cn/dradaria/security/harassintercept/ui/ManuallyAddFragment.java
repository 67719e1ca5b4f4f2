/*
 * A dialpad screen for typing a phone number and adding it to the block list. Digit buttons report
 * presses to dialpadPressListener. sendKey passes a key code to the EditText as a key-down, so
 * digits go through the field's own key handling. The host activity must implement
 * TabHostListener, because onAttach casts to it. tabController is then used in onCreateView to
 * hide bottom tab 4. submitNumber rejects empty input and numbers already blocked; any other
 * number is added through BlockDao, and the field is cleared.
 */
package cn.dradaria.security.harassintercept.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import cn.dradaria.security.common.tab.TabHostListener;
import cn.dradaria.security.harassintercept.Layout;
import cn.dradaria.security.harassintercept.StringRes;
import cn.dradaria.security.harassintercept.ViewResourceIds;
import cn.dradaria.security.harassintercept.data.BlockDao;
import cn.dradaria.security.harassintercept.view.DialpadImageButton;
import cn.dradaria.security.harassintercept.view.OnPressedListener;

import java.util.ArrayList;
import java.util.List;

public class ManuallyAddFragment extends Fragment {
    /**
     * Maps each dialpad button id to its KeyEvent code. It is static and filled once when the
     * class loads, so all instances share it.
     */
    static SparseIntArray keyCodes = new SparseIntArray();
    TabHostListener tabController;
    View deleteButton;
    Button submitButton;
    Button resetButton;
    EditText digitsInput; // /< The EditText to input Numbers.
    private Context context;
    private View rootView;
    /**
     * The delete button gets this long-click listener in addition to the shared click listener.
     */
    private View.OnLongClickListener deleteLongClickListener =
            new ManuallyAddLongClickListener(this);

    /**
     * One click listener serves the delete, reset and submit buttons.
     */
    private View.OnClickListener clickListener = new ManuallyAddClickListener(this);

    private OnPressedListener dialpadPressListener = new ManuallyAddFocusListener(this);

    private TextWatcher digitsWatcher = new ManuallyAddTextWatcher(this);

    static {
        keyCodes.put(ViewResourceIds.one, KeyEvent.KEYCODE_1);
        keyCodes.put(ViewResourceIds.two, KeyEvent.KEYCODE_2);
        keyCodes.put(ViewResourceIds.three, KeyEvent.KEYCODE_3);
        keyCodes.put(ViewResourceIds.four, KeyEvent.KEYCODE_4);
        keyCodes.put(ViewResourceIds.five, KeyEvent.KEYCODE_5);
        keyCodes.put(ViewResourceIds.six, KeyEvent.KEYCODE_6);
        keyCodes.put(ViewResourceIds.seven, KeyEvent.KEYCODE_7);
        keyCodes.put(ViewResourceIds.eight, KeyEvent.KEYCODE_8);
        keyCodes.put(ViewResourceIds.nine, KeyEvent.KEYCODE_9);
        keyCodes.put(ViewResourceIds.zero, KeyEvent.KEYCODE_0);
    }

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);
        // Throws ClassCastException if the host activity does not implement TabHostListener.
        tabController = (TabHostListener) a;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        // The window starts with the soft keyboard hidden, even though digitsInput takes focus in
        // onCreateView.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // This works because onAttach, which sets tabController, always runs before onCreateView.
        tabController.setTabBottomVisible(4, false);

        // init layout.
        rootView = inflater.inflate(Layout.harass_manually_add_blacklist, null);

        digitsInput =
                (EditText) rootView.findViewById(ViewResourceIds.harass_digits);
        // digitsWatcher sees every change to the field, including digits sent by sendKey and the
        // clears done by setText(null).
        digitsInput.addTextChangedListener(digitsWatcher);
        digitsInput.requestFocus();

        deleteButton =
                rootView.findViewById(ViewResourceIds.harass_delete_button);
        deleteButton.setOnClickListener(clickListener);
        deleteButton.setOnLongClickListener(deleteLongClickListener);

        resetButton =
                (Button) rootView.findViewById(ViewResourceIds.harass_dail_reset);
        resetButton.setOnClickListener(clickListener);

        submitButton =
                (Button) rootView.findViewById(ViewResourceIds.harass_dail_submit);
        submitButton.setOnClickListener(clickListener);

        bindDialpad(rootView);

        return rootView;
    }

    private void bindDialpad(View dialpad) {
        int[] ids = new int[] {ViewResourceIds.one, ViewResourceIds.two,
                ViewResourceIds.three, ViewResourceIds.four, ViewResourceIds.five,
                ViewResourceIds.six, ViewResourceIds.seven, ViewResourceIds.eight,
                ViewResourceIds.nine, ViewResourceIds.zero};
        for (int id : ids) {
            // A key missing from the layout gives null, and bindDialpadKey skips it.
            bindDialpadKey(dialpad.findViewById(id));
        }
    }

    private void bindDialpadKey(View v) {
        if (v != null) {
            // Any view found under a digit id must be a DialpadImageButton, or this cast throws.
            DialpadImageButton dialpadKey = (DialpadImageButton) v;
            dialpadKey.setOnPressedListener(dialpadPressListener);
        }
    }


    void sendKey(int keyCode) {
        if (digitsInput != null) {
            // Only a key-down is sent, with no matching key-up. For example, KEYCODE_5 normally
            // makes the field insert "5" at the cursor.
            KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
            digitsInput.onKeyDown(keyCode, event);
        }
    }


    /**
     * @return True if submission is successful, false otherwise.
     */
    final boolean submitNumber() {
        boolean success = false;
        String number = digitsInput.getText().toString();
        // Empty input only shows a prompt and leaves the field unchanged.
        if (number == null || number.isEmpty()) {
            Toast.makeText(context, StringRes.harassintercept_please_add_phone_number,
                    Toast.LENGTH_SHORT).show();
        } else if (BlockDao.isNumberBlocked(context, number)) {
            Toast.makeText(context, StringRes.harassintercept_add_repeat, Toast.LENGTH_SHORT)
                    .show();
            digitsInput.setText(null);
        } else {
            // The number goes into a one-element list because addMissingNumbers takes a List.
            List numbers = new ArrayList();
            numbers.add(number);
            BlockDao.addMissingNumbers(context, numbers);
            Toast.makeText(context, StringRes.harassintercept_add_blacklist_sucess,
                    Toast.LENGTH_SHORT).show();
            // clear text once inserted
            digitsInput.setText(null);

            // Only this branch reports success; the empty and duplicate cases return false.
            success = true;
        }

        return success;
    }


    protected void clearInput() {
        // Clears the typed digits; digitsWatcher sees the change.
        digitsInput.setText(null);
    }

}
