/*
 * Holds the four child views of one grid cell so a recycled cell can be rebound without looking
 * them up again.
 */
package cn.dradaria.security.privacy.ui;

import android.widget.ImageView;

class ItemViewHolder {
    final PrivateVideoFragment owner;
	ImageView thumbnail;
	ZCheckBox checkBox;
	ImageView playIcon;
	ImageView selectedFrame;
	
	ItemViewHolder(PrivateVideoFragment fragment) {
		owner = fragment;
	}
}
