package cn.dradaria.security.traffic.service;

import java.util.Comparator;

import cn.dradaria.security.traffic.data.AppTraffic;

/**
 * Sorts AppTraffic items by wifiBytes. Items of any other type throw ClassCastException.
 */
class FlowComparator implements Comparator<Object> {

    final UpdateTrafficService service;

    FlowComparator(UpdateTrafficService updateTrafficService) {
        service = updateTrafficService;
    }

    @Override
    public int compare(Object object1, Object object2) {
        final AppTraffic list1 = (AppTraffic) object1;
        final AppTraffic list2 = (AppTraffic) object2;
        return compareByFlow(list1, list2);
    }

    // orders by flow, largest first
    public int compareByFlow(AppTraffic list1, AppTraffic list2) {
        // The operands are reversed so larger values sort first. The values are compared as
        // longs.
        return Long.compare(list2.wifiBytes, list1.wifiBytes);
    }
}
