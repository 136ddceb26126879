package app.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes an event registration by means of annotation.
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface EventRegistration {

    /**
     * Gets the event scope, {@link EventScope#EMPTY} by default.
     *
     * @return event scope
     */
    EventScope scope() default EventScope.EMPTY;

    /**
     * Gets the binding event IDs.
     *
     * @return event IDs
     */
    String[] events();

    /**
     * Gets the bundle name, {@code android-phone-mobilesdk-quinox} by default.
     *
     * @return bundle name
     */
    String bundleName() default "android-phone-mobilesdk-quinox";

    /**
     * Specifies whether loading is lazy, {@code true} by default.
     *
     * @return is lazy
     */
    boolean isLazy() default true;
}
