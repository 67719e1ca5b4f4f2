/*
 * Lets a fragment intercept a back press; returning true means it handled it.
 */
package cn.dradaria.security.privacy.ui;

interface BackHandler {
    boolean handleBackPress();
}
