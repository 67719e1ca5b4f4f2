package cn.dradaria.security.privacy.ui;

/**
 * Holds no members.
 */
public final class EmptyHolder {
}
