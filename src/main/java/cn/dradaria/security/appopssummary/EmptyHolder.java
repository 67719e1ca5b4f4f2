/*
 * Declares an empty final class with no fields or methods.
 */
package cn.dradaria.security.appopssummary;

public final class EmptyHolder {
}
