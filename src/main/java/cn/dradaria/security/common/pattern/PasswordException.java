/*
 * Carries store failures, either as a message for a broken rule or wrapping an underlying hashing
 * or encryption exception.
 */
package cn.dradaria.security.common.pattern;

public class PasswordException extends Exception {

    // Constructor for general error.
    public PasswordException(String msg) {
        super(msg);
    }
    
    // Constructor for wrapper for another exception.
    public PasswordException(Throwable t) {
        super(t);
    }
}
