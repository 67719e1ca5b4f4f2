/*
 * A mutable pair of a value and its selection flag, unselected at creation.
 */
package cn.dradaria.security.common.util;

public class SelectableItem {
    public boolean selected;
    public Object value;

    public SelectableItem(Object value) {
        this.value = value;
    }
}
