/*
 * Declares an empty final class with no fields or methods.
 */
package cn.dradaria.security.appmanage.selfstart;

public final class SelfStartPlaceholder {

}
