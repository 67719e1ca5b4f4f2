/*
 * Three display states, Correct, Animate and Wrong, as plain constants with no data or behaviour
 * attached.
 */
package cn.dradaria.security.common.view;

public enum DisplayMode {
    Correct, Animate, Wrong
}
