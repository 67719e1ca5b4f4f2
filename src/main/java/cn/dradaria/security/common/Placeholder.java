package cn.dradaria.security.common;

/**
 * An empty final class with no members.
 */
public final class Placeholder {
}
