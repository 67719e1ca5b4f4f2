package cn.dradaria.security.main.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

/**
 * Plays the light's pulse again half a second after each pulse ends, so it keeps pulsing; a
 * cancelled pulse stays stopped.
 */
class PulseAnimatorListener extends AnimatorListenerAdapter implements Runnable {

	final CustomFrameLayout frame;
	private final ObjectAnimator animator;
	private boolean cancelled = false;

	PulseAnimatorListener(CustomFrameLayout frame, ObjectAnimator animator) {
		this.frame = frame;
		this.animator = animator;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		cancelled = true;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		if (!cancelled) {
			frame.postDelayed(this, 500L);
		}
	}

	@Override
	public void run() {
		if (!cancelled) {
			animator.start();
		}
	}
}
