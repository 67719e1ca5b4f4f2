/*
 * Holds a single animation resource id as a compile-time int constant.
 */
package cn.dradaria.security.greenspace;

public final class AnimResources {
	public static final int greenspace_anim_rotate = 0x7f040000;
}
