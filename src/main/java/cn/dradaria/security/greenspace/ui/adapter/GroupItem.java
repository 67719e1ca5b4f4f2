/*
 * Plain model for one list group: title, tips text, icon, an expanded flag that starts false and a
 * children array of [label, size] rows that stays null until set.
 */
package cn.dradaria.security.greenspace.ui.adapter;

import android.graphics.drawable.Drawable;

public class GroupItem {

    String title;

    String tips;

    private Drawable icon;

    private String[][] children = null;

    private boolean expanded = false;

    public void setTitle(String tit) {
        title = tit;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean e) {
        expanded = e;
    }

    public void setChildren(String[][] chi) {
        children = chi;
    }

    public void setIcon(Drawable ico) {
        icon = ico;
    }

    public Drawable getIcon() {
        return icon;
    }

    /**
     * Returns the stored array itself, so writes through it change what the next bind shows.
     */
    public String[][] getChildren() {
        return children;
    }

    public void setTips(String t) {
        tips = t;
    }
}
