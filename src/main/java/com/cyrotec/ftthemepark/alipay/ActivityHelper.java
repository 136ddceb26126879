/*
 * Runs an Alipay payment for a signed order string on a worker thread, through the Alipay SDK's
 * PayTask, and hands the SDK's result map to the PayCallback on the main thread.
 */
package com.cyrotec.ftthemepark.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class ActivityHelper {

    public interface PayCallback {
        void onPayResult(Map<String, String> result);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private PayCallback payCallback;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    public void sendMessage(final String orderInfo) {
        final PayTask payTask = new PayTask(activity);
        new Thread(() -> {
            final Map<String, String> result = payTask.payV2(orderInfo, true);
            handler.post(() -> {
                if (payCallback != null) {
                    payCallback.onPayResult(result);
                }
            });
        }).start();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        payCallback = null;
        activity = null;
    }
}
