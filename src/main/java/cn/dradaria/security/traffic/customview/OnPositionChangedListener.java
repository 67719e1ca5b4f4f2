package cn.dradaria.security.traffic.customview;

import android.view.View;

/**
 * Told by ExtendedListView where its scroll bar panel stands while the list scrolls.
 */
public interface OnPositionChangedListener {
	public void onPositionChanged(ExtendedListView listView, int position, View scrollBarPanel);

	public void onScrollPositionChanged(View scrollBarPanel, int top);
}
