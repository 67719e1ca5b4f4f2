package cn.dradaria.security.common;

/**
 * Resource ids for array resources.
 */
public final class ArrayIds {

    public static final int common_harass_categories= 0x7f080000;
}
