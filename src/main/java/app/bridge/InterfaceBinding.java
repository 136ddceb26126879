package app.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes an interface binding by means of annotation.
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface InterfaceBinding {

    /**
     * Specifies whether loading is lazy.
     *
     * @return {@code true} if loading is lazy
     */
    boolean isLazy();

    /**
     * Gets the interface class of the annotated class.
     *
     * @return class
     */
    Class interfaceClazz();
}
