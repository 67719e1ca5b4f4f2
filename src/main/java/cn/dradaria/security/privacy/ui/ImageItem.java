/*
 * Holds one grid image's database record, its cached thumbnail and a flag that marks a thumbnail
 * load in progress.
 */
package cn.dradaria.security.privacy.ui;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

import cn.dradaria.security.privacy.database.PrivacyInfoTable;

public class  ImageItem {

	/**
	 * The soft reference lets the system reclaim the thumbnail under memory pressure, and
	 * getBitmap then returns null again.
	 */
	private SoftReference thumbnailRef;
	private boolean loading = false;

	PrivacyInfoTable info;

	ImageItem(PrivacyInfoTable info) {
		this.info = info;
	}
	
	Bitmap getBitmap() {
		if (thumbnailRef == null) {
			return null;
		}

		return (Bitmap) thumbnailRef.get();
	}

	void setBitmap(Bitmap bitmap) {
		thumbnailRef = new SoftReference<Bitmap>(bitmap);
		loading = false;
	}

	boolean isLoading() {
		return loading;
	}

	void markLoading() {
		loading = true;
	}
}
