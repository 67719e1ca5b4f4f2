/*
 * Holds four fixed int identifiers as public constants, with no methods or state.
 */
package cn.dradaria.security.traffic;

public final class AnimationResources {

    public static final int in = 2130968579;

    public static final int in_animation = 2130968580;

    public static final int out = 2130968585;

    public static final int out_animation = 2130968586;

}
