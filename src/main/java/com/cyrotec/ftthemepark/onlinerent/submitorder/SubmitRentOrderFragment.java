/*
 * Shows and submits a rental order for one store item. onCreate reads the park and RentMessageBean
 * arguments. onLogicPresenter then calls initView, which fills the views, asks the presenter for
 * customer info and discounts, binds the store's prices and loads the agreement page in a hidden
 * web view. The results come back through showCustomerInfo, showDiscounts, showError and
 * showOrderResult. discounts, selectedDiscount and selectedDiscountIndex are kept in step: index
 * -1 and a null discount mean no coupon. Confirm validates the rent type, the phone number and the
 * agreement before calling presenter.submitOrder. A successful result finishes the activity and
 * opens the payment page.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.booking.mvp.CustomerBaseInfoBean;
import com.cyrotec.ftthemepark.dialog.AgreementDialogFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.SelectDisAccountDialog;
import com.cyrotec.ftthemepark.helper.price.StringUtils;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailDelayBean;
import com.cyrotec.ftthemepark.onlinerent.submitorder.extra.RentMessageBean;
import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.OrderSubmitContract;
import com.cyrotec.ftthemepark.onlinerent.submitorder.mvp.RentBuildOrderResultBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.utils.PriceSpanUtils;
import com.cyrotec.ftthemepark.widget.CustomWebView;
import com.cyrotec.ftthemepark.widget.SelectTypeView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class SubmitRentOrderFragment extends BaseHttpFragment implements OrderSubmitContract.ViewContract{

    /**
     * The activity uses this tag when it adds the fragment to its container.
     */
    public static final String TAG = SubmitRentOrderFragment.class.getSimpleName();

    /**
     * Request code for PhoneAreaCodeActivity, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_AREA_CODE = 4;
    /**
     * The same keys are written by SubmitRentOrderActivity's intent and by newInstance.
     */
    public static final String PARK_ID_KEY = "park_id";
    public static final String PARK_NAME_KEY = "park_name";
    public static final String RENT_MESSAGE_KEY = "rentMessageBean";

    @BindView(R.id.rl_hourType)
    SelectTypeView rl_hourType;
    @BindView(R.id.rl_dayType)
    SelectTypeView rl_dayType;
    @BindView(R.id.park_name)
    TextView park_name;//园区名称
    @BindView(R.id.tv_date)
    TextView tv_date;//开始时间
    @BindView(R.id.tv_rule)
    TextView tv_rule;//查看计费
    @BindView(R.id.tv_rent_name)
    TextView tv_rent_name;//项目名称
    @BindView(R.id.iv_rent)
    ImageView iv_rent;
    @BindView(R.id.tv_store_name)
    TextView tv_store_name;//产品名称
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_priceText)
    TextView tv_priceText;//费用描述
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_couponTip)
    TextView tv_couponTip;
    @BindView(R.id.tv_amount)
    TextView tvAmount;//押金
    @BindView(R.id.iv_agree)
    AppCompatRadioButton ivAgree;
    @BindView(R.id.tv_buy_know)
    TextView tvBuyKnow;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;//区号
    @BindView(R.id.et_userName)
    EditText et_userName;//用户名
    @BindView(R.id.et_phone)
    EditText et_phone;//手机号
    @BindView(R.id.ll_area_code)
    LinearLayout ll_area_code;//区号
    @BindView(R.id.ll_rent_person)
    LinearLayout ll_rent_person;//租借人
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;



    /**
     * Null means no coupon is chosen. At submit its coupon guid is sent, or an empty string when
     * it is null.
     */
    private PayOrderDiscountBean selectedDiscount;

    private String parkId;
    private String parkName;
    private Activity activity;

    private RentMessageBean rentMessage;
    private RentItemDetailDelayBean.StoreListEntity store;

    /**
     * Copied from store.getId() in bindStoreInfo and sent as the second id in submitOrder.
     */
    private long itemId;
    private ArrayList<PayOrderDiscountBean> discounts;
    private OrderSubmitContract.PresenterContract presenter;
    private AgreementDialogFragment agreementDialog;
    private CustomWebView webView;

    /**
     * Flipped only by taps on ivAgree. Submission checks ivAgree.isChecked(), not this flag.
     */
    private boolean agreed;
    /**
     * Position in discounts, or -1 for none. It is passed to SelectDisAccountDialog as the current
     * choice.
     */
    private int selectedDiscountIndex=-1;

    public static SubmitRentOrderFragment newInstance(String parkId, String parkName, RentMessageBean rentMessageBean) {
        SubmitRentOrderFragment submitRentOrderFragment = new SubmitRentOrderFragment();

        Bundle bundle = new Bundle();
        bundle.putString(PARK_ID_KEY, parkId);
        bundle.putString(PARK_NAME_KEY, parkName);
        bundle.putParcelable(RENT_MESSAGE_KEY, rentMessageBean);

        submitRentOrderFragment.setArguments(bundle);
        return submitRentOrderFragment;
    }

    /**
     * Used when no discounts exist or an error arrives. It clears the shared list, so later taps
     * on tv_discount open nothing. Its not_discount_use text differs from the account_style text
     * that selectDiscount(-1) shows when coupons exist but none is picked.
     */
    private void resetDiscount() {
        if (discounts != null) {
            discounts.clear();
        }
        selectedDiscount = null;
        selectedDiscountIndex=-1;
        tv_discount.setText(getString(R.string.not_discount_use));
        tv_couponTip.setVisibility(View.GONE);
    }

    /**
     * The index comes from showDiscounts (-1) or from the selection dialog. Any value other than
     * -1 must lie within discounts.
     */
    private void selectDiscount(int selectedDiscountIndex) {
        this.selectedDiscountIndex=selectedDiscountIndex;;
        if (selectedDiscountIndex==-1){
            selectedDiscount=null;
            tv_discount.setText(R.string.account_style);
            tv_couponTip.setVisibility(View.GONE);
        }else {
            selectedDiscount = discounts.get(selectedDiscountIndex);
            String amount = DensityUtils.formatAmount(selectedDiscount.getDiscountAmount()) + getString(R.string.app_base_yuan);
            String coupon = getString(R.string.app_base_most_economize) + amount + ":" + selectedDiscount.getCouponName();
            SpannableString spannableString = new SpannableString(coupon);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.ef9603));
            // The colour span starts at index 3, so it covers exactly the amount only when the
            // prefix string is three characters long. For example, an amount string of length 4
            // colours characters 3 through 6.
            spannableString.setSpan(colorSpan, 3, amount.length() + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_discount.setText(spannableString);
            tv_couponTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the agreement page off screen. The dialog is shown only after the page finishes
     * loading without a recorded error while the fragment is still added, and the web view is
     * then released.
     */
    private void initWebView(){
        webView=new CustomWebView(activity,null);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                if (!agreementLoadFailed && isAdded()) {
                    showAgreementDialog();
                    SubmitRentOrderFragment.this.webView.destroyWebView();
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // The flag is never reset, so after an error of the page itself this web view
                // never opens the dialog; errors of its images or scripts are not counted.
                if (webResourceRequest.isForMainFrame()) {
                    agreementLoadFailed=true;
                }
            }
        });
        // rentMessage comes from the fragment arguments and must be present here.
        webView.loadUrl(rentMessage.getRentingAgreementUrl());
    }

    /**
     * Written from the web view callback and read in onPageFinished.
     */
    private boolean agreementLoadFailed=false;
    /**
     * The dialog is kept in a field so its confirm listener can dismiss it. Confirming also checks
     * ivAgree, which satisfies the agreement check on submit.
     */
    private void showAgreementDialog(){
        agreementDialog=new AgreementDialogFragment.Builder()
                .setTitle(rentMessage.getAgreementTitle())
                .setUrl(rentMessage.getRentingAgreementUrl())
                .setConfirmListener(v->{
                    if (agreementDialog!=null){
                        agreementDialog.dismiss();
                    }
                    ivAgree.setChecked(true);
                }).build();
        agreementDialog.show(mChildFragmentManager);
    }

    private void selectDefaultRentType() {
        // A result of 1 checks hourly and 2 checks daily. Any other result leaves both unchecked,
        // so confirm then shows rent_charge_type_hint until the user picks one.
        int result = StringUtils.getDefaultRentType(store.getHourPrice(), store.getDayPrice());
        if (result == 1) {
            rl_hourType.setChecked(true);
        } else if (result == 2) {
            rl_dayType.setChecked(true);
        }
        // With neither option checked this leaves the price fields as they are.
        updatePriceDisplay();
    }

    private void initView() {
        // The cached login phone, defaulting to "0". It is later overwritten when showCustomerInfo
        // arrives.
        String phone = "" + mApplication.getCacheData("login_phone", "0");

        park_name.setText(parkName);
        et_phone.setText(phone);
        et_phone.setSelection(et_phone.getText().length());
        tv_date.setText(getString(R.string.my_order_rent_date, rentMessage.getRentingDateStr()));

        tv_rent_name.setText(rentMessage.getItemName());
        // Falls back to a fixed title when the agreement has none, and wraps either title in
        // book-title brackets.
        tvBuyKnow.setText(TextUtils.isEmpty(rentMessage.getAgreementTitle())
                ? "《代步车服务协议》"
                : "《" + rentMessage.getAgreementTitle() + "》");
        ImageUtils.ImageLoader.loadImage(getActivity(),DensityUtils.getImageUrl(rentMessage.getTopPicUrl()),iv_rent);

        // Both requests answer asynchronously through showCustomerInfo and showDiscounts (or
        // showError). Meanwhile the store binding and web view setup continue at once.
        presenter.loadCustomerInfo();
        // parkId and the constant 13 are passed to the presenter unchanged.
        presenter.loadDiscounts(parkId,13);
        bindStoreInfo();
        initWebView();
    }

    //绑定租赁商品信息
    private void bindStoreInfo() {

        // Each rent row is made visible only when its price string is non-empty. A free price
        // shows app_base_free instead of a styled price.
        itemId = store.getId();
        tvAmount.setText(DensityUtils.formatDeposit(store.getDepositAmount()));
        tv_store_name.setText(store.getStoreName());

        if (!TextUtils.isEmpty(store.getHourPrice())) {
            rl_hourType.setVisibility(View.VISIBLE);
            // The hourly label also passes store.getTopAmount() into both the format string and
            // the span helper.
            CharSequence hourText = StringUtils.isFree(store.getHourPrice())
                    ? getString(R.string.app_base_free)
                    : PriceSpanUtils.spanTwoSymbolsWithSize(activity,
                    getString(R.string.rent_price_hour_top_unit,
                            store.getHourPrice(),
                            store.getTopAmount()),
                    store.getHourPrice(),
                    store.getTopAmount(),
                    16);
            rl_hourType.setTipText(hourText);
        }

        if (!TextUtils.isEmpty(store.getDayPrice())) {
            rl_dayType.setVisibility(View.VISIBLE);
            CharSequence dayText=
                    StringUtils.isFree(store.getDayPrice())
                            ? getString(R.string.app_base_free)
                            : PriceSpanUtils.spanSymbolWithSize(activity, getString(R.string.rent_price_day_unit, store.getDayPrice()),
                            store.getDayPrice(),
                            16);
            rl_dayType.setTipText(dayText);
        }
        //默认选择包车方式
        selectDefaultRentType();
    }

    /**
     * Hourly is checked first, so it wins if both are checked. A free price sets app_base_free as
     * the description and empties the price text.
     */
    private void updatePriceDisplay() {
        String price = "";
        if (rl_hourType.isChecked()) {
            //选择时租
            boolean free = StringUtils.isFree(store.getHourPrice());
            tv_priceText.setText(free ? R.string.app_base_free : R.string.rent_price_text);
            tv_price.setText(free ? price : PriceSpanUtils.spanSymbolWithSize(activity, getString(R.string.rent_price_hour_unit, store.getHourPrice()), store.getHourPrice(), 16));
        } else if (rl_dayType.isChecked()) {
            //包天
            boolean free = StringUtils.isFree(store.getDayPrice());
            tv_priceText.setText(free ? R.string.app_base_free : R.string.rent_price_text);
            tv_price.setText(free ? price : PriceSpanUtils.spanSymbolWithSize(activity, getString(R.string.rent_price_day_unit, store.getDayPrice()), store.getDayPrice(), 16));
        }
    }

    @Override
    public void setPresenter(@NonNull OrderSubmitContract.PresenterContract presenterContract) {
        // Rejects a null presenter. initView and every click handler depend on it.
        this.presenter = Preconditions.checkNotNull(presenterContract);
    }

    @Override
    public void showLoading() {
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showOrderResult(RentBuildOrderResultBean result) {
        // An existing unpaid order gets a non-cancelable prompt. Going to pay opens that order's
        // payment page and finishes the activity; cancel stays on this screen.
        if (result.isExistsUnPaidOrder()) {
            new HintDialogFragment.Builder(getContext())
                    .setMessage(getString(R.string.have_not_pay_rent_order))
                    .setConfirmButton(getString(R.string.go_to_pay), (dialog, which) -> {
                        ActivityUtils.goPayOrderPage(activity, result.getOrderCategory(),
                                result.getOrderId(),true);
                        activity.finish();
                    })
                    .setCancelButton(getString(R.string.app_base_cancel), null)
                    .setCancelable(false)
                    .build()
                    .show(mChildFragmentManager);
        } else {
            // A fresh order goes straight to its payment page, with 10 passed through unchanged,
            // and the activity finishes.
            ActivityUtils.goPayOrderPage(getContext(), result.getOrderCategory(),
                    result.getOrderId(), 10,true);
            getActivity().finish();
        }
    }

    @Override
    public void showDiscounts(List<PayOrderDiscountBean> discounts) {
        // The cast requires the presenter to deliver an ArrayList or null; any other List type
        // throws ClassCastException. The field shares the list, so resetDiscount clears the
        // presenter's list as well.
        this.discounts = (ArrayList<PayOrderDiscountBean>) discounts;
        if (this.discounts != null && !this.discounts.isEmpty()) {
            selectDiscount(-1);
        } else {
            resetDiscount();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result is RESULT_OK, data must be non-null. A blank area code keeps the
        // previous one.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_AREA_CODE) {
            String areaCode = data.getStringExtra("phone_area_code");
            if (!TextUtils.isEmpty(areaCode)) {
                tv_area_code.setText(areaCode);
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == PermissionDialogs.REQUEST_CODE_PICK_CONTACT) {
            Uri uri = data.getData();
            String phoneNum = DensityUtils.getContactPhone(activity, uri);
            et_phone.setText(phoneNum);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is cached here for later use in views, dialogs and navigation.
        activity = getActivity();

        if (getArguments() != null) {
            parkId = getArguments().getString(PARK_ID_KEY, "0");
            parkName = getArguments().getString(PARK_NAME_KEY, "");
            // rentMessage and store are dereferenced by initView, so the fragment relies on being
            // created through newInstance with a non-null RentMessageBean.
            rentMessage=getArguments().getParcelable(RENT_MESSAGE_KEY);
            store = rentMessage.getStore();
        }
    }

    @Override
    public void onDetachView() {
        // After this the presenter field is null.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Forwards the error code and message to the data-error delegate, which
        // SubmitRentOrderActivity implements by showing a snackbar.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        // Entry point for filling the screen. setPresenter must already have run because initView
        // calls the presenter.
        initView();
    }

    @OnClick({R.id.iv_agree, R.id.tv_buy_know,
            R.id.iv_phone, R.id.tv_area_code, R.id.tv_discount, R.id.tv_rule, R.id.tv_confirm,R.id.rl_hourType,R.id.rl_dayType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_hourType://选择时租
                // Each rent type tap checks one row, unchecks the other and refreshes the price.
                rl_hourType.setChecked(true);
                rl_dayType.setChecked(false);
                updatePriceDisplay();
                break;
            case R.id.rl_dayType://选择包天
                rl_dayType.setChecked(true);
                rl_hourType.setChecked(false);
                updatePriceDisplay();
                break;
            case R.id.iv_agree:
                if (agreed) {
                    ivAgree.setChecked(false);
                }else {
                    ivAgree.setChecked(true);
                }
                agreed=!agreed;
                break;
            case R.id.tv_buy_know:
                String title=rentMessage.getAgreementTitle();
                String rentingAgreementUrl=rentMessage.getRentingAgreementUrl();
                NoticeWebActivity.start(getActivity(), title, rentingAgreementUrl);
                break;
            case R.id.tv_area_code:
                PhoneAreaCodeActivity.startFromFragment(this, REQUEST_CODE_AREA_CODE);
                break;
            case R.id.iv_phone:
                PermissionDialogs.requestContacts(this);
                break;
            case R.id.tv_discount:
                // The selector opens only when discounts exist. Its callback feeds the chosen
                // position back through selectDiscount.
                if (discounts != null && !discounts.isEmpty()) {
                    SelectDisAccountDialog selectDisAccountDialog = SelectDisAccountDialog.newInstance(discounts, selectedDiscountIndex);
                    selectDisAccountDialog.setListener(position -> selectDiscount(position));
                    selectDisAccountDialog.show(mChildFragmentManager);
                }
                break;
            case R.id.tv_rule:
                String accountingRuleUrl=rentMessage.getAccountingRuleUrl();
                // With no rule URL the tap is ignored.
                if (TextUtils.isEmpty(accountingRuleUrl)) {
                    return;
                }
                NoticeWebActivity.start(getActivity(), getString(R.string.cost_tule_title), accountingRuleUrl);
                break;
            case R.id.tv_confirm:
                // The order of checks is: hide the keyboard, require login, require a rent type,
                // validate the phone only for "+86", then require the agreement. For example,
                // "+852" with any phone passes the phone check. The name is sent trimmed, with no
                // check here.
                imm.hideSoftInputFromWindow(view.getWindowToken(),0);
                //先登录
                if (!isLoginAndStartLoginActivity()) {
                    return;
                }
                String name = et_userName.getText().toString().trim();
                String areaCode = tv_area_code.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                if (rl_hourType.isChecked() || rl_dayType.isChecked()){
                    if (areaCode.equals("+86") && !DensityUtils.isValidPhone(phone)){
                        showSnackbarTip(R.string.person_phone_error_tip);
                        return;
                    }
                }else {
                    showSnackbarTip(R.string.rent_charge_type_hint);
                    return;
                }
                if (!ivAgree.isChecked()){
                    showSnackbarTip(getString(R.string.please_agree_rent_agreement));
                    return;
                }
                // Because a rent type is guaranteed checked by this point, false for the hourly
                // flag means daily.
                presenter.submitOrder(rentMessage.getId(), itemId, rl_hourType.isChecked(),
                        name, areaCode, phone, selectedDiscount != null ? selectedDiscount.getCouponGuid() : "");
                AnalyticsUtils.trackEvent(getContext(), "leaseSubmitOrder");
                break;
        }
    }


    @Override
    public void showError(ErrorBean errorBean) {
        // Every error reported through this callback clears the discounts.
        resetDiscount();
    }

    @Override
    public void showCustomerInfo(CustomerBaseInfoBean bean) {
        // Caches the customer's details under the application keys and overwrites the name and
        // phone fields, replacing anything typed before the response. The area code is cached but
        // not shown in tv_area_code.
        String idCardNo = bean.getIdCardNo();
        String trueName = bean.getTrueName();
        String cellphone = bean.getPhoneNumber();
        String phoneAreaCode=bean.getPhoneAreaCode();
        int idCardType=bean.getIdCardType();
        mApplication.saveCacheData("personId",idCardNo);
        mApplication.saveCacheData("personName",trueName);
        mApplication.saveCacheData("login_phone",cellphone);
        mApplication.saveCacheData("phoneAreaCode",phoneAreaCode);
        mApplication.saveCacheData("idCardType",idCardType);
        et_userName.setText(trueName);
        et_userName.setSelection(et_userName.getText().length());
        et_phone.setText(cellphone);
        et_phone.setSelection(et_phone.getText().length());
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_submit_rentorder_layout;
    }
}
