/*
 * Declares an empty public final class.
 */
package cn.dradaria.security.traffic;

/**
 * With no fields or methods, the class holds no state. The final modifier stops any subclass from
 * adding some.
 */
public final class ResourceHolderStub {
}
