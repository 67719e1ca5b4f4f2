package cn.dradaria.security.traffic.ui;

import android.widget.AbsListView;

/**
 * Keeps the activity's scrollState in step with the header (1 while it is collapsed, 0 while it
 * is shown) and hides the bottom hint once the list starts to move.
 */
class ListScrollListener implements AbsListView.OnScrollListener {
	final TrafficMainActivity activity;

	ListScrollListener(TrafficMainActivity activity) {
		this.activity = activity;
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE && activity.autoHide) {
			activity.hideBottomMessage();
		}
	}

	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {
		activity.scrollState = activity.trafficLinearLayout.getTranslationY() < 0 ? 1 : 0;
	}
}
