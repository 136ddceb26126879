/*
 * Stand-in for the Alipay SDK's PayTask (payment). There is no Alipay app or cashier here: a
 * payment asks PayTask.cashier, whose default answers that the payment was not completed
 * (resultStatus 6001, the user left the cashier). Only a test may set a cashier that pays.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The Alipay cashier. */
    public interface Cashier {
        /** The payment's answer: resultStatus, result and memo. */
        Map<String, String> pay(String orderInfo);
    }

    /** Never pays. */
    public static Cashier cashier = orderInfo -> {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "payment not completed");
        return answer;
    };

    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK's: call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        return cashier.pay(orderInfo);
    }
}
