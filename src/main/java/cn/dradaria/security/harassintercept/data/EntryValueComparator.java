/*
 * Orders Map entries by their Integer values in ascending order, as MarkerManager.sortByValue uses
 * it.
 */
package cn.dradaria.security.harassintercept.data;

import java.util.Comparator;
import java.util.Map;

class EntryValueComparator implements Comparator {

    public int compare(Object object1, Object object2) {
        return compareValues((Map.Entry) object1, (Map.Entry) object2);
    }

    public int compareValues(Map.Entry entry1, Map.Entry entry2) {
        // Each value must be an Integer or the cast throws; values 2 and 7 give -5.
        int diff = (Integer) entry1.getValue() - (Integer) entry2.getValue();
        return diff;
    }
}
