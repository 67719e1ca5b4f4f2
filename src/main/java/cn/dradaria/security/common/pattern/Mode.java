/*
 * Selects which stage PatternFragment builds: set, change, verify then clear, or verify.
 */
package cn.dradaria.security.common.pattern;

public enum Mode {
    NEW, MODIFY, CLEAR, VERIFY
}
