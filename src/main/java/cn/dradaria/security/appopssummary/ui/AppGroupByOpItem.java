/*
 * One row of AppGroupByOp: the app entry, its mode as last read or set, and whether its mode panel
 * is open.
 */
package cn.dradaria.security.appopssummary.ui;

import cn.dradaria.security.appopssummary.AppEntry;

class AppGroupByOpItem {
    public AppEntry appEntry;
    public int mode;
    public boolean selected;
    final AppGroupByOp owner;

    AppGroupByOpItem(AppGroupByOp listener) {
        owner = listener;
        selected = false;
    }

}
