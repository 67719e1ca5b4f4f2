/*
 * Caches a menu cell's icon and label views so that a recycled cell skips the findViewById
 * lookups.
 */
package cn.dradaria.security.privacy.ui;

import android.widget.ImageView;
import android.widget.TextView;

public class MenuViewHolder {
	public ImageView icon;
	public TextView label;
	final MenuGridAdapter owner;

	public MenuViewHolder(MenuGridAdapter o) {
		this.owner = o;
		icon = null;
		label = null;
	}
	
}
