/*
 * Source-retained type annotation with one required applicationId string, absent from compiled
 * classes.
 */
package app.bridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.SOURCE)
public @interface ApplicationId {

    String applicationId();
}
