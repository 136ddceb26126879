package app.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a dependency by means of annotation.
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface Dependencies {

    /**
     * Gets the dependency classes, none by default.
     *
     * @return dependency classes
     */
    Class[] dependencies() default {};
}
