/*
 * Order confirmation screen. It lists the chosen meals, sums their price, lets the user pick a
 * discount and enter a contact phone, then submits an encrypted order. onLogicPresenter fills the
 * views and computes totalPrice, then asks the presenter for discounts. showDiscounts auto-selects
 * the first discount, and applyDiscount keeps selectedDiscount, the discount label and the shown
 * total in step. On submit, the checks run in a fixed order: agreement, login token, then phone.
 * Each meal becomes an order bean, and the JSON of these beans is encrypted before
 * presenter.submitOrder. Success reaches the host through DeliFoodOrderListener.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.Gson;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.delifoodorderinfo.adapter.DeliFoodOrderInfoAdapter;
import com.cyrotec.ftthemepark.delifoodorderinfo.extra.DeliFoodOrderInfoBean;
import com.cyrotec.ftthemepark.delifoodorderinfo.extra.MealInfo;
import com.cyrotec.ftthemepark.delifoodorderinfo.mvp.DeliFoodOrderContract;
import com.cyrotec.ftthemepark.dialog.SelectDisAccountDialog;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.pay.mvp.PayOrderDiscountBean;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.phonearea.PhoneAreaCodeActivity;
import com.cyrotec.ftthemepark.ticket.submit.adapter.BuyDetailAdapter;
import com.cyrotec.ftthemepark.ticket.submit.mvp.DetailBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.PriceUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DeliFoodOrderFragment extends BaseHttpFragment implements DeliFoodOrderContract.DeliFoodOrderView {

    public static final String TAG = DeliFoodOrderFragment.class.getSimpleName();

    private final static String ARG_PARK_ID = "park_id";
    private final static String ARG_STORE_ID = "store_id";
    private final static String ARG_STORE_NAME = "store_name";
    private final static String ARG_DELI_FOOD_INFO = "deli_food_info";

    /**
     * Request code used to start PhoneAreaCodeActivity; onActivityResult only reacts to results
     * carrying this code.
     */
    public static final int REQUEST_PHONE_AREA_CODE = 25;

    @BindView(R.id.rb_agree)
    AppCompatRadioButton rbAgree;

    @BindView(R.id.tv_store)
    TextView tvStore;

    @BindView(R.id.ctv_detail)
    CheckedTextView ctvDetail;

    @BindView(R.id.bsl_delifood)
    BottomSheetLayout bslDeliFood;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_discount)
    TextView tvDiscount;   // 折扣

    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;

    @BindView(R.id.tv_phoneArea)
    TextView tvPhoneArea;

    @BindView(R.id.et_orderPhone)
    EditText editOrderPhone;

    @BindView(R.id.tv_mealType)
    TextView tvMealType;

    @BindView(R.id.rcv_delifood)
    RecyclerView rcvDeliFood;

    private String parkId;
    private int storeId;
    private String storeName;
    /**
     * Read from the arguments in onCreate. onLogicPresenter and the submit handler loop over it
     * without a null check, so the list must be supplied.
     */
    private ArrayList<MealInfo> meals;
    private Activity activity;
    private DeliFoodOrderListener listener;

    /**
     * Sum of salePrice times count over all meals, before any discount. The discount is subtracted
     * only for display, in updateTotalPrice.
     */
    private double totalPrice;
    /**
     * Mirrors rbAgree's intended state. It starts true, so the first click on the button unchecks
     * it.
     */
    private boolean agreeChecked = true;

    /**
     * Set through setPresenter and cleared in onDetachView; every presenter call must happen
     * between those two points.
     */
    private DeliFoodOrderContract.DeliFoodOrderPresenter presenter;

    // 折扣列表
    private ArrayList<PayOrderDiscountBean> discounts;
    // 折扣选择
    private int selectedDiscountIndex = -1;
    /**
     * selectedDiscountIndex is -1 when no discount is chosen. Otherwise selectedDiscount is
     * discounts.get(selectedDiscountIndex); only applyDiscount changes the pair.
     */
    private PayOrderDiscountBean selectedDiscount;


    /**
     * Arguments are stored in a Bundle, so the fragment can be recreated by the framework with the
     * same values; onCreate reads them back with matching keys.
     */
    public static DeliFoodOrderFragment newInstance(String parkId, int storeId,
                                                    String storeName, ArrayList<MealInfo> deliFoodList){

        DeliFoodOrderFragment fragment = new DeliFoodOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARK_ID, parkId);
        bundle.putInt(ARG_STORE_ID, storeId);
        bundle.putString(ARG_STORE_NAME, storeName);
        bundle.putParcelableArrayList(ARG_DELI_FOOD_INFO, deliFoodList);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_delifood_order;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement DeliFoodOrderListener; any other host fails here at attach time
        // instead of on the first callback.
        if (!(context instanceof DeliFoodOrderListener)) {
            throw new RuntimeException(context.toString()
                    + "must implement DelifoodOrderListener");
        }

        listener = (DeliFoodOrderListener)context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = getActivity();

        // Without arguments the fields keep their defaults: null strings, store id 0 and a null
        // meal list.
        if (getArguments() != null) {
            parkId = getArguments().getString(ARG_PARK_ID);
            storeId = getArguments().getInt(ARG_STORE_ID);
            storeName = getArguments().getString(ARG_STORE_NAME);
            meals = getArguments().getParcelableArrayList(ARG_DELI_FOOD_INFO);
        }
    }

    @Override
    public void onDetachView() {
        // After this the presenter is null, so late view callbacks must not reach the presenter.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLogicPresenter() {
        tvStore.setText(storeName);
        tvDate.setText(getString(R.string.my_order_food, buildDateText()));

        rcvDeliFood.setLayoutManager(new LinearLayoutManager(activity));
        DeliFoodOrderInfoAdapter deliFoodAdapter = new DeliFoodOrderInfoAdapter(activity, meals,
                R.layout.item_delifood_info);
        rcvDeliFood.setAdapter(deliFoodAdapter);
        // With nested scrolling off, the meal list scrolls together with the rest of the page
        // instead of on its own.
        rcvDeliFood.setNestedScrollingEnabled(false);

        // 预定手机号
        String cachedPhone  = (String) mApplication.getCacheData("login_phone", "0");
        // "0" is the default passed to getCacheData and is treated as "no cached phone", so the
        // field is left empty in that case.
        if (!cachedPhone.equals("0")){
            editOrderPhone.setText(cachedPhone);
        }

        // A meal at 12.5 with count 2 adds PriceUtils.multiply(12.5, 2) = 25.0; a second meal at 8
        // with count 1 brings totalPrice to 33.0. The PriceUtils helpers do the arithmetic for
        // each step.
        for (MealInfo mealInfo : meals) {
            totalPrice = PriceUtils.add(totalPrice, PriceUtils.multiply(mealInfo.getSalePrice(), mealInfo.getCount()));
        }
        tvTotalPrice.setText(DensityUtils.formatPrice(totalPrice));

        // Discounts are requested only after totalPrice is final, because the total is sent with
        // the request.
        presenter.loadDiscounts(parkId, 2, totalPrice);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Forwards the error code and message unchanged to mDataErrDelegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @OnClick({R.id.btn_delifood, R.id.ctv_detail, R.id.tv_rule,
              R.id.tv_discount, R.id.tv_phoneArea, R.id.rb_agree})
    public void onClick(final View view){
        String cacheToken;
        switch (view.getId()){
            case R.id.btn_delifood://提交订单
                try{
                    // The soft keyboard is hidden first, so toasts and the next screen are not
                    // covered by it.
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                    // Submission stops here unless the agreement button is checked.
                    if (!rbAgree.isChecked()){
                        showToastCenter(getString(R.string.please_agree_agreement));
                        return;
                    }

                    cacheToken = (String) mApplication.getCacheData("login_token","");
                    String userId = (String) mApplication.getCacheData("login_id","");

                    String pshArea = tvPhoneArea.getText().toString();
                    String pshPhone = editOrderPhone.getText().toString();
                    // An empty login token sends the user to login, and nothing is submitted.
                    if (TextUtils.isEmpty(cacheToken)){
                        // 请先登录
                        listener.goLogin();
                    } else {
                        // 如果有登录信息，检查手机号
                        if (TextUtils.isEmpty(pshPhone)) {
                            showToastCenter(R.string.person_phone_hint);
                            return;
                        }

                        // Only the +86 area code gets the isPhoneNumber format check. Any other
                        // code only needs a non-empty number.
                        if (pshArea.equals("+86")){
                            if (!DensityUtils.isPhoneNumber(pshPhone)){
                                showToastCenter(R.string.person_phone_error_tip);
                                return;
                            }
                        }

                        List<DeliFoodOrderInfoBean> deliFoodOrderInfoBeanList = new ArrayList<>();
                        DeliFoodOrderInfoBean deliFoodOrderInfoBean;
                        // One bean per meal, with amount = salePrice × count. For example, price
                        // 12.5 and count 2 give amount 25.0, price 12.5 and quantity 2, plus the
                        // current storeId.
                        for (MealInfo mealInfo : meals){
                            deliFoodOrderInfoBean = new DeliFoodOrderInfoBean();
                            deliFoodOrderInfoBean.setAmount(PriceUtils.multiply(mealInfo.getSalePrice(), mealInfo.getCount()));
                            deliFoodOrderInfoBean.setMealId(mealInfo.getId());
                            deliFoodOrderInfoBean.setPrice(mealInfo.getSalePrice());
                            deliFoodOrderInfoBean.setQuantity(mealInfo.getCount());
                            deliFoodOrderInfoBean.setStoreId(storeId);
                            deliFoodOrderInfoBeanList.add(deliFoodOrderInfoBean);
                        }


                        // The whole list is serialized to one JSON array, and that string is what
                        // gets encrypted.
                        String dataStr = new Gson().toJson(deliFoodOrderInfoBeanList);

                        String encoderApplyInfo;
                        if (!TextUtils.isEmpty(cacheToken)){
                            // The key is the 16 characters at indexes 56 to 71 of the login token.
                            // A token shorter than 72 characters throws here, and the outer catch
                            // ends the submit.
                            encoderApplyInfo = CryptoUtils.encrypt(dataStr,
                                    cacheToken.substring(56, 72));
                        } else {
                            encoderApplyInfo = CryptoUtils.encryptDefault(dataStr);
                        }

                        // When no discount is selected, an empty string is sent as the coupon
                        // guid.
                        presenter.submitOrder(pshPhone, pshArea, encoderApplyInfo,
                                parkId, userId, selectedDiscount != null ? selectedDiscount.getCouponGuid() : "");

                        // The event is logged as soon as the request is handed to the presenter,
                        // before any result is known.
                        AnalyticsUtils.trackEvent(getContext(), "diningBuildOrder");

                    }
                }catch (Exception e){
                    // Any exception in the submit path is only printed; the user gets no message
                    // and no order is sent.
                    e.printStackTrace();
                }

                break;
            case R.id.ctv_detail://显示套餐详情
                // Both branches act only when ctvDetail's checked state agrees with
                // bslDeliFood.isSheetShowing(). If they disagree, the click does nothing.
                if(ctvDetail.isChecked() && bslDeliFood.isSheetShowing()) {
                    bslDeliFood.dismissSheet();
                    ctvDetail.setChecked(false);
                } else if(!ctvDetail.isChecked() && !bslDeliFood.isSheetShowing()) {
                    showMealDetails();
                    ctvDetail.setChecked(true);
                }
                break;
            case R.id.tv_rule://查看规则
                // parkId must hold a decimal integer here, or Integer.valueOf throws
                // NumberFormatException.
                presenter.loadRuleTip(Integer.valueOf(parkId));
                AnalyticsUtils.trackEvent(activity, "noticeDining");
                break;
            case R.id.tv_discount://点击进入折扣列表
                showDiscountDialog();
                break;
            case R.id.tv_phoneArea://选择区号
                PhoneAreaCodeActivity.startFromFragment(this, REQUEST_PHONE_AREA_CODE);
                break;
            case R.id.rb_agree://同意条款
                // A user click on a radio button can only check it, so agreeChecked holds the real
                // state and the button is set explicitly. From true, a click sets it unchecked and
                // flips the field to false; the next click checks it again.
                if (agreeChecked) {
                    rbAgree.setChecked(false);
                } else {
                    rbAgree.setChecked(true);
                }

                agreeChecked = !agreeChecked;
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code, or an empty area code leaves the current area
        // text unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PHONE_AREA_CODE){
            String dataPhoneArea = data.getStringExtra("phone_area_code");
            if (!TextUtils.isEmpty(dataPhoneArea)){
                tvPhoneArea.setText(dataPhoneArea);
            }
        }
    }

    @Override
    public void setPresenter(@NonNull DeliFoodOrderContract.DeliFoodOrderPresenter presenter) {
        // A null presenter fails at once instead of on the first presenter call.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showOrderDetail(FoodDetailBean orderDetailBean) {
        // Called once the order is created; the host opens the payment page with this id.
        listener.goPayOrder(orderDetailBean.getOrderId());
    }

    @Override
    public void showRuleTip(RuleTipBean ruleTipBean) {
        NoticeWebActivity.start(activity, getString(R.string.payorder_meal_notice), ruleTipBean.getUrl());
    }

    @Override
    public void showLoading() {
        show(getString(R.string.wait_str));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    /**
     * 显示用餐日期
     */
    @SuppressLint("SimpleDateFormat")
    private String buildDateText(){
        // Builds the current date as yyyy-MM-dd, then two spaces, then DateUtils.getChineseWeekday
        // for the same Date, so both parts describe the same moment.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return sdf.format(date) + "  " +
                DateUtils.getChineseWeekday(date);
    }

    /**
     * Callback to the host activity.
     */
    interface DeliFoodOrderListener {
        /**
         * goPayOrder gets the id of the newly created order. goLogin is used when no login token
         * is cached.
         */
        void goPayOrder(String orderNo);
        void goLogin();
    }

    /**
     * 设置订单详情
     */
    private void showMealDetails(){
        // Builds the price breakdown: one row per meal, then one row for the selected discount if
        // there is one. It then inflates the breakdown view and passes it to bslDeliFood.
        List<DetailBean> listDetail = new ArrayList<>();
        DetailBean detailBean;
        for(MealInfo mealInfo : meals){
            detailBean = new DetailBean();
            detailBean.setName(mealInfo.getName());

            // Row text is "¥", the formatted sale price, " x" and the count; a count of 3 ends the
            // text with " x3".
            detailBean.setPrice("¥" + DensityUtils.formatPrice(mealInfo.getSalePrice()) + " x" + mealInfo.getCount());
            listDetail.add(detailBean);
        }

        // The discount row shows maxDiscountAmount, the same amount subtracted in
        // updateTotalPrice, so the breakdown and the total agree.
        if (selectedDiscount != null) {
            detailBean = new DetailBean();
            detailBean.setName(selectedDiscount.getCouponName());
            detailBean.setPrice(getString(R.string.order_reduce_money_str, selectedDiscount.getMaxDiscountAmount()));
            listDetail.add(detailBean);
        }

        // The decor view is given as parent only for layout parameters; attachToRoot is false, so
        // customView is not added to it here.
        View customView = LayoutInflater.from(activity).inflate(R.layout.pop_buy_detail, (ViewGroup) activity.getWindow().getDecorView(), false);
        RecyclerView recycleView = (RecyclerView) customView.findViewById(R.id.recycle_view);
        ImageView imageView = (ImageView)customView.findViewById(R.id.iv_close);
        imageView.setVisibility(View.GONE);

        BuyDetailAdapter adapter = new BuyDetailAdapter(R.layout.item_ticket_detail, listDetail);

        recycleView.setLayoutManager(new LinearLayoutManager(activity));
        recycleView.setAdapter(adapter);

        // The lambda passed to addOnSheetDismissedListener() calls dismissSheet() and clears
        // ctvDetail, so the toggle does not stay checked after that callback.
        bslDeliFood.addOnSheetDismissedListener(layout -> {
            bslDeliFood.dismissSheet();
            ctvDetail.setChecked(false);
        });

        // The view is passed to showWithSheetView() only when isSheetShowing() is false and at
        // least one row exists. With no meals and no discount, nothing is passed.
        if(bslDeliFood.isSheetShowing()){
            bslDeliFood.dismissSheet();
        }else{
            if (listDetail.size() != 0)
                bslDeliFood.showWithSheetView(customView);
        }
    }

    private void updateTotalPrice() {
        // Works on a copy, so totalPrice stays the pre-discount sum and a new discount always
        // starts from it. For example, 33.0 with a discount of 5 shows 28.0.
        double tp = totalPrice;
        if (selectedDiscount != null) {
            tp = tp - selectedDiscount.getMaxDiscountAmount();
        }

        tvTotalPrice.setText(DensityUtils.formatPrice(tp));
    }

    private void applyDiscount(int position) {
        // A negative position clears the selection and shows the account_style text. Otherwise
        // position must be a valid index into discounts.
        selectedDiscountIndex = position;
        if (selectedDiscountIndex >= 0) {
            selectedDiscount = discounts.get(position);

            String discountStr = DensityUtils.formatAmount(selectedDiscount.getMaxDiscountAmount()) + getString(R.string.app_base_yuan);

            String dcs = getString(R.string.app_base_economize) + discountStr + ":" + selectedDiscount.getCouponName();

            // 高亮优惠金额
            SpannableString m = new SpannableString(dcs);

            // The color span starts at index 1 and covers discountStr.length() characters. It
            // therefore highlights exactly the amount only when app_base_economize is one
            // character long; for a discountStr of length 3 the span is [1, 4).
            m.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.ef9603)), 1, discountStr.length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvDiscount.setText(m);

        } else {
            selectedDiscount = null;
            tvDiscount.setText(R.string.account_style);
        }

        updateTotalPrice();
    }

    @Override
    public void showDiscounts(List<PayOrderDiscountBean> discounts) {
        // A non-empty list auto-selects the first discount, which also updates the shown total. An
        // empty or null list only shows the no-discount text.
        this.discounts = (ArrayList<PayOrderDiscountBean>) discounts;

        if (this.discounts != null && !this.discounts.isEmpty())
            applyDiscount(0);
        else
            tvDiscount.setText(R.string.not_discount_use);
    }

    @Override
    public void showDiscountError(ErrorBean errorBean) {
        // discounts is not touched here. If it was never loaded, it stays null and the discount
        // dialog will not open.
        tvDiscount.setText(R.string.not_discount_use);
    }

    @SuppressLint("SetTextI18n")
    private void showDiscountDialog() {
        // The dialog is skipped when there are no discounts to pick from.
        if(null == discounts || discounts.isEmpty()) return;

        // The dialog gets the current index so it can start at the active choice; the chosen
        // position goes back through applyDiscount.
        SelectDisAccountDialog selectDisAccountDialog = SelectDisAccountDialog.newInstance(discounts, selectedDiscountIndex);
        selectDisAccountDialog.setListener(position -> applyDiscount(position));
        selectDisAccountDialog.show(mChildFragmentManager);
    }
}
