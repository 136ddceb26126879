/*
 * Holds no members, and its private constructor stops any instance being created.
 */
package app.util;

public final class Utils {
    private Utils() {

    }
}
