package cn.dradaria.security.traffic.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.dradaria.security.traffic.TrafficLayoutIds;
import cn.dradaria.security.traffic.data.AppTraffic;
import cn.dradaria.security.traffic.service.UpdateTrafficService;
import cn.dradaria.security.traffic.util.TrafficFormatter;

/**
 * Rows of the lock-screen summary: icon, name and the bytes each app used while the screen was
 * locked (kept in wifiBytes by UpdateTrafficService).
 */
class LockScreenAppAdapter extends SimpleAdapter {
	final TrafficLockScreenActivity activity;

	LockScreenAppAdapter(Context context, TrafficLockScreenActivity activity, String[] from,
			int[] to) {
		super(context, buildRows(from), TrafficLayoutIds.traffic_lock_screen_list_item, from, to);
		this.activity = activity;
		setViewBinder(new SimpleAdapter.ViewBinder() {
			public boolean setViewValue(View view, Object data, String text) {
				if (view instanceof ImageView && data instanceof Drawable) {
					((ImageView) view).setImageDrawable((Drawable) data);
					return true;
				}
				return false;
			}
		});
	}

	private static List<Map<String, Object>> buildRows(String[] from) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		List apps = UpdateTrafficService.lockScreenApps;
		for (int i = 0; i < apps.size(); i++) {
			AppTraffic app = (AppTraffic) apps.get(i);
			Map<String, Object> row = new HashMap<String, Object>();
			row.put(from[0], app.icon);
			row.put(from[1], app.labels[0]);
			row.put(from[2], TrafficFormatter.formatTraffic(app.wifiBytes, 1));
			rows.add(row);
		}
		return rows;
	}
}
