/*
 * One row of the picker: a contact's display name paired with one phone number.
 */
package cn.dradaria.security.common.contacts;

public class ContactEntry {
    public String name;
    public String number;
}
