package com.cyrotec.ftthemepark.callback;

import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;

/**
 * Implemented by the older screens that show an error message handed up by their fragment; their
 * fragments reach them as a DataErrDelegate.
 */
public interface OnErrorListener extends DataErrDelegate {
    @Override
    void onError(String message);

    @Override
    default void onError(int errorCode, String msg) {
        onError(msg);
    }
}
