/*
 * Decides whether a paste of the given length may go into a text box.
 */
package cn.dradaria.security.userfeedback;

public interface PasteListener
{
    boolean canPaste(int length);
}
