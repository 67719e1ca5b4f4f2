/*
 * Holds one row's two display lines plus its message or call-log id, where -1 means the id was not
 * set.
 */
package cn.dradaria.security.privacy.ui;

public class EditItem {

    public String firstLine = null;
    public String secondLine = null;
    public Integer messagesId = -1;
    public Integer callLogId = -1;

}
