/*
 * Time curve for the ring: squares progress (0.5 becomes 0.25) until a turn reaches 0.98, then
 * passes progress through unchanged until animating is set again.
 */
package cn.dradaria.security.main.customview;

import android.animation.TimeInterpolator;

class ScanInterpolator implements TimeInterpolator {

	final CustomFrameLayout layout;

	ScanInterpolator(CustomFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public float getInterpolation(float input) {
		if (layout.animating) {
			if (input >= 0.98D)
				layout.animating = false;
			input *= input;
		}
		return input;
	}

}
