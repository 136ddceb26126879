/*
 * Runs the payment screen for one order. It reads the order category, id and source from its
 * arguments and the login values from the application cache, asks the presenter for the order, and
 * shows the amount, balance and remaining time. The user picks exactly one of three methods:
 * balance (rbFangte), WeChat or Alipay. For balance, confirming opens a password dialog that leads
 * to checkCanPay. For the other two it builds an encrypted order sign for payWithPassword, and a
 * sign that later arrives in showCanPay is verified before the WeChat or Alipay SDK is called.
 * Results come back through EventBus, the Alipay callback and the PayOrderListener host, and
 * onLogicPresenter sets up the objects that onDetachView releases.
 */
package com.cyrotec.ftthemepark.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.alipay.ActivityHelper;
import com.cyrotec.ftthemepark.alipay.PayResult;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.PasswordErrorDialogFragment;
import com.cyrotec.ftthemepark.dialog.PayPasswordDialog;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.order.MyOrderListActivity;
import com.cyrotec.ftthemepark.pay.flags.PayTypeHolder;
import com.cyrotec.ftthemepark.pay.mvp.CanPayBean;
import com.cyrotec.ftthemepark.pay.mvp.PayContract;
import com.cyrotec.ftthemepark.pay.mvp.PayInfoBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PayUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 支付订单的fragment
 */
public class PayOrderFragment extends BaseHttpFragment
        implements PayContract.View, ActivityHelper.PayCallback {

    public static final String TAG = PayOrderFragment.class.getSimpleName();

    /**
     * Host activity captured in onCreate; used for analytics, SDK setup, the cached alarm record
     * and finishing the screen.
     */
    private Activity activity;

    /**
     * 订单分类
     */
    private int orderCategory;
    /**
     * 来源
     */
    private int source;
    /**
     * 订单id
     */
    private String orderId;
    /**
     * 微信支付
     */
    private IWXAPI wxApi;
    /**
     * 支付宝
     */
    private ActivityHelper aliPayTask;
    /**
     * 登录id
     */
    private String loginId;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 目前登录的用户的token
     */
    private String loginToken;

    /**
     * Stays null until the first showPayInfo call; refreshPayInfo returns early while it is null.
     */
    private PayInfoBean payInfo;

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.remainTime_layout)
    LinearLayout remainTimeLayout;
    @BindView(R.id.tv_remainTime)
    TextView tvRemainTime;
    @BindView(R.id.tv_orderId)
    TextView tvOrderId;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.layout_fangte)
    LinearLayout layoutFangte;
    @BindView(R.id.layout_wx)
    LinearLayout layoutWeChat;
    @BindView(R.id.layout_zfb)
    LinearLayout layoutAliPay;
    @BindView(R.id.rbtn_fangte)
    AppCompatRadioButton rbFangte;
    @BindView(R.id.rbtn_wx)
    AppCompatRadioButton rbWeChat;
    @BindView(R.id.rbtn_zfb)
    AppCompatRadioButton rbAliPay;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_payDone)
    TextView tvPayDone;

    /**
     * Filled by the password dialog and read again in showSuccess, which therefore depends on the
     * dialog having run first.
     */
    private String payPassword;
    private double amount;
    private double balance;
    /**
     * Recomputed only by updateConfirmButton while the balance option is checked, so
     * payOrderConfirm sees the value from the last selection change or info load.
     */
    private boolean balanceEnough;
    private PayContract.Presenter presenter;

    /**
     * Assigned in onAttach, which throws unless the host implements the interface, so callbacks
     * can use it without a null check.
     */
    private PayOrderListener listener;

    public interface PayOrderListener {

        /**
         * @desc 余额不足处理
         * @param deficiency 缺少的金额
         */
        void onInsufficientBalance(double deficiency);

        /**
         * 处理未设置支付密码的情况
         */
        void onNeedSetPayPassword();

        /**
         * Reached on every path treated as success: zero pay amount, Alipay status 9000,
         * showPayOrder and EventBus codes other than 16 and 96.
         */
        void onPayFinished(int orderCategory, int source);

        /**
         * Called from the confirm action of the dialog shown for error code 71.
         */
        void onRetryPayment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pay_order;
    }

    /**
     * The bundle keys must match those read in onCreate; without arguments the category and source
     * stay 0 and orderId stays null.
     */
    public static PayOrderFragment newInstance(int orderCategory, String orderId, int source) {
        PayOrderFragment payOrderFragment = new PayOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("order_category", orderCategory);
        bundle.putString("order_id", orderId);
        bundle.putInt("source", source);
        payOrderFragment.setArguments(bundle);
        return payOrderFragment;
    }

    /**
     * Maps category and source to an analytics event name; pairs not listed, such as category 1
     * with source 5 or category 7 with source 2, log nothing.
     */
    private void trackPayEvent() {
        switch (orderCategory) {
            case 1 :
                switch (source) {
                    case 0 :
                        AnalyticsUtils.trackEvent(activity, "buyTicketVCPay");
                        break;
                    case 1 :
                        AnalyticsUtils.trackEvent(activity, "annualCardPaySelf");
                        break;
                    case 2 :
                        AnalyticsUtils.trackEvent(activity, "annualCardPayOther");
                        break;
                    case 3 :
                        AnalyticsUtils.trackEvent(activity, "attachCardPay");
                        break;
                    case 4 :
                        AnalyticsUtils.trackEvent(activity, "renewalCardPay");
                        break;
                }
                break;
            case 2 :
                AnalyticsUtils.trackEvent(activity, "payDiningType");
                break;

            case 5:
                AnalyticsUtils.trackEvent(activity, "parkingPay");
                break;

            case 7:
                switch (source) {
                    case 0 :
                        AnalyticsUtils.trackEvent(activity, "bookingProjectPay");
                        break;
                    case 1 :
                        AnalyticsUtils.trackEvent(activity, "bookingProjectPayTopic");
                        break;
                }
                break;
            case 9:
                switch (source) {
                    case 1 :
                        AnalyticsUtils.trackEvent(activity, "photoHomeSelectPackagesPay");
                        break;
                    case 2 :
                        AnalyticsUtils.trackEvent(activity, "photoPersonSelectPackagesPay");
                        break;
                    case 3:
                        AnalyticsUtils.trackEvent(activity, "photoPreviewSelectPackagesPay");
                        break;
                }
                break;
            case 10:
                AnalyticsUtils.trackEvent(activity, "leasePayOrder");
                break;
            case 3:
                AnalyticsUtils.trackEvent(activity, "hotelCommitPay");
                break;
        }
    }

    private void startPay(String sign) {
        // Caches a pipe-separated record of the receiver name, category and order id under
        // successAlarm before any SDK is called; the date and carNum parts are written as literal
        // text.
        mApplication.saveCacheData("successAlarm", "date|"
                + payInfo.getReceiverName() + "|" + orderCategory + "|carNum|" + orderId);

        // Only the WeChat and Alipay options launch anything here; with neither checked the method
        // only writes the cache entry.
        if (rbWeChat.isChecked()) {
            try {
                // A missing WeChat app is reported through the error delegate with code -101
                // instead of sending the request; SDK exceptions are only printed.
                boolean isPaySupported = wxApi.isWXAppInstalled();
                if (isPaySupported) {
                    PayUtils.sendWeixinPayRequest(wxApi, sign);
                } else {
                    mDataErrDelegate.onError(-101, getString(R.string.order_weixin));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if (rbAliPay.isChecked()) {
            // The callback is attached on every attempt so that onPayResult receives the result of
            // this payment.
            aliPayTask.setPayCallback(this);
            PayUtils.forwardMessage(aliPayTask, sign);
        }
    }

    /**
     * Accepts only status 0. It prefers the V5 sign and falls back to the plain sign when V5 is
     * empty, then checks the RSA signature against userId before paying. Exceptions are printed
     * and nothing is shown.
     */
    private void verifyAndPay(CanPayBean canPayBean) {
        try {
            if (canPayBean.getStatus() == 0) {
                String realSign = canPayBean.getSignV5();
                if (TextUtils.isEmpty(realSign)) {
                    realSign = canPayBean.getSign();
                }

                boolean isVerified = PayUtils.verifyPaySignature(userId, canPayBean.getRsaSign(), realSign);
                if (isVerified) {
                    startPay(realSign);
                } else {
                    showSnackbarTip(R.string.payorder_verify_fail);
                }
            } else {
                showSnackbarTip(R.string.sign_fail);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Example: with the balance option checked, amount 120.00 and balance 80.00, balanceEnough
     * becomes false and the label asks for a recharge of the formatted 40.00 shortfall. With
     * WeChat or Alipay checked the label is always the plain confirm text, and balanceEnough keeps
     * its old value.
     */
    private void updateConfirmButton() {
        if (rbFangte.isChecked()) {
            if (balance >= amount) {
                balanceEnough = true;
                tvConfirm.setText(R.string.payorder_ensure_pay);
            } else {
                balanceEnough = false;
                String deficiency = DensityUtils.formatPrice(amount - balance);
                String moneyCharge = getString(R.string.payorder_money_recharge, getString(R.string.order_goods_price, deficiency));
                tvConfirm.setText(moneyCharge);
            }

        } else {
            tvConfirm.setText(R.string.payorder_ensure_pay);
        }
    }

    /**
     * Tapping a row checks its button and clears the other two, so exactly one method stays
     * selected.
     */
    @OnClick({R.id.layout_fangte, R.id.layout_wx, R.id.layout_zfb, R.id.tv_payDone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_fangte:
                rbFangte.setChecked(true);
                rbWeChat.setChecked(false);
                rbAliPay.setChecked(false);
                updateConfirmButton();
                break;
            case R.id.layout_wx:
                rbFangte.setChecked(false);
                rbWeChat.setChecked(true);
                rbAliPay.setChecked(false);
                updateConfirmButton();
                break;
            case R.id.layout_zfb:
                rbFangte.setChecked(false);
                rbWeChat.setChecked(false);
                rbAliPay.setChecked(true);
                updateConfirmButton();
                break;
            // Calls ActivityUtils.exitPayActs, finishes the host, then opens MyOrderListActivity
            // with 0.
            case R.id.tv_payDone:
                ActivityUtils.exitPayActs();
                activity.finish();
                MyOrderListActivity.startOrderList(getActivity(), 0);
                break;
        }
    }

    /**
     * Keeps the buttons exclusive when a button itself is toggled. The setChecked(false) calls
     * re-enter this method with isChecked false, and those calls only refresh the label.
     */
    @OnCheckedChanged({R.id.rbtn_fangte, R.id.rbtn_wx, R.id.rbtn_zfb})
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.rbtn_fangte:
                if (isChecked) {
                    rbWeChat.setChecked(false);
                    rbAliPay.setChecked(false);
                }
                break;
            case R.id.rbtn_wx:
                if (isChecked) {
                    rbFangte.setChecked(false);
                    rbAliPay.setChecked(false);
                }
                break;
            case R.id.rbtn_zfb:
                if (isChecked) {
                    rbFangte.setChecked(false);
                    rbWeChat.setChecked(false);
                }
                break;
        }
        updateConfirmButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // loginId defaults to "0" and the user id and token to empty strings; an empty token
        // changes the path that buildPaySign takes.
        loginId = (String) mApplication.getCacheData("login_id", "0");
        userId = (String) mApplication.getCacheData("user_id", "");
        loginToken = (String) mApplication.getCacheData("login_token", "");
        if (getArguments() != null) {
            orderCategory = getArguments().getInt("order_category");
            orderId = getArguments().getString("order_id");
            source = getArguments().getInt("source");
        }
    }

    @Override
    public void onDetachView() {
        // Undoes the EventBus registration and SDK setup from onLogicPresenter, nulls both SDK
        // fields and unbinds the presenter.
        EventBus.getDefault().unregister(this);
        wxApi.unregisterApp();
        wxApi.detach();
        wxApi = null;
        aliPayTask.release();
        aliPayTask = null;
        presenter.unBindPresent();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        // PayTypeHolder carries a result code: 96 is ignored, 16 only reveals the done button, and
        // any other value counts as finished.
        if (event instanceof PayTypeHolder) {
            int code = ((PayTypeHolder) event).value;
            if (code == 96) {
                return;
            }

            if (code == 16) {
                showPayDoneButton();
            } else {
                notifyPayFinished();
            }
        } else if (event instanceof RefreshMemberEventBusBean) {
            // A member refresh reloads the order so that balance and password state are current.
            presenter.loadPayOrder(orderCategory, orderId);
        }
    }

    private void notifyPayFinished() {
        listener.onPayFinished(orderCategory, source);
    }

    @Override
    public void showCanPay(CanPayBean canPayBean) {
        // A null bean reveals the done button instead of paying; the zero check compares against
        // the float 0.0F.
        if (canPayBean != null) {
            // 无需支付金额时直接视为支付完成
            if (canPayBean.getPayAmount() == 0.0F) {
                notifyPayFinished();
            } else {
                verifyAndPay(canPayBean);
            }
        } else {
            showPayDoneButton();
        }
    }

    @Override
    public void showPayOrder(PayOrderBean payOrderBean) {
        // Any delivered bean counts as completion; its content is not read.
        notifyPayFinished();
    }

    /**
     * 签名订单信息
     * @return 订单签名
     */
    private String buildPaySign() {
        // Returns the empty string if encryption throws.
        String sign = "";
        try {
            if(!"".equals(loginToken)){
                //取符合解密规则的秘钥
                String strGroups = loginToken.substring(56, 72);
                //对订单加密
                sign = CryptoUtils.encrypt(orderId, strGroups);
            }else{
                //对订单加密(特殊处理：当token为空时)
                sign = CryptoUtils.encryptWithoutKey(orderId);
                // payOrderConfirm calls this method before it reads loginId, so the "1" written
                // here is what payWithPassword receives.
                loginId = "1";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

    @Override
    public void onPayResult(Map<String, String> resultMap) {
        // 支付宝返回此次支付结果
        PayResult result = new PayResult(resultMap);
        // Both non-success branches report with code -101 and then reveal the done button so the
        // user can leave.
        String resultStatus = result.getResultStatus();

        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            notifyPayFinished();
        } else {
            // “8000”代表支付结果还在等待确认
            if (TextUtils.equals(resultStatus, "8000")) {
                mDataErrDelegate.onError(-101, getString(R.string.pay_doing));
            } else {
                // 其他值判断为支付失败
                mDataErrDelegate.onError(-101, getString(R.string.pay_fail));
            }
            showPayDoneButton();
        }
    }

    @Override
    public void showError(ErrorBean errorBean) {
        // The done button is revealed before the error is reported, so a failed request still
        // leaves a way out.
        showPayDoneButton();
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    protected void showPayDoneButton() {
        // The only place that changes this button's visibility; nothing in this class hides it
        // again.
        tvPayDone.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        show(message);
    }

    /**
     * 刷新剩余支付时间
     */
    @Override
    public void startCountdown(long gotRemainingPaySecond) {
        // Only updates the label; confirm is disabled separately in showLoading.
        tvRemainTime.setText(DateUtils.formatDuration(gotRemainingPaySecond));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException, so listener is non-null for every later callback.
        if (!(context instanceof PayOrderListener)) {
            throw new RuntimeException(context.toString() + "must implement PayOrderListener");
        }

        listener = (PayOrderListener) context;
    }

    /**
     * 确认支付
     */
    @OnClick(R.id.tv_confirm)
    public void payOrderConfirm() {
        // Balance path: without a pay password the host is asked to set one. Otherwise the dialog
        // collects it, and checkCanPay receives the lowercased digest of the password followed by
        // userId. An insufficient balance passes the shortfall, amount minus balance, to the host.
        if (rbFangte.isChecked()) {
            if (balanceEnough) {
                if (!payInfo.isSetPayPassword()) {
                    listener.onNeedSetPayPassword();
                }  else {
                    // A new dialog is built on each tap and shown on the child fragment manager.
                    PayPasswordDialog dialog = PayPasswordDialog.newInstance(payInfo.getReceiverName(), String.valueOf(amount));
                    dialog.setListener(password -> {
                        payPassword = password;
                        presenter.checkCanPay(DensityUtils.digest(payPassword + userId).toLowerCase());
                    });
                    if (!dialog.isAdded()) {
                        dialog.show(mChildFragmentManager, "ScanTipDialog");
                    }
                }

        } else {
                //余额不足
                listener.onInsufficientBalance(amount - balance);

            }

        } else {
            // WeChat maps to 0 and Alipay to 1; -1 is sent if neither is checked.
            int paytype = -1;
            if (rbWeChat.isChecked()) {
                paytype = 0;

            } else if (rbAliPay.isChecked()) {
                paytype = 1;

            }
            String sign = buildPaySign();
            presenter.payWithPassword(orderCategory, loginId, sign, paytype);
        }

        // Runs after every confirm tap, whichever branch was taken, including insufficient
        // balance.
        trackPayEvent();
    }

    /**
     * 刷新支付订单相关信息
     */
    public void refreshPayInfo() {
        // Does nothing before the first load, and reloads the order only while no pay password is
        // set.
        if (payInfo == null)
            return;

        if (!payInfo.isSetPayPassword()) {
            presenter.loadPayOrder(orderCategory, orderId);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showPayInfo(PayInfoBean payInfoBean) {
        // Stores the bean and shows amount, balance and order id.
        payInfo = payInfoBean;
        amount = payInfoBean.getAmount();
        balance = payInfo.getBalance();
        tvAmount.setText(getString(R.string.pay_order_balance_money, amount));
        tvBalance.setText(getString(R.string.pay_order_balance_money, balance));
        tvOrderId.setText(orderId);

        // Hidden when the bean says so. Otherwise a positive remaining time enables confirm and
        // passes the seconds to loadPayInfo, while zero or less shows the cancelled text and
        // disables confirm.
        if(payInfoBean.isHideRemainingPaySecond()){
            //隐藏界面
            remainTimeLayout.setVisibility(View.GONE);
        }else{
            remainTimeLayout.setVisibility(View.VISIBLE);
            if(payInfoBean.getRemainingPaySecond() > 0){
                //未超时
                tvRemainTime.setText(DateUtils.formatDuration(payInfoBean.getRemainingPaySecond()));
                tvConfirm.setEnabled(true);
                presenter.loadPayInfo(payInfoBean.getRemainingPaySecond());
            }else{
                //已超时
                tvRemainTime.setText("订单已取消");
                tvConfirm.setEnabled(false);
            }
        }

        // Runs last so that balanceEnough and the label reflect the newly loaded figures.
        updateConfirmButton();
    }

    @Override
    public void showLoading() {
        //超时处理
        tvConfirm.setEnabled(false);
        tvRemainTime.setText("订单已取消");
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onLogicPresenter() {
        // Registration here is matched by onDetachView.
        EventBus.getDefault().register(this);

        /**
         * <p>
         *     微信支付
         */
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");

        /**
         * <p>
         *     支付宝支付
         */
        aliPayTask = new ActivityHelper(activity);

        // The order load is requested only after both SDK objects exist.
        presenter.loadPayOrder(orderCategory, orderId);

    }

    @Override
    public void setPresenter(@NonNull PayContract.Presenter presenter) {
        // checkNotNull rejects a null presenter.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Code 71 opens a dialog: its confirm asks the host to retry, and its cancel runs
        // payOrderConfirm again with the current selection. Other codes go straight to the error
        // delegate.
        if (errorBean.getErrCode() == 71) {
            PasswordErrorDialogFragment errorDialog = PasswordErrorDialogFragment.newInstance();
            errorDialog.setListener(new PasswordErrorDialogFragment.PasswordErrorListener() {

                @Override
                public void onSureClick() {
                    listener.onRetryPayment();
                }

                @Override
                public void onCancelClick() {
                    payOrderConfirm();
                }
            });
            errorDialog.show(mChildFragmentManager, PasswordErrorDialogFragment.TAG);

        } else {
            mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());

        }
    }

    @Override
    public void showSuccess() {
        // Rebuilds the same digest sent to checkCanPay from payPassword and userId and sends it
        // with the order id and the constant 2; payPassword must already be set by the dialog.
        presenter.payWithoutPassword(orderCategory, orderId, DensityUtils.digest(payPassword + userId).toLowerCase(), 2);
    }

}
