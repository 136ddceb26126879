/*
 * Helpers for the payment flow. They forward a payment result through ActivityHelper, turn a
 * WeChat prepay response into a PayReq and send it through the given IWXAPI, and check a result
 * signature with RsaSignUtils and a fixed public key. They also launch the Alipay or WeChat apps
 * and show a toast when that is not possible.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.cyrotec.ftthemepark.alipay.ActivityHelper;
import com.cyrotec.ftthemepark.pay.mvp.ResultWeiXinBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.net.URISyntaxException;

/**
 * 支付工具
 */
public class PayUtils {
    public static final int PAY_CODE_SECONDARY = 101;
    public static final int PAY_CODE_PRIMARY = 102;

    /**
     * 转发支付结果
     * @param activity
     * @param result
     */
    public static void forwardMessage(ActivityHelper activity, String result){
        // Delegates directly to ActivityHelper.sendMessage, which handles the result.
        activity.sendMessage(result);
    }

    /**
     * 发送微信支付请求
     * @param request
     * @param json
     * @throws Exception
     */
    public static void sendWeixinPayRequest(IWXAPI request, String json) throws Exception{

        PayReq req = new PayReq();

        // The input is re-decoded as ISO8859-1 from its default-charset bytes, converted from XML
        // to JSON by DensityUtils.xmlToJson, and parsed into ResultWeiXinBean. A failure at any of
        // these steps propagates through the declared Exception.
        ResultWeiXinBean resultWeiXinBean = JsonUtils.fromJson2(DensityUtils.xmlToJson(new String(json.getBytes(), "ISO8859-1")),
                ResultWeiXinBean.class);

        // Each PayReq field is copied from the bean's xml node, so a null getXml() result throws
        // NullPointerException before any request is sent.
        req.appId			= resultWeiXinBean.getXml().getAppid();
        req.nonceStr		= resultWeiXinBean.getXml().getNoncestr();
        req.packageValue    = resultWeiXinBean.getXml().getPackageX();
        req.partnerId		= resultWeiXinBean.getXml().getPartnerid();
        req.prepayId	 	= resultWeiXinBean.getXml().getPrepayid();
        req.sign			= resultWeiXinBean.getXml().getSign();
        req.timeStamp		= resultWeiXinBean.getXml().getTimestamp();

        // Hands the filled request to the WeChat SDK instance supplied by the caller.
        request.sendReq(req);
    }

    /**
     * 公钥验证
     */
    public static boolean verifyPaySignature(String result, String sign, String appKey){
        // The signed text is result followed directly by appKey, checked against the embedded
        // public key.
        return RsaSignUtils.verifySignature(result + appKey, sign, "MIGfMA0GCSxNDAq8ZAQRRTZSL2ESEQOPeMXHuIK0evFmx3jc8PZhhLnWPenT0AUbNnT2W9YvjufvRTXio2hm0aEgfDCv2lJPYXYIB5brhC7FdBTavJitImNxyu36zh/UregQtuAV8Rd4yhrgG/tBnVwa5eVFZ4fEGC5Do2+89aXDHCW9UYa2PvA7VGg7YgmH4yLN8naGZbi9yTnJUYMPIFRM");
    }


    /**
     * 检查是否能跳转到支付宝
     * @param context
     * @return
     */
    private static boolean isAlipayInstalled(Context context) {
        // Checks whether any installed activity can handle the alipays scheme; a null
        // ComponentName means none can.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 打开支付宝
     * @param context
     */
    public static void openAlipay(Context context) {
        if (!isAlipayInstalled(context)) {
            // Shows a long toast and returns without trying to launch anything.
            Toast.makeText(context, "无法跳转到支付宝，请检查您是否安装了支付宝！", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            // If the URI cannot be parsed, the exception is only logged and nothing is launched.
            Intent intent = Intent.parseUri("alipayqr://platformapi/startapp?saId=20000056", Intent.URI_INTENT_SCHEME);
            context.startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开微信
     * @param context
     */
    public static void openWeChat(Context context){
        try {
            Uri uri = Uri.parse("weixin://");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "无法跳转到微信，请检查您是否安装了微信！", Toast.LENGTH_LONG).show();
        }

    }

}
