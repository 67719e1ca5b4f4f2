/*
 * Plain holder for one CommonListAdapter row: icon, title, count, type and checked flag.
 */
package cn.dradaria.security.harassintercept.ui;

class CommonListItem {
    public int iconRes;
    public String title;
    public int count;
    public int type;
    public boolean checked;
}
