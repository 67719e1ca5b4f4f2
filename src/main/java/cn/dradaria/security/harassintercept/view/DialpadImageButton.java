/*
 * An image button for a dialpad that reports every change of its pressed state to one
 * OnPressedListener. With accessibility on, it also sends a click when a touch-exploration hover
 * leaves inside the padded content area. setPressed drives the listener, and performClick and
 * onHoverEvent both run through it. onSizeChanged keeps hitRect current, and onHoverEvent reads it
 * to decide whether a hover exit counts as a click.
 */
package cn.dradaria.security.harassintercept.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageButton;

public class DialpadImageButton  extends ImageButton{

    /**
     * Single listener; setting a new one replaces the old, and null turns notifications off.
     */
    private OnPressedListener pressedListener;

    /**
     * The content area inside the padding, in view coordinates. It stays empty until the first
     * size change fills it in.
     */
    private Rect hitRect = new Rect();

    private AccessibilityManager accessibilityManager;
    
    public DialpadImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAccessibility(context);

    }
    public DialpadImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAccessibility(context);

    }
    
    public void setOnPressedListener(OnPressedListener listener) {
        pressedListener = listener;
    }
    
    private void initAccessibility(Context context) {
        accessibilityManager = (AccessibilityManager) context.getSystemService(
                Context.ACCESSIBILITY_SERVICE);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The listener fires on every call, including calls that repeat the current state.
        super.setPressed(pressed);
        if (pressedListener != null) {
            pressedListener.onPressedChanged(this, pressed);
        }

    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 100x100 view with 10 px padding on each side gives (10,10)-(90,90).
        // Rect.contains treats right and bottom as exclusive, so x=90 falls outside.
        hitRect.left = getPaddingLeft();
        hitRect.right = w - getPaddingRight();
        hitRect.top = getPaddingTop();
        hitRect.bottom = h - getPaddingBottom();
    }
    
    @Override
    public boolean performClick() {
        // When accessibility is on and the button is not already down, a press then a release is
        // sent first, so the listener sees a full press cycle before the click runs.
        if (accessibilityManager.isEnabled() && !isPressed()) {
            setPressed(true);
            setPressed(false);
        }
        return super.performClick();
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_HOVER_ENTER:
                    // The view stays non-clickable while the finger explores it and becomes
                    // clickable again on exit.
                    setClickable(false);
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    // A hover exit counts as activation only when it ends inside hitRect; exiting
                    // over the padding or outside the view sends no click.
                    if (hitRect.contains((int)event.getX(), (int)event.getY())) {
                        performClick();
                    }
                    setClickable(true);
                    break;
            }
        }
        return super.onHoverEvent(event);
    }

}
