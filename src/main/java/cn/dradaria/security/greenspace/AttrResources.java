/*
 * An empty final class that declares no attribute ids or other members.
 */
package cn.dradaria.security.greenspace;

public final class AttrResources {
}
