package cn.dradaria.security.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation use to define the activity that requires permission to access.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Guarded {

    /**
     * if the permission required for the annotated activity.
     * @return {@code true} if permission required.
     */
    boolean required();

    /**
     * timeout interval.
     * @return timeout interval.
     */
    int timeoutSeconds() default 14;

    /**
     * Defaults to false when the annotation leaves it unset.
     */
    boolean enabled() default false;
}
