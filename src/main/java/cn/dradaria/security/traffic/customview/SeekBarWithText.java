/*
 * Shows a popup text label that follows the thumb of a seek bar while it is dragged. The popup is
 * inflated once in the constructor. It is shown once a move passes 10 px from the touch-down point
 * and dismissed on release. Each onDraw repositions and resizes it from the current progress and
 * the bar's screen location, while dispatchTouchEvent keeps the parent from taking over the drag.
 */
package cn.dradaria.security.traffic.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.dradaria.security.traffic.TrafficLayoutIds;
import cn.dradaria.security.traffic.TrafficViewIds;

public class SeekBarWithText extends SeekBar {
	
	private LayoutInflater inflater;
	private View popupView;
	private PopupWindow popupWindow;
	private TextView popupText;
	/**
	 * This 25 px margin sets both the popup's vertical gap above the bar and the track width used
	 * to place it horizontally.
	 */
	private final int popupMargin = 25;

    private float touchDownX = 0;
    private int[] location;
	public SeekBarWithText(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflater = LayoutInflater.from(context);
		popupView = inflater.inflate(TrafficLayoutIds.traffic_warning_popmenu, null);
		popupText = (TextView) popupView.findViewById(TrafficViewIds.traffic_tvPop);
		// The popup gets its real size later, from the measured popup view passed to update in
		// onDraw.
		popupWindow = new PopupWindow(popupView, popupView.getWidth() , popupView.getHeight(), true);
        location = new int[2];
	}

	public void setSeekBarText(String s) {
		popupText.setText(s);
	}

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Stops a scrolling parent from intercepting the gesture, so horizontal drags stay with
        // the bar.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);

    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				touchDownX = event.getX();
				break;
			case MotionEvent.ACTION_UP:
				popupWindow.dismiss();
				break;
			case MotionEvent.ACTION_MOVE:
				// A negative vertical offset lifts the popup above the anchor; for a height of 40
				// the offset is -(80 + 25) = -105.
				if (Math.abs(touchDownX - event.getX()) >= 10.0F) {
					popupWindow.showAsDropDown(this, (int) event.getX(), -(2 * getHeight() + popupMargin));
				}
				break;
		}

		return super.onTouchEvent(event);
    }
    private int measureWidth(View view) { 
        // Measuring with UNSPECIFIED lets the popup view take its content size.
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED); 
        view.measure(w, w); 
        return view.getMeasuredWidth(); 
    } 
    private int measureHeight(View view) { 
        int w = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED); 
        view.measure(w, w); 
        return view.getMeasuredHeight(); 
    } 
    @Override
    protected synchronized void onDraw(Canvas canvas) {
    	// This is the thumb's x within the track; progress 50 of max 100 on width 425 gives 50 *
    	// 400 / 100 = 200.
    	int xx = this.getProgress() * (this.getWidth() - popupMargin) / this.getMax();
    	// location still holds the screen position stored on the previous draw, because
    	// getLocationOnScreen runs after this line.
    	int yy = location[1] - this.measureHeight(popupView);
        super.onDraw(canvas);
        try {
            if (popupWindow != null) {
            	this.getLocationOnScreen(location);
            	// Centres the popup over xx by subtracting half its width and adding 12 (25 / 2 in
            	// integer maths); any exception here is swallowed.
            	popupWindow.update(location[0] +xx - this.measureWidth(popupView)/2 + popupMargin/2, yy, this.measureWidth(popupView), this.measureHeight(popupView));
            }
        } catch (Exception e) {
        	
        }
    }
}
