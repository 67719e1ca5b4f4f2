/*
 * Declares an empty final class that holds no members or state.
 */
package cn.dradaria.security.harassintercept;

public final class HarassInterceptResourceRoot {
}
