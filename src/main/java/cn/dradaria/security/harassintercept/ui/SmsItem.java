/*
 * Mutable holder for one listed message: row id, address, display body and selection flag.
 */
package cn.dradaria.security.harassintercept.ui;

public class SmsItem {
    public int id;
    public String address;
    public String body;
    public boolean selected;

    public void setSelected(boolean status) {
        this.selected = status;
    }
}
