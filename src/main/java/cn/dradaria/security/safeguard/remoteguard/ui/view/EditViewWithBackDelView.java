package cn.dradaria.security.safeguard.remoteguard.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.dradaria.security.safeguard.remoteguard.IdRes;
import cn.dradaria.security.safeguard.remoteguard.LayoutRes;

/**
 * Password field with a back-delete button that removes the last character. Focus changes are
 * those of the inner field.
 */
public class EditViewWithBackDelView extends LinearLayout {
    private EditText input;

    public EditViewWithBackDelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(LayoutRes.remoteguard_editview_withbackdel, this, true);
        input = (EditText) findViewById(IdRes.remoteguard_common_input_password);
        findViewById(IdRes.remoteguard_common_inputpwd_backdelete).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Editable text = input.getText();
                        if (text.length() > 0) {
                            text.delete(text.length() - 1, text.length());
                        }
                    }
                });
    }

    public String getContentText() {
        return input.getText().toString();
    }

    public void clearText() {
        input.setText("");
    }

    public void setHint(int resId) {
        input.setHint(resId);
    }

    public void addTextWatcher(TextWatcher watcher) {
        input.addTextChangedListener(watcher);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        input.setOnFocusChangeListener(listener);
    }
}
