/*
 * Declares a utility holder whose private constructor blocks all instantiation.
 */
package app.internal.support;

public final class SupportUtils {

  private SupportUtils() {}
}
