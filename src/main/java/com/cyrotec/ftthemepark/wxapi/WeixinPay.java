/*
 * Keeps an IWXAPI handle created from the context. pay fills a PayReq with the app id, package
 * value, nonce, timestamp and extData, then hands it to the WeChat app through sendReq.
 */
package com.cyrotec.ftthemepark.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands an order of the older screens to WeChat Pay; WXPayEntryActivity receives the answer.
 */
public class WeixinPay {

    private final IWXAPI api;

    public WeixinPay(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
    }

    public void pay(String body, String detail, String totalFee, String orderId, String attach, String ip, String notifyUrl) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.packageValue = "Sign=WXPay";
        // The order id serves as the nonce and, below, as extData, which WeChat echoes back in its
        // response.
        req.nonceStr = orderId;
        // Seconds since the epoch as text: 1234567890123 ms becomes "1234567890".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.extData = orderId;
        api.sendReq(req);
    }
}
