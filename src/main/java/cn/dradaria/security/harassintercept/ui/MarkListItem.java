/*
 * Plain holder for one MarkListAdapter row: text, code, count, id and checked flag.
 */
package cn.dradaria.security.harassintercept.ui;

class MarkListItem {
    public String text;
    public int code;
    public int count;
    public int id;
    public boolean checked;
}
