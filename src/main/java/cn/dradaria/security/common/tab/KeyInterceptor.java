/*
 * Handler for key presses forwarded by the tab host; returning true consumes the key.
 */
package cn.dradaria.security.common.tab;

import android.view.KeyEvent;

public interface KeyInterceptor {
    boolean handleKey(int keyCode, KeyEvent event);
}
