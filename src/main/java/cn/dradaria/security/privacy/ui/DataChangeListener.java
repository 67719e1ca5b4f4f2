/*
 * Reloads the image grid whenever the privacy data reports a change, and shows the no-content view
 * if the reload left the grid empty.
 */
package cn.dradaria.security.privacy.ui;

import android.view.View;

import cn.dradaria.security.privacy.data.ChangeListener;

public class DataChangeListener implements ChangeListener {

	final PrivacyImageFragment fragment;

	public DataChangeListener(PrivacyImageFragment owner) {
		fragment = owner;
	}

	@Override
	public void onChanged() {
		fragment.loadImages();
		  if (fragment.adapter.getCount() == 0) {
	            fragment.nocontentLayout.setVisibility(View.VISIBLE);
	        }
	}
}
