/*
 * Declares an empty final class with no fields or methods to reference.
 */
package cn.dradaria.security.nbsecurityclear;

public final class AttrIds {
}
