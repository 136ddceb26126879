/*
 * Shows a pending order and, when the user confirms, asks the server whether the order can be paid
 * before starting WeChat Pay or Alipay. The order arrives as a PayParams parcelable in the
 * fragment arguments. onLogicPresenter reads it, fills the views by order type (1 tickets, 2
 * dining, 3 goods), caches a success message and creates the WeChat API handle. The two radio
 * buttons set currentIndex, and the CanPay response reads it to pick the payment channel. Alipay
 * results come back through mHandler, which opens the success screen on status 9000.
 */
package com.cyrotec.ftthemepark.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.activity.PaySuccessActivity;
import com.cyrotec.ftthemepark.alipay.PayResult;
import com.cyrotec.ftthemepark.alipay.ZfbPay;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.parcelable.PayParams;
import com.cyrotec.ftthemepark.login.LoginActivity;
import com.cyrotec.ftthemepark.orderdetail.OrderDetailActivity;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.wxapi.WeixinPay;
import com.linfp.okhttp_manager_library.callback.StringCallback;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class PayOrderFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_orderid)
    TextView tv_orderid;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_ordernum)
    TextView tv_ordernum;
    @BindView(R.id.tv_ordertotal)
    TextView tv_ordertotal;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.tv_order_address)
    TextView tv_order_address;
    @BindView(R.id.layout_address)
    LinearLayout layout_address;
    @BindView(R.id.textView_count)
    TextView textView_count;
    @BindView(R.id.textView_time)
    TextView textView_time;


    Context mContext;
    /**
     * Selected payment channel: 0 for WeChat, which is the default before any radio button is
     * touched, and 1 for Alipay. onCheckedChanged writes it and the CanPay success branch reads
     * it.
     */
    int currentIndex = 0;

    //测试支付
    private boolean iSTestPay = false;

    PayParams payParams;
    @BindView(R.id.rbtn_wx)
    AppCompatRadioButton rbtn_wx;
    @BindView(R.id.rbtn_zfb)
    AppCompatRadioButton rbtn_zfb;
    @BindView(R.id.tv_comfirm)
    TextView tv_comfirm;

    /**
     * Only used in isWXAppInstalledAndSupported, which checks the WeChat app before weixinPay
     * runs.
     */
    IWXAPI api;

    private String successInfo;

    public void initWeixinApi() {
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
    }

    /*微信支付*/
    public void weixinPay(PayParams payParams) {
        WeixinPay weixinPay = new WeixinPay(getActivity());
        // Stays empty when the type is not 1, 2 or 3, and is passed to WeixinPay that way.
        String notify_url = "";
        switch (payParams.getType()) {
            case 1://门票
                notify_url = "http://api.parkservice.example/PayNotify/WXNotify/notify_url_ticket.aspx";
                break;
            case 2://订餐
                notify_url = "http://api.parkservice.example/PayNotify/WXNotify/notify_url_dining.aspx";
                break;
            case 3://商品
                notify_url = "http://api.parkservice.example/PayNotify/WXNotify/notify_url_goods.aspx";
                break;
        }

        // WeChat takes the amount as whole hundredths. Rounding matters because floating-point
        // multiplication can land just below the integer: 0.29 * 100 gives 28.999999999999996,
        // which a plain cast would make 28, while Math.round gives 29.
        double dOrderPrice = payParams.getOrderPrice() * 100;
        int iOrderPrice = (int) Math.round(dOrderPrice);
        int orderPrice = 0;
        if (iSTestPay) {
            orderPrice = 1;
        } else {
            orderPrice = iOrderPrice;
        }
        // The amount goes as a string of hundredths, so 29.90 becomes "2990". It is sent with the
        // order id and the type-specific notify URL.
        weixinPay.pay(payParams.getOrderName(), payParams.getOrderName(), "" + orderPrice, payParams.getOrderId(), "", "", notify_url);
    }

    /**
     * Created with no Looper argument, so it binds to the thread that constructs the fragment. It
     * handles only what == 1, whose obj must be the raw result string that PayResult parses. Any
     * other code is ignored.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    //获取支付宝返回支付结果
                    PayResult payResult = new PayResult((String) msg.obj);
                    // The return value is discarded; only resultStatus decides the outcome below.
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        //跳转到支付成功页面
                        Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
                        // Finds the order-detail screen by its simple class name through
                        // ActivityUtils and closes it if it is still open, before the success
                        // screen starts.
                        OrderDetailActivity orderDetailActivity = (OrderDetailActivity) ActivityUtils.getActivity(OrderDetailActivity.class.getSimpleName());
                        if (orderDetailActivity != null) {
                            orderDetailActivity.finish();
                        }
                        startActivity(intent);

                    } else {
                        // “8000”代表支付结果确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // 8000 means the result is still being confirmed, so no success screen
                            // is shown yet. Any other status counts as a failure.
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /*支付宝支付*/
    public void zhifubaoPay(Handler mHandler, Activity activity, PayParams payParams) {
        ZfbPay zfbPay = new ZfbPay(mHandler, activity);
        // The ticket URL is the default, so types outside 1–3 still get a URL here, unlike
        // weixinPay where it stays empty.
        String notify_url = "http://api.parkservice.example/PayNotify/AlipayNotify/notify_url2.aspx";
        switch (payParams.getType()) {
            case 1://门票
                notify_url = "http://api.parkservice.example/PayNotify/AlipayNotify/notify_url2.aspx";
                break;
            case 2://订餐
                notify_url = "http://api.parkservice.example/PayNotify/AlipayNotify/notify_url_dining.aspx";
                break;
            case 3://商品
                notify_url = "http://api.parkservice.example/PayNotify/AlipayNotify/notify_url_goods.aspx";
                break;
        }

        // Alipay takes the amount as a decimal string, so the double is concatenated as-is: 29.9
        // becomes "29.9", and "0.01" in test mode.
        double orderPrice = payParams.getOrderPrice();
        if (iSTestPay) {
            orderPrice = 0.01;
        }
        zfbPay.pay(payParams.getOrderName(), payParams.getOrderName(), orderPrice + "", payParams.getOrderId(), notify_url);
    }

    /**
     * Stores the parcelable under "params", the key that getArgumentData reads back in
     * onLogicPresenter.
     */
    public static PayOrderFragment newInstance(Parcelable payParams) {
        PayOrderFragment payOrderFragment = new PayOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("params", payParams);
        payOrderFragment.setArguments(bundle);
        return payOrderFragment;
    }

    @Override
    public void onLogicPresenter() {
        // The order matters. Arguments must be read first because initUI dereferences payParams.
        mContext = getActivity();
        getArgumentData();
        initUI();
        initWeixinApi();
    }

    /**
     * Returns false and shows a toast when WeChat is missing or cannot use the API. doCanPay then
     * returns without paying.
     */
    final boolean isWXAppInstalledAndSupported(Context context, IWXAPI api) {
        boolean sIsWXAppInstalledAndSupported = api.isWXAppInstalled() && api.isWXAppSupportAPI();
        if (!sIsWXAppInstalledAndSupported) {
            Toast.makeText(getActivity(), "没有安装微信", Toast.LENGTH_SHORT).show();
        }
        return sIsWXAppInstalledAndSupported;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_payorder;
    }

    /**
     * Besides filling the views, it caches the success message through getSuccessInfo when the
     * screen opens, before any payment happens. Only goods (type 3) show the address row. For
     * other types the count and time labels keep their layout text.
     */
    public void initUI() {
        getSuccessInfo();
        switch (payParams.getType()) {
            case 1://门票
                textView_count.setText("门票数量：");
                textView_time.setText("入园时间：");
                layout_address.setVisibility(View.GONE);
                break;
            case 2://订餐
                textView_count.setText("订餐数量：");
                textView_time.setText("就餐时间：");
                layout_address.setVisibility(View.GONE);
                break;
            case 3://商品
                textView_count.setText("商品数量：");
                textView_time.setText("取货时间：");
                layout_address.setVisibility(View.VISIBLE);
                tv_order_address.setText(payParams.getOrderAddress());
                break;
        }
        tv_orderid.setText(payParams.getOrderId());
        tv_ordernum.setText("" + payParams.getOrderCount());
        // The price uses Java's default double formatting, so 29.9 shows as "￥29.9".
        tv_ordertotal.setText("￥" + payParams.getOrderPrice());
        tv_order_name.setText(payParams.getOrderName());
        tv_order_time.setText(payParams.getOrderDate());
        rbtn_wx.setOnCheckedChangeListener(this);
        rbtn_zfb.setOnCheckedChangeListener(this);
    }

    //支付
    @OnClick(R.id.tv_comfirm)
    void clickComfirm() {
        // Both values default to empty strings when nothing is cached. A CanPay result of -2 is
        // what triggers the login prompt.
        String loginId = (String) mFTThemeParkApplication.getCacheData("login_id", "");
        String token = (String) mFTThemeParkApplication.getCacheData("login_token", "");
        // Nothing is paid here. Payment starts only if doCanPay's server check returns result 0.
        doCanPay(payParams.getType(), loginId, payParams.getOrderId(), payParams.getOrderPrice() + "", token);
    }

    private void getArgumentData() {
        payParams = getArguments().getParcelable("params");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean b) {
        // Keeps the two standalone radio buttons mutually exclusive: checking one unchecks the
        // other. The uncheck fires this listener again with b false, which is ignored, so the
        // calls do not loop.
        switch (buttonView.getId()) {
            case R.id.rbtn_wx:
                if (b) {
                    rbtn_zfb.setChecked(false);
                    currentIndex = 0;
                }
                break;
            case R.id.rbtn_zfb:
                if (b) {
                    currentIndex = 1;
                    rbtn_wx.setChecked(false);
                }
                break;
        }
    }

    //调用接口判断是否可以支付
    private void doCanPay(final int type, String custId, String orderId, String payMoney, String token) {
        HashMap<String, String> params = new HashMap<>();
        params.put("custId", custId);
        params.put("orderId", orderId);
        params.put("payMoney", payMoney);
        params.put("type", type + "");
        params.put("token", token);
        final SVProgressHUD hud = new SVProgressHUD(getActivity());
        // Both callbacks dismiss the HUD: onError directly, and onResponse in its finally block.
        hud.showWithStatus(getString(R.string.ft_require), SVProgressHUD.SVProgressHUDMaskType.Gradient);
        HttpManager.getInstance().request("https://api.parkservice.example/api/services/Assistant/goodsOrder/CanPay", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtils.debug(e.toString());
                Toast.makeText(mContext, mContext.getString(R.string.net_fail), Toast.LENGTH_SHORT).show();
                hud.dismiss();
            }

            @Override
            public void onResponse(String response) {
                LogUtils.debug(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    boolean success = jsonObject.getBoolean("success");
                    if (success) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                        if (jsonObject1.getInt("result") != 0) {
                            if (jsonObject1.getInt("result") == -2) {
                                showSnackbatTipAction(R.string.no_login, R.string.login_go_str, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                    }
                                });
                            } else {
                                Toast.makeText(mContext, jsonObject1.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // currentIndex is read when the response arrives, so a channel change
                            // made while the request was pending takes effect.
                            if (currentIndex == 0) {
                                if (!isWXAppInstalledAndSupported(getActivity(), api)) {
                                    return;
                                }
                                weixinPay(payParams);
                            } else if (currentIndex == 1) {
                                zhifubaoPay(mHandler, getActivity(), payParams);
                            }
                        }

                    } else {
                        Toast.makeText(mContext, getString(R.string.net_success_false), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, getString(R.string.net_success_false), Toast.LENGTH_SHORT).show();
                } finally {
                    // Runs on every path, including the early return when WeChat is unavailable
                    // and the JSON parse failure.
                    hud.dismiss();
                }
            }
        });
    }

    /**
     * Builds the success text from the order name, count, a type-specific unit and time label, the
     * date, an optional address and a closing greeting. A type outside 1–3 adds no unit or label.
     */
    private void getSuccessInfo() {
        StringBuilder builder = new StringBuilder();
        builder.append("您已成功订购了").append(payParams.getOrderName()).append("，共").append(payParams.getOrderCount());
        switch (payParams.getType()) {
            case 1:
                builder.append("张，入园时间为");
                break;
            case 2:
                builder.append("份，订餐时间为");
                break;
            case 3:
                builder.append("件，取货时间为");
                break;
        }

        builder.append(payParams.getOrderDate());
        // The address is added for any type whose PayParams carries one, not only goods.
        if (!TextUtils.isEmpty(payParams.getOrderAddress())) {
            builder.append(",取货地点为").append(payParams.getOrderAddress());
        }

        builder.append("，祝您乐园旅途愉快！");
        successInfo = builder.toString();

        mFTThemeParkApplication.saveCacheData("successInfo", successInfo);
        // Stores three fields joined by "|": order date, order name and type number.
        mFTThemeParkApplication.saveCacheData("successTime", payParams.getOrderDate() + "|" + payParams.getOrderName() + "|" + payParams.getType());
    }
}
