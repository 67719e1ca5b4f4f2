/*
 * Callbacks, each taking a list row position, through which swipe actions reach the process
 * screen.
 */
package cn.dradaria.security.appmanage.processmanage.ui;

public interface ProcessActionCallback {
    void killProcess(int position);

    void removeItem(int position);

    void addItem(int position);
}
