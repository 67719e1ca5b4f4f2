/*
 * Plain holder for one UnmarkListAdapter row: text, type and checked flag.
 */
package cn.dradaria.security.harassintercept.ui;

class UnmarkItem {
    public String text;
    public int type;
    public boolean checked;
}
