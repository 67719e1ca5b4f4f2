/*
 * Receives a fragment's single outcome: success with the encoded pattern, or failure with a
 * reason.
 */
package cn.dradaria.security.common.pattern;

public interface ResultCallback {
    
    /*
     * @param success whether operation succeed @param message success/error info message
     */
    public void onResult(boolean success, String message);
}
