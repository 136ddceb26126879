package app.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a thread configuration by means of annotation.
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface ThreadConfig {

    /**
     * Gets the name.
     *
     * @return name
     */
    String name();

    /**
     * Gets the thread name.
     *
     * @return thread name
     */
    String threadName();

    /**
     * Gets the weight, {@code 10} by default.
     *
     * @return weight
     */
    int weight() default 10;
}
