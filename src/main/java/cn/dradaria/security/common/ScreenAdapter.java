package cn.dradaria.security.common;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes for screens of any resolution. Layout sizes are designed for a 1080 x 1920 screen;
 * scaleDimension and scaleWidth scale them to this screen once initScale has run.
 */
public class ScreenAdapter {

	private static float heightScale = 1.0F;
	private static float widthScale = 1.0F;

	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static void initScale(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		heightScale = metrics.heightPixels / 1920.0F;
		widthScale = metrics.widthPixels / 1080.0F;
	}

	public static int scaleDimension(int size) {
		return (int) (size * heightScale);
	}

	public static int scaleWidth(int size) {
		return (int) (size * widthScale);
	}

	/**
	 * A mainland mobile number: 11 digits starting with 1, optionally after +86 or 86.
	 */
	public static boolean isMobileNumber(String number) {
		return number != null && number.replaceAll("[\\s-]", "").matches("^(\\+?86)?1\\d{10}$");
	}
}
