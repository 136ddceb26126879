/*
 * Receives WeChat payment results: the WeChat API handles the launching intent and calls onResp.
 * For a payment response it reads a cached "|"-separated record to learn which kind of payment it
 * was. On success it posts the matching EventBus event or opens PayOrderSuccessActivity; on
 * failure it clears a cached recharge flag, shows a centred toast and posts a failure event. Every
 * handled payment response finishes the activity.
 */
package com.cyrotec.ftthemepark.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.home.eventbus.RechargeInputCloseBusBean;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.pay.PayOrderSuccessActivity;
import com.cyrotec.ftthemepark.pay.flags.PayStatusHolder;
import com.cyrotec.ftthemepark.pay.flags.PayTypeHolder;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页
 */
public class WXPayEntryActivity extends FragmentActivity implements IWXAPIEventHandler{

    private static final String TAG = "WXPayEntryActivity";

    @BindView(R.id.fragment_container1)
    FrameLayout fragment_container1;

    /**
     * Created in onCreate and released in onDestroy, so it is null after destruction.
     */
    private IWXAPI api;
    /**
     * Stays -1 unless the cached record parses, which sends a success result to the default
     * branch.
     */
    private int payType = -1;
    private String table;
    protected Unbinder unbinder;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        unbinder = ButterKnife.bind(this);

        // handleIntent dispatches the intent's contents to onReq or onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        api.unregisterApp();
        api.detach();
        api = null;
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is stored and handled again because the existing activity can receive a new
        // result without being recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        String respInfo = TAG + "====onResp" + resp.toString();
        String respError = TAG + "====onResp" + resp.errStr;
        // 支付结果回调
        if (resp.getType() == 5) {
            // Any other response type is ignored and leaves the activity open.
            int resultCode = resp.errCode;
            String successAlarm = (String) ThemeParkApplication.getInstance().getCacheData("successAlarm","");
            LogUtils.log(successAlarm);
            // The record needs more than three "|" fields: "a|b|6|t1" gives payType 6 and table
            // "t1". A non-numeric third field makes Integer.valueOf throw.
            if (!TextUtils.isEmpty(successAlarm) && successAlarm.contains("|") && successAlarm.split("\\|").length > 3) {
                String type = successAlarm.split("\\|")[2];
                table = successAlarm.split("\\|")[3];
                payType = Integer.valueOf(type);
            }
            // Only errCode 0 counts as success; every other code takes the failure branch.
            if (resultCode == 0) {
                switch (payType) {
                    case 1:
                        EventBus.getDefault().post(new PayTypeHolder(48));
                        finish();
                        break;
                    case 2:
                        EventBus.getDefault().post(new PayTypeHolder(64));
                        finish();
                        break;
                    case 5:
                        EventBus.getDefault().post(new PayTypeHolder(32));
                        finish();
                        break;
                    case 6:
                        // Recharge success refreshes member data, closes the recharge input and
                        // clears the from_pay_wx_charge flag.
                        EventBus.getDefault().post(new RefreshMemberEventBusBean());

                        EventBus.getDefault().post(new RechargeInputCloseBusBean());
                        //充值
                        ThemeParkApplication.getInstance().saveCacheData("from_pay_wx_charge", false);
                        finish();
                        break;
                    case 7:
                        EventBus.getDefault().post(new PayTypeHolder(80));
                        finish();
                        break;
                    case 13:
                        EventBus.getDefault().post(new PayStatusHolder(1));
                        EventBus.getDefault().post(new RefreshMemberEventBusBean());

                        finish();
                        break;
                    default:
                        // Used for unlisted types, including the initial -1.
                        Intent intent = new Intent(this,PayOrderSuccessActivity.class);
                        startActivity(intent);
                        finish();
                        break;

                }

            } else {
                // The flag is cleared on failure as well, so it is not carried into later
                // payments.
                ThemeParkApplication.getInstance().saveCacheData("from_pay_wx_charge", false);
                showToastCenter("支付失败");
                // Type 13 reports failure through PayStatusHolder(0), matching the
                // PayStatusHolder(1) it sends on success; all other types post PayTypeHolder(16).
                if (payType == 13) {
                    EventBus.getDefault().post(new PayStatusHolder(0));

                } else {
                    EventBus.getDefault().post(new PayTypeHolder(16));
                }
                finish();
            }
        }
    }

    public void showToastCenter(String msg) {
        // A long toast centred on screen rather than at the default bottom position.
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
