/*
 * The clear screen's button frame. When attached, it sizes two cleanup images and a spinning image
 * from the static screen width, hooks up the tap handler and starts an endless rotation. The tap
 * handler checks the two step sets. startClearAnimation swaps in a frame animation, and
 * stopClearAnimation restores the static image and ends the spin.
 */
package cn.dradaria.security.nbsecurityclear;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.BitSet;

public class CustomFrameLayout extends FrameLayout {

	private ImageView cleanupImage2;
	private ImageView cleanupImage1;
	ImageView animationImage;
	private AnimationDrawable animationDrawable;
	/**
	 * Three step flags each; the clear tasks set bits of B (0 memory, 1 self-start, 2 green
	 * space), and the tap handler needs all of A or all of B.
	 */
	BitSet clearStepsA = new BitSet(3);
	BitSet clearStepsB = new BitSet(3);
	private ObjectAnimator rotationAnimator;
	/**
	 * Null until setClearListener is called; the tap handler skips the call while it is null.
	 */
	ClearRequestListener clearListener;

	public CustomFrameLayout(Context context) {
		super(context);
	}

	public CustomFrameLayout(Context context, AttributeSet attributeset) {
		super(context, attributeset);
	}

	public CustomFrameLayout(Context context, AttributeSet attributeset, int i) {
		super(context, attributeset, i);
	}

	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		cleanupImage1 = (ImageView) findViewById(ViewIds.cleanupImageView1);
		cleanupImage2 = (ImageView) findViewById(ViewIds.cleanupImageView2);
		android.widget.FrameLayout.LayoutParams lyp = new android.widget.FrameLayout.LayoutParams(cleanupImage1.getLayoutParams());
		// Reads the screen width the activity stores in onCreate; width 1080 gives 705 * 4 / 5 =
		// 564 pixels.
		lyp.height = lyp.width = (705 * NBSecurityClearActivity.screenWidth / 1080) * 4 / 5;
		lyp.gravity = Gravity.CENTER;
		cleanupImage1.setLayoutParams(lyp);
		android.widget.FrameLayout.LayoutParams lyp2 = new android.widget.FrameLayout.LayoutParams(cleanupImage2.getLayoutParams());
		// Width 1080 gives 654 * 4 / 5 = 523 after integer division.
		int size = (654 * NBSecurityClearActivity.screenWidth / 1080) * 4 / 5;
		lyp2.width = size;
		lyp2.height = size;
		lyp2.gravity = Gravity.CENTER;
		cleanupImage2.setLayoutParams(lyp2);
		cleanupImage2.setOnClickListener(new ClearButtonClickListener(this));
		animationImage = (ImageView) findViewById(ViewIds.animationDrawableImageView);
		android.widget.FrameLayout.LayoutParams lyp3 = new android.widget.FrameLayout.LayoutParams(animationImage.getLayoutParams());
		// Four fifths of the inner image: 523 gives 418.
		lyp3.height = lyp3.width = size * 4 / 5;
		lyp3.gravity = Gravity.CENTER;
		animationImage.setLayoutParams(lyp3);
		startRotation();
	}

	private void startRotation() {
		rotationAnimator = ObjectAnimator.ofFloat(animationImage, View.ROTATION, new float[] { 0.0F, 360F });
		rotationAnimator.setDuration(1000L);
		// -1 repeats forever, one linear turn per second.
		rotationAnimator.setRepeatCount(-1);
		rotationAnimator.setInterpolator(new LinearInterpolator());
		rotationAnimator.addListener(new RotationListener(this));
		rotationAnimator.start();
	}

	public void startClearAnimation() {
		animationImage.setBackgroundResource(DrawableIds.clear_anim);
		animationDrawable = (AnimationDrawable) animationImage.getBackground();
		// The image bitmap is cleared so it does not cover the frame animation in the background.
		animationImage.setImageBitmap(null);
		animationDrawable.start();
	}

	public void stopClearAnimation() {
		// Null when no clear animation has run; then only the rotation is ended.
		if (animationDrawable != null) {
			animationDrawable.stop();
			animationImage.setBackgroundResource(0);
			animationImage.setImageResource(DrawableIds.clear_static);
		}
		rotationAnimator.end();
	}

	public void setClearListener(ClearRequestListener listener) {
		clearListener = listener;
	}

}
