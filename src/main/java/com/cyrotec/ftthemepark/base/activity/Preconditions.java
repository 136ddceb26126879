/*
 * Null checks that return their argument unchanged, so they can wrap an expression inline.
 */
package com.cyrotec.ftthemepark.base.activity;

/**
 * 空值检查
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Behaves exactly like the one-argument checkNotNull.
     */
    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
