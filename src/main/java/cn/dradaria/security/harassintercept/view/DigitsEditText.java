/*
 * A digits text field that keeps the soft keyboard hidden and reshapes its own accessibility
 * events. It adds the no-suggestions flag to its input type. After any focus change or touch, it
 * hides the input method if that method is active for this view. Text-change events are rewritten
 * to say one character was added at the end or removed from the end, and focus events are never
 * sent.
 */
package cn.dradaria.security.harassintercept.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class DigitsEditText extends EditText {
    public DigitsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ORing keeps whatever input type the XML attributes set and only adds the flag.
        setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
            Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive(this) limits hiding to the case where this field is the current input target.
        if (inputMethodManager != null && inputMethodManager.isActive(this)) {
            inputMethodManager.hideSoftInputFromWindow(
                    getApplicationWindowToken(), 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // The superclass runs first because EditText touch handling may bring up the keyboard;
        // hiding it afterwards undoes that.
        boolean result = super.onTouchEvent(motionEvent);
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive(this)) {
            inputMethodManager.hideSoftInputFromWindow(
                    getApplicationWindowToken(), 0);
        }
        return result;
    }

    @Override
    public void sendAccessibilityEventUnchecked(AccessibilityEvent event) {

        if (AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED == event.getEventType()) {

            final int addedCount = event.getAddedCount();
            final int removedCount = event.getRemovedCount();
            final int beforeCount = event.getBeforeText().length();
            // handle insert/paste operation
            if (addedCount > removedCount) {
                // Example: pasting "123" into "45" reports added 3, removed 0 and is rewritten to
                // added 1 at index 2, the end of the old text.
                event.setRemovedCount(0);
                event.setAddedCount(1);
                event.setFromIndex(beforeCount);
            }// handle delete
            else if (removedCount > addedCount) {
                // Any deletion is reported as the last character of the old text; deleting 2 chars
                // from "4567" gives removed 1 at index 3.
                event.setRemovedCount(1);
                event.setAddedCount(0);
                event.setFromIndex(beforeCount - 1);
            } else {
                // nothing changed, drop the event
                return;
            }
        } else if (AccessibilityEvent.TYPE_VIEW_FOCUSED == event
                .getEventType()) {
            // Focus events are dropped here and never reach the superclass.
            return;
        }
        super.sendAccessibilityEventUnchecked(event);
    }
}
