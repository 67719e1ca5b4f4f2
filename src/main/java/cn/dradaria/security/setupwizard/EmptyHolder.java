/*
 * Declares a final class with no members, used nowhere in the shown code.
 */
package cn.dradaria.security.setupwizard;

public final class EmptyHolder {
}
