/*
 * Lets the owner of the list learn that a row was clicked.
 */
package cn.dradaria.security.traffic.ui;

public interface TrafficChangeListener {
    public void notifyChanged();
}
