package cn.dradaria.security.traffic.data;

import android.graphics.drawable.Drawable;

/**
 * Plain data holder for one uid: labels of every package sharing it, traffic bytes, and the wifi
 * and mobile restricted flags.
 */
public final class AppTraffic {
	public int uid;
	public String[] labels;
	public String packageName;
	public long mobileBytes;
	public long wifiBytes;
	public boolean wifiRestricted;
	public boolean mobileRestricted;
	public Drawable icon;

	public AppTraffic() {

	}

	public AppTraffic(int uid, String label, String packageName, Drawable icon,
			long mobileByte, long wifiByte) {
		super();
		this.uid = uid;
		// Starts with one label; AppTrafficManager appends more for packages sharing the uid.
		this.labels = new String[] { label };
		this.packageName = packageName;
		this.icon = icon;
		this.mobileBytes = mobileByte;
		this.wifiBytes = wifiByte;
		this.wifiRestricted = false;
		this.mobileRestricted = false;
	}

	public long getMobileBytes() {
		return mobileBytes;
	}

	public long getWifiBytes() {
		return wifiBytes;
	}

}
