package cn.dradaria.security.traffic.customview;

/**
 * Told by CircleProgress when its animated progress reaches the warning percentage.
 */
public interface ProgressNotifier {
	public void onQuotaExceeded();
}
