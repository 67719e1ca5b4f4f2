/*
 * Drives the scan button's visuals. After inflation it sizes the cleanup, light and ring images to
 * the screen width and attaches the tap handler. A pulsing light, rebuilt on each start, runs
 * while idle, and a spinning ring shows during work; the ring's interpolator eases in once after
 * each reset of animating. Progress and score share one text view. startScanAnimation must run
 * before stopScanAnimation or hideScanAnimation, since the pulse fields are null until then.
 */
package cn.dradaria.security.main.customview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.security.NubiaSecurity;
import cn.dradaria.security.R;

public class CustomFrameLayout extends FrameLayout {

	private ImageView cleanupImage;
	private ImageView ringImage;
	private ImageView lightImage;
	private TextView progressText;
	private AnimatorSet pulseSet;
	private ObjectAnimator pulseAnimator;
	private ObjectAnimator ringRotator;
	/**
	 * Set through setClickOptListener and read on every tap, so it must be set before the first
	 * tap.
	 */
	ScanStateCallback clickCallback;
	/**
	 * Read and cleared by ScanInterpolator near the end of a turn; while true, the ring's progress
	 * is squared so it eases in.
	 */
	boolean animating = true;

	public CustomFrameLayout(Context context) {
		super(context);
	}

	public CustomFrameLayout(Context context, AttributeSet attributeset) {
		super(context, attributeset);
	}

	public CustomFrameLayout(Context context, AttributeSet attributeset, int i) {
		super(context, attributeset, i);
	}

	protected void onFinishInflate() {
		super.onFinishInflate();
		cleanupImage = (ImageView) findViewById(R.id.cleanupImageView);
		lightImage = (ImageView) findViewById(R.id.lightImageView);
		android.widget.FrameLayout.LayoutParams lyp = new android.widget.FrameLayout.LayoutParams(cleanupImage.getLayoutParams());
		// Multiplying before dividing keeps the integer ratio from truncating to zero: width 1080
		// gives 705, width 720 gives 470.
		lyp.height = lyp.width = 705 * NubiaSecurity.getScreenWidth() / 1080;
		lyp.gravity = Gravity.CENTER;
		// Same size as lyp; this one instance is shared by the cleanup and ring images.
		android.widget.FrameLayout.LayoutParams lyp2 = new android.widget.FrameLayout.LayoutParams(cleanupImage.getLayoutParams());
		lyp2.height = lyp2.width = 705 * NubiaSecurity.getScreenWidth() / 1080;
		lyp2.gravity = Gravity.CENTER;
		cleanupImage.setLayoutParams(lyp2);
		lightImage.setLayoutParams(lyp);
		ringImage = (ImageView) findViewById(R.id.ringImageView);
		ringImage.setLayoutParams(lyp2);
		progressText = (TextView) findViewById(R.id.progressTextView);
		initRingRotation();
		cleanupImage.setOnClickListener(new CleanupClickListener(this));
	}

	public void startScanAnimation() {
		startPulseAnimation();
	}

	public void stopScanAnimation() {
		// Listeners are dropped before the cancel so the pulse listener is not told about it.
		pulseAnimator.removeAllListeners();
		pulseAnimator.cancel();
		lightImage.clearAnimation();
		pulseSet.cancel();
	}

	public void showRing() {
		ringImage.setVisibility(VISIBLE);
		ringRotator.start();
	}

	private void initRingRotation() {
		ringRotator = ObjectAnimator.ofFloat(ringImage, View.ROTATION, new float[] { 0.0F, 360F });
		ringRotator.setDuration(1000L);
		ringRotator.setInterpolator(new ScanInterpolator(this));
		// -1 repeats forever, one turn per second.
		ringRotator.setRepeatCount(-1);
	}

	private void startPulseAnimation() {
		pulseAnimator = createPulseAnimator();
		pulseSet = new AnimatorSet();
		pulseSet.playTogether(new Animator[] { pulseAnimator });
		pulseSet.start();
	}

	private ObjectAnimator createPulseAnimator() {
		// Each pulse swings from 10 to -30 degrees while alpha rises to 1 and falls back to 0,
		// over three seconds.
		PropertyValuesHolder rotationHolder = PropertyValuesHolder.ofFloat(ROTATION, new float[] { 10F, -30F });
		PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat(ALPHA, new float[] { 0.0F, 1.0F, 0.0F });
		ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(lightImage, new PropertyValuesHolder[] { rotationHolder, alphaHolder });
		animator.setDuration(3000L);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.addListener(new PulseAnimatorListener(this, animator));
		lightImage.setVisibility(VISIBLE);
		return animator;
	}

	public void hideScanAnimation() {
		// end() jumps the pulse to its final state; animating is reset so the ring's next turn
		// eases in again.
		pulseSet.end();
		lightImage.setVisibility(INVISIBLE);
		animating = true;
	}

	public void setClickOptListener(ScanStateCallback callback) {
		clickCallback = callback;
	}

	public void setProgress(int i) {
		// Values above 99 stop and hide the ring; 100 hides it and shows "100%".
		if (i > 99)
			hideRing();
		progressText.setText((new StringBuilder(String.valueOf(i))).append("%").toString());
	}

	public void setScore(int score) {
		// The string resource is a format pattern filled with the score.
		String scoreStr = getContext().getResources().getString(R.string.optscore);
		progressText.setText(String.format(scoreStr, new Object[] { Integer.valueOf(score) }));
	}

	public void hideRing() {
		// Null before onFinishInflate has run, and then there is nothing to stop.
		if (ringRotator != null) {
			ringRotator.cancel();
			ringImage.setVisibility(INVISIBLE);
		}
	}

	public void setOptClickable(boolean flag) {
		cleanupImage.setClickable(flag);
	}

}
