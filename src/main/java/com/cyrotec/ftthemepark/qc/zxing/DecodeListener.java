/*
 * Callback pair for a decoded code with its extra data, or for a failure.
 */
package com.cyrotec.ftthemepark.qc.zxing;

import android.os.Bundle;

import com.google.zxing.Result;

public interface DecodeListener{
    void handleResult(Result result, Bundle bundle);
    void handleError(Exception e);
}
