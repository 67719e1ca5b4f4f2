package cn.dradaria.security.traffic.customview;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

/**
 * Drawing settings of a CircleProgress: the inner padding and the paint of the fill chords.
 */
class CircleProgressPainter {

	final CircleProgress view;

	int padding = 12;

	Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private int sweepAngle;

	CircleProgressPainter(CircleProgress view) {
		this.view = view;
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(1f);
	}

	void setSweepAngle(int sweepAngle) {
		this.sweepAngle = sweepAngle;
	}

	// each chord is drawn as dots one pixel long, gap pixels apart
	void setGap(int gap) {
		linePaint.setPathEffect(new DashPathEffect(new float[] { 1, gap }, 0));
	}

	void setColor(int color) {
		linePaint.setColor(color);
	}
}
