package cn.dradaria.security.common.tab;

/**
 * Lets hosted fragments control the bottom bar, bottom button label and state, and key
 * handling by tab index.
 */
public interface TabHostListener {
    void setTabBottomVisible(int index, boolean visible);
    void setTabBottomText(int index, int resId);
    void setKeyListener(KeyInterceptor listener);
    void setItemText(int index, int resId);
    void setItemEnabled(int index, boolean enabled);
}
