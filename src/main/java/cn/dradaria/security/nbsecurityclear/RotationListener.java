package cn.dradaria.security.nbsecurityclear;

import android.animation.Animator;

/**
 * Listener of the endless rotation on the animation image. Once the rotation is ended, the image
 * is set upright again.
 */
class RotationListener implements Animator.AnimatorListener {

	final CustomFrameLayout frame;

	RotationListener(CustomFrameLayout frame) {
		this.frame = frame;
	}

	@Override
	public void onAnimationStart(Animator animation) {
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		frame.animationImage.setRotation(0.0F);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
