/*
 * Compound select-all control. Each constructor inflates a layout containing a check box and adds
 * it as the only child, and the public methods read or change that inner box. Clicks are handled
 * by whatever listener is set on this outer view.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class PrivacyAllSelectBox extends LinearLayout {
    private CheckBox checkBox;

    public PrivacyAllSelectBox(Context context) {
        super(context);
        inflateLayout(context);
    }

    public PrivacyAllSelectBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    public PrivacyAllSelectBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the layout root's own params are ignored and addView gives
        // it default LinearLayout params.
        View privacySelectBox = inflater.inflate(LayoutIds.privacy_all_select_box,
                null);
        checkBox = (CheckBox) privacySelectBox
                .findViewById(ViewIds.privacy_checkbox_buttom);
        addView(privacySelectBox);

    }

    public void setChecked(boolean ischecked) {
        checkBox.setChecked(ischecked);
    }

    public boolean isAllChecked() {
        return checkBox.isChecked();
    }

    /**
     * Flips the inner box, with the same effect as setChecked(!isAllChecked()).
     */
    public void toggleChecked() {
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }

}
