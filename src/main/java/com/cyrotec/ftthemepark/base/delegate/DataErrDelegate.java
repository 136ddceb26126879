/*
 * Declares a single callback that receives an integer error code and a message; the fragment bases
 * require their host Activity to implement it.
 */
package com.cyrotec.ftthemepark.base.delegate;

public interface DataErrDelegate {

    void onError(int errorCode, String msg);

    /**
     * The older screens' form: a message with no code.
     */
    default void onError(String msg) {
        onError(0, msg);
    }
}
