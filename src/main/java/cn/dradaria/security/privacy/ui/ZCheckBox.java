/*
 * Check box that shows a pressed or normal image matching its state and ignores touches on itself.
 * It changes only when code calls setChecked or toggle. Both of these call the parent first and
 * then swap the drawable, keeping the picture and the state in step.
 */
package cn.dradaria.security.privacy.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CompoundButton;

public class ZCheckBox extends CompoundButton {

    public ZCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCheckBox();
    }

    private void initCheckBox(){
        setClickable(true);
        setButtonDrawable(DrawableIds.common_checkbox_btn_normal);
    }
    public ZCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCheckBox();
    }

    @Override
    public void toggle() {
        super.toggle();
        if(isChecked()){
            setButtonDrawable(DrawableIds.common_checkbox_btn_press);
        }else{
            setButtonDrawable(DrawableIds.common_checkbox_btn_normal);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so it goes back to the parent row, which
        // decides what a tap does.
        return false;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if(checked){
            setButtonDrawable(DrawableIds.common_checkbox_btn_press);
        }else{
            setButtonDrawable(DrawableIds.common_checkbox_btn_normal);
        }
    }

    public ZCheckBox(Context context) {
        super(context);
        initCheckBox();
    }
}
