package app.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a bridge registration by means of annotation.
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface BridgeRegistration {

    /**
     * Gets the bridge scope, {@link BridgeScope#EMPTY} by default.
     *
     * @return bridge scope
     */
    BridgeScope scope() default BridgeScope.EMPTY;

    /**
     * Gets the bridge type, {@link BridgeType#BRIDGE} by default.
     *
     * @return bridge type
     */
    BridgeType type() default BridgeType.BRIDGE;

    /**
     * Gets the filters.
     *
     * @return action filters
     */
    String[] filters();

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
