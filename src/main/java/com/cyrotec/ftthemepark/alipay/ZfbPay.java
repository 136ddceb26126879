package com.cyrotec.ftthemepark.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order of the older screens with Alipay off the main thread, then hands the handler a
 * message (what 1) holding the answer in Alipay's text form, resultStatus={…};result={…}.
 */
public class ZfbPay {

    private final Handler handler;
    private final Activity activity;

    public ZfbPay(Handler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    public void pay(String subject, String body, String price, String orderId, String notifyUrl) {
        final String orderInfo = "out_trade_no=\"" + orderId + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + price + "\"&notify_url=\"" + notifyUrl + "\"";
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> answer = new PayTask(activity).payV2(orderInfo, true);
                Message message = handler.obtainMessage(1);
                message.obj = "resultStatus={" + answer.get("resultStatus") + "};result={" + answer.get("result") + "}";
                handler.sendMessage(message);
            }
        }).start();
    }
}
