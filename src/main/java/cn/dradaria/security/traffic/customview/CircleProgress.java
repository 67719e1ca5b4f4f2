/*
 * Draws a circular gauge as a stack of horizontal lines clipped to a circle, filled from the top
 * down to a depth proportional to the main progress percentage, plus a dashed white marker line at
 * a warning percentage read from preferences. Styled attributes configure the painter at
 * construction. The square size is taken from the background drawable, so drawing relies on a
 * background being set. Progress arrives through setMainProgress or the animator started by
 * startProgress. Each invalidate leads to onDraw, which rebuilds the segment list from the current
 * progress.
 */
package cn.dradaria.security.traffic.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import cn.dradaria.security.traffic.StyleableIds;
import cn.dradaria.security.traffic.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CircleProgress extends View {

	/**
	 * Segments for the current frame, cleared and refilled by buildLines on every draw that has
	 * nonzero progress.
	 */
	public List lines = new ArrayList();

	private CircleProgressPainter painter;
	private ProgressAnimator animator;
	private Drawable background;

	private int mainProgress;
	ProgressNotifier notifier;
	int endValue;
	private Context context;
    int warningValue;

	public CircleProgress(Context context) {
		super(context);
		this.initialize();
		this.context = context;
	}

	public CircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		this.initialize();
		TypedArray a = context.obtainStyledAttributes(attrs,
				StyleableIds.CircleProgressBar);
		// Attributes are read by index with defaults: sweep angle 210, padding 12, dash flag true,
		// dash offset 10 and a yellow colour.
		painter.setSweepAngle(a.getInt(5, 210));
		painter.padding = a.getInt(4, 12);
		boolean dashtype = a
				.getBoolean(1, true);
		int dashOffset = a.getInt(2, 10);
		if (!dashtype) {
			painter.setGap(dashOffset);
		}
		painter.setGap(3);
		int color = a.getColor(3,
				0xffffcc00);
		painter.setColor(color);
		a.recycle();
	}

	/**
	 * Progress 0 makes onDraw skip the fill lines, so only the warning marker shows until progress
	 * is set.
	 */
	private void initialize() {
		painter = new CircleProgressPainter(this);
		animator = new ProgressAnimator(this);
		mainProgress = 0;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A background's minimum width replaces the width spec's size, and resolveSize fits it
		// into both specs, so the view stays square when both specs allow.
		int size = View.MeasureSpec.getSize(widthMeasureSpec);
		background = this.getBackground();
		if (background != null) {
			size = background.getMinimumWidth();
		}
		int width = this.resolveSize(size, widthMeasureSpec);
		int height = this.resolveSize(size, heightMeasureSpec);
		this.setMeasuredDimension(width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@SuppressLint("DrawAllocation")
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		canvas.translate(painter.padding, painter.padding);

		// The radius is half the background's right edge, less the padding; for right 240 and
		// padding 12 this gives 120 - 12 = 108.
		int painheight = background.getBounds().right / 2;
		int height = painheight - painter.padding;
		if (mainProgress != 0) {
			// Multiply before the integer divide, e.g. progress 50 and height 100 give
			// 50*200/100 = 100. The canvas is already moved by the padding.
			int lMainValue = mainProgress * (height) * 2 / 100;
			lines.clear();
			this.buildLines(height, lMainValue);// 计算刻度线
			for (Iterator i = lines.iterator(); i.hasNext();) {
				ProgressSegment tSegment = (ProgressSegment) i.next();
				canvas.drawLine(tSegment.getStartX(), tSegment.getStartY(),
						tSegment.getEndX(), tSegment.getEndY(), painter.linePaint);
			}
		}
        // The warning percent is re-read on every draw; a stored 0 counts as unset and becomes 85.
        int trafficWarningProgress = PreferenceUtil.getIntPref(context, "traffic_warning_name", "traffic_warning_value");
        if(trafficWarningProgress == 0)trafficWarningProgress=85;
        int lSecondValue = trafficWarningProgress * (height) * 2 / 100;
        // 画虚线的层对象
        Paint mPaint;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(1f);
        DashPathEffect dashPathEffect = new DashPathEffect(new float[] { 1,
                2, 4, 8 }, 1);
        // 间隔1,2,4,8显示点，偏移间隔

        mPaint.setPathEffect(dashPathEffect);
        // Half chord width at row y of a circle of radius r is sqrt(2ry - y²). For r 100 and y 170
        // this is about 71.4. Beyond 2r the root is NaN.
        double ldy = Math.sqrt(height*2 * lSecondValue - lSecondValue
                * lSecondValue);
        canvas.drawLine((float) (height - ldy), lSecondValue,
                (float) (height + ldy), lSecondValue, mPaint);
	}

	/**
	 * Synchronized together with getMainProgress; invalidate schedules the onDraw that rebuilds
	 * the segments.
	 */
	public synchronized void setMainProgress(int mainProgress) {
		this.mainProgress = mainProgress;
		this.invalidate();
		lines.clear();
	}

	/**
	 * Adds one segment per pixel row from 0 to aMainValue - 1, each a chord of the circle of
	 * radius aHeight centred at (aHeight, aHeight); row 0 is a zero-length chord.
	 */
	private void buildLines(int aHeight, int aMainValue) {
		for (int i = 0; i < aMainValue; i++) {
			double tdy = Math.sqrt(aHeight * 2 * i - i * i);
			ProgressSegment tSegment = new ProgressSegment();
			tSegment.setStartX((float) (aHeight - tdy));
			tSegment.setStartY(i);
			tSegment.setEndX((float) (aHeight + tdy));
			tSegment.setEndY(i);
			lines.add(tSegment);
		}
	}

	public synchronized int getMainProgress() {
		return mainProgress;
	}

	/**
	 * Hands the target value to the animator created in initialize.
	 */
	public void startProgress(int value) {
		animator.start(value);
	}

	/**
	 * Caches the warning percent with the same 85 fallback that onDraw uses.
	 */
	public void setNotifier(ProgressNotifier notifier) {
		this.notifier = notifier;
        warningValue = PreferenceUtil.getIntPref(context, "traffic_warning_name", "traffic_warning_value");
        if(warningValue == 0)warningValue=85;
	}

    public void  setEndValue(int endValue){
         this.endValue=endValue;
    }

}
