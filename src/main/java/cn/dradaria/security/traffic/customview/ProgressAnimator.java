package cn.dradaria.security.traffic.customview;

import android.os.Handler;

/**
 * Raises a CircleProgress from 0 to its end value in steps, one step a frame, and tells its
 * notifier once when the progress reaches the warning percentage.
 */
class ProgressAnimator implements Runnable {

	final CircleProgress view;
	private final Handler handler = new Handler();
	private int step = 1;
	private int current;
	private boolean notified;

	ProgressAnimator(CircleProgress view) {
		this.view = view;
	}

	void start(int step) {
		handler.removeCallbacks(this);
		this.step = step > 0 ? step : 1;
		current = 0;
		notified = false;
		handler.post(this);
	}

	@Override
	public void run() {
		current = Math.min(current + step, view.endValue);
		view.setMainProgress(current);
		if (!notified && view.notifier != null && current >= view.warningValue) {
			notified = true;
			view.notifier.onQuotaExceeded();
		}
		if (current < view.endValue) {
			handler.postDelayed(this, 16L);
		}
	}
}
