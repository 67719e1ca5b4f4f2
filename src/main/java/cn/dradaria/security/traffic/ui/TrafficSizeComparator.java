/*
 * Orders traffic records from most to fewest total bytes (Wi-Fi plus mobile), so totals of 500 and
 * 200 give -1 and 500 sorts first.
 */
package cn.dradaria.security.traffic.ui;

import java.util.Comparator;

import cn.dradaria.security.traffic.data.AppTraffic;

class TrafficSizeComparator implements Comparator<AppTraffic> {
	final TrafficMainAdapter adapter;
	TrafficSizeComparator(TrafficMainAdapter adapter){
		this.adapter = adapter;
	}
    public int compare(AppTraffic app1, AppTraffic app2) {
        return compareTraffic(app1, app2);
    }

    public int compareTraffic(AppTraffic app1, AppTraffic app2) {
        // Summed as long, so large byte counts keep their full range.
        long a1 = app1.wifiBytes + app1.mobileBytes;
        long a2 = app2.wifiBytes + app2.mobileBytes;
        // descending by total traffic, without narrowing the difference to int
        return a2 < a1 ? -1 : (a2 == a1 ? 0 : 1);
    }
}
