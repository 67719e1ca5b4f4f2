/*
 * Holds the single alert ID, which the static block assigns rather than an inline constant.
 */
package cn.dradaria.security.safeguard.remoteguard;

/**
 * 此类用于获取资源ID
 */
public final class IdRes2 {

    public static final int alert;

    static {
        alert = 2131165184;
    }
}
