package cn.dradaria.security.traffic.ui;

/**
 * A tap on an app row takes the bottom hint away.
 */
class TrafficChangeListenerImpl implements TrafficChangeListener {
	final TrafficMainActivity activity;

	TrafficChangeListenerImpl(TrafficMainActivity activity) {
		this.activity = activity;
	}

	public void notifyChanged() {
		activity.hideBottomMessage();
	}
}
