/*
 * Shows the attached-card purchase web page and registers a JavaScript bridge under the app's
 * bridge name. Through that bridge the page can open year-card order submission or the detail
 * screen of an unpaid order. Both actions are posted to a Handler, not run on the bridge call's
 * own thread. When the page asks for an unpaid order it also gives a callback name, which is
 * stored in callbackName. From then on, every onResume calls that JavaScript function with no
 * arguments, so the page can refresh after the user comes back.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.buyattachcard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.MyOrderTicketDetailActivity;
import com.cyrotec.ftthemepark.yearcard.buy.SubmitYearCardActivity;
import com.cyrotec.ftthemepark.yearcard.renewalcard.RenewalCardH5Fragment;

import java.util.regex.Pattern;

public class BuyAttachCardH5Fragment extends RenewalCardH5Fragment
{

    /**
     * Accepts plain or dotted identifier paths such as "page.refresh". It rejects spaces, quotes
     * and parentheses, so the whole match can be spliced into a javascript: URL as a function
     * call.
     */
    private static final Pattern JS_FUNCTION_NAME =
            Pattern.compile("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");

    /**
     * Written by the bridge on its call thread and read in onResume. It is never cleared, so once
     * set it fires on every later resume.
     */
    private String callbackName;

    /**
     * A null name returns false. An empty name also fails, because the pattern needs at least one
     * character.
     */
    private static boolean isJsFunctionName(String name) {
        return name != null && JS_FUNCTION_NAME.matcher(name).matches();
    }

    public static RenewalCardH5Fragment newInstance(String cardCode , long pwsCustomerId , String url){
        BuyAttachCardH5Fragment renewalCardH5Fragment = new BuyAttachCardH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("card_code", cardCode);
        bundle.putLong("pwsCustomerId", pwsCustomerId);
        bundle.putString("url", url);
        renewalCardH5Fragment.setArguments(bundle);
        return renewalCardH5Fragment;
    }


    @Override
    protected void injectJsBridge() {
        // The bridge is given this fragment and its url field, so it can open screens on behalf of
        // the fragment's activity.
        renewal_web.addJavascriptInterface(new BuyAttachCardJsBridge(this , url) , getString(R.string.fangte_js_bridge));
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(callbackName) && isJsFunctionName(callbackName)){
            // For example, a stored name of "page.reload" loads "javascript:page.reload()".
            renewal_web.loadUrl("javascript:" + callbackName + "()");
        }
    }


    class BuyAttachCardJsBridge extends RenewalCardH5Fragment.JsBridge{

        /**
         * A Handler created with no arguments binds to the looper of the thread that constructs
         * the bridge, and the posted Runnables run there.
         */
        Handler handler = new Handler();

        public BuyAttachCardJsBridge(Fragment fragment, String url) {
            super(fragment, url);
        }

        /**
         * 去选购年卡订单
         * @param orderJson
         */
        @JavascriptInterface
        public void goYearCardOrderPage(String orderJson){
            handler.post(() -> {
                Intent intent = new Intent(BuyAttachCardH5Fragment.this.getActivity(), SubmitYearCardActivity.class);
                intent.putExtra(SubmitYearCardActivity.orderJsonKey, orderJson);
                BuyAttachCardH5Fragment.this.startActivity(intent);
            });
        }

        /**
         * 查看未支付订单
         * @param qOrderNo 订单号
         * @param cardNo
         * @param callbackName 页面恢复时调用的回调
         */
        @JavascriptInterface
        public void viewUnpaidOrderDetail(String qOrderNo, int cardNo, String callbackName){
            // Stored before the detail screen starts, so the callback is already in place when
            // this fragment resumes.
            BuyAttachCardH5Fragment.this.callbackName = callbackName;
            handler.post(() -> {
                MyOrderTicketDetailActivity.start(BuyAttachCardH5Fragment.this.getActivity() , qOrderNo);
            });
        }

    }

}
