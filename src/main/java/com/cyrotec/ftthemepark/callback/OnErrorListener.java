package com.cyrotec.ftthemepark.callback;

/**
 * Implemented by the older screens that show an error message handed up by their fragment.
 */
public interface OnErrorListener {
    void onError(String message);
}
