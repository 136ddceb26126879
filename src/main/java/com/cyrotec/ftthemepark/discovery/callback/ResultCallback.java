/*
 * Single-method callback interface that passes one untyped result object to its implementer.
 */
package com.cyrotec.ftthemepark.discovery.callback;

public interface ResultCallback {

    void onResult(Object object);
}
