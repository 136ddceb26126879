/*
 * Shows a refund form for one order and submits it. The RefundInfoBean arrives through the
 * fragment arguments, and onLogicPresenter copies its order number, date, amounts and remarks into
 * the bound views. The user picks a reason from a wheel dialog, may type extra text, and confirms
 * in a hint dialog, which calls presenter.submitRefund. The presenter then calls back
 * onRefundSuccess or onLoadFail. refundInfo, selectedReasonIndex and the visibility of
 * tv_reasonHint are the state shared by the reason dialog, the submit path and the success
 * callback.
 */
package com.cyrotec.ftthemepark.refund;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.SelectWheelDialogFragment;
import com.cyrotec.ftthemepark.refund.mvp.RefundContract;
import com.cyrotec.ftthemepark.refund.mvp.RefundInfoBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.HorizontalInfoView;

/**
 * @Description: 退款申请
 */

public class RefundApplyFragment extends BaseHttpFragment implements RefundContract.RefundView{
    /**
     * Key under which the RefundInfoBean travels, both in the host activity's intent and in this
     * fragment's arguments.
     */
    public static final String REFUND_DATA_KEY = "refund_data";

    public static final String FRAGMENT_TAG = RefundApplyFragment.class.getSimpleName();

    @BindView(R.id.tv_orderId)
    HorizontalInfoView tv_orderId;
    @BindView(R.id.tv_orderDate)
    HorizontalInfoView tv_orderDate;
    @BindView(R.id.tv_orderAmount)
    HorizontalInfoView tv_orderAmount;
    @BindView(R.id.tv_refundFee)
    TextView tv_refundFee;
    @BindView(R.id.tv_refundTip)
    TextView tv_refundTip;
    @BindView(R.id.tv_refundAmount)
    HorizontalInfoView tv_refundAmount;

    @BindView(R.id.tv_refundReason)
    TextView tv_refundReason;
    @BindView(R.id.tv_reasonHint)
    TextView tv_reasonHint;
    @BindView(R.id.edit_refund)
    EditText edit_refund;
    @BindView(R.id.tv_editNum)
    TextView tv_editNum;
    @BindView(R.id.btn_refund)
    Button btn_refund;


    /**
     * Set through setPresenter and cleared in onDetachView; the confirm callback in applyRefund
     * calls through it.
     */
    private RefundContract.RefundPresenter presenter;

    private Activity activity;

    /**
     * Read once in onCreate and sent with every refund request.
     */
    private String loginId;

    private RefundInfoBean refundInfo;

    /**
     * Wheel position of the chosen reason. It starts at the middle of the list and is updated on
     * each pick, so the wheel reopens where the user left it.
     */
    private int selectedReasonIndex;


    private RefundListener listener;

    interface RefundListener {
        void onRefundSuccess(double amount);
    }


    /**
     * Storing the bean in the arguments lets onCreate read it back, including after the fragment
     * is recreated.
     */
    public static RefundApplyFragment newInstance(RefundInfoBean refundInfoBean) {
        RefundApplyFragment refundFragment = new RefundApplyFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(REFUND_DATA_KEY, refundInfoBean);
        refundFragment.setArguments(bundle);
        return refundFragment;
    }

    @Override
    public void onRefundSuccess() {
        // Reports the refund amount already held in refundInfo, not a figure returned by the
        // request.
        listener.onRefundSuccess(refundInfo.getRefundAmount());
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refund_apply;
    }

    @Override
    public void showLoading(String msg) {
        show(msg);
    }

    @Override
    public void setPresenter(@NonNull RefundContract.RefundPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing at attach time means listener is set before any refund callback can run.
        if(context instanceof RefundListener){
            listener = (RefundListener) context;
        }else{
            throw new RuntimeException(context.toString()
                    + "must implement RefundListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // The empty-string prefix turns the cached value into a String; with nothing cached under
        // "login_id" the result is "0".
        loginId = "" + mApplication
                .getCacheData("login_id", "0");

        if(getArguments() != null){
            refundInfo = getArguments().getParcelable(REFUND_DATA_KEY);
        }else{
            // Arguments are required, so the fragment must be created through newInstance.
            throw new NullPointerException("mRefundInfoBean is null");
        }

    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;
    }

    @SuppressLint("SetTextI18n")
    @OnTextChanged(value = R.id.edit_refund,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // Shows the typed length against 60; for example, 12 characters gives "12/60". This line
        // only displays the count and does not limit input.
        tv_editNum.setText(s.length() + "/" + 60);
    }

    /**
     * While the text box has content to scroll, the parent is asked not to intercept touches, so a
     * drag scrolls the text rather than the page; ACTION_UP releases that request. Returning false
     * keeps the EditText's own touch handling, such as cursor placement.
     */
    @OnTouch(R.id.edit_refund)
    public boolean onEditTouch(View view, MotionEvent event){
        switch (view.getId()) {
            case R.id.edit_refund:
                if (canScroll(edit_refund)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // scrollRange is how far the text layout extends past the visible content area: a 300px
        // layout in a 200px box with 10px top and bottom padding gives 300 - 180 = 120.
        int scrollRange = editText.getLayout().getHeight()
                - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0) {
            return false;
        } else {
            // With a range of 120, every position from 0 to 120 counts as scrollable, since each
            // is above 0 or below 119. A negative range (text shorter than the box) gives false,
            // because scrollY is then 0.
            return (scrollY > 0 || scrollY < scrollRange - 1);
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        tv_orderId.setText(refundInfo.getOrderId());
        tv_orderDate.setTitle(refundInfo.getDateLabel());//入园时间 or 使用时间
        tv_orderDate.setText(refundInfo.getPlanInParkDate());
        tv_orderAmount.setText(getString(R.string.order_goods_price_blank,DensityUtils.formatPrice(refundInfo.getAmount())));

        tv_refundTip.setText(refundInfo.getSimpleRefundRemark());
        tv_refundFee.setText(getString(R.string.order_goods_price_blank,DensityUtils.formatPrice(refundInfo.getRefundFee())));
        tv_refundAmount.setText(getString(R.string.order_goods_price_blank,DensityUtils.formatPrice(refundInfo.getRefundAmount())));
        // Middle index of the reason list: 5 reasons give 2, 4 reasons give 2, and an empty list
        // gives 0.
        selectedReasonIndex = refundInfo.getRefundReason().size()/2;
    }

    /**
     * A tap first checks the other-reason text, then opens a confirm dialog showing the fee and
     * the refund amount; the request is sent only from the dialog's confirm button. "refundBtn" is
     * tracked for every tap that passes the check, "refundConfirm" only on confirmation.
     */
    @OnClick(R.id.btn_refund)
    public void applyRefund(){
        //其它理由 不能为空
        if(tv_reasonHint.getVisibility() == View.VISIBLE && edit_refund.getText().length() == 0){
            // tv_reasonHint is visible only while the other-reason entry is picked, so its
            // visibility acts as the flag that free text is required.
            showSnackbarTip(R.string.refund_other_reason_hint);
            return;
        }
        new HintDialogFragment.Builder(activity).setMessage(getString(R.string.refund_confirm_hint,
                DensityUtils.formatPrice(refundInfo.getRefundFee()),
                DensityUtils.formatPrice(refundInfo.getRefundAmount())))
                .setGravity(Gravity.START)
                .setMessageSize(15)
                .setCancelButton(R.string.app_base_cancel,null)
                .setConfirmButton(R.string.app_base_confirm, (dialog, view) -> {
                    AnalyticsUtils.trackEvent(activity,"refundConfirm");
                    // The reason sent is the text shown on screen, not the index; empty free text
                    // is sent as "".
                    presenter.submitRefund(loginId, refundInfo.getOrderId(),
                            tv_refundReason.getText().toString(), TextUtils.isEmpty(edit_refund.getText())? "" : edit_refund.getText().toString());
                })
                .build().show(mChildFragmentManager);
        AnalyticsUtils.trackEvent(activity,"refundBtn");
    }

    /**
     * Opens the wheel at selectedReasonIndex. A pick stores the index, shows the reason, toggles
     * the other-reason hint and enables the submit button; this listener is the only place in this
     * class that enables it.
     */
    @OnClick(R.id.layout_reason)
    public void showRefundReasonDialog(){
        new SelectWheelDialogFragment.WheelDialogBuilder<String>()
                .setData(refundInfo.getRefundReason(),null,null)
                .setInitialIndex1(selectedReasonIndex)
                .setOnWheelSelectedListener((firstIndex, secondIndex, thirdIndex) -> {
                    selectedReasonIndex = firstIndex;
                    final String reason = refundInfo.getRefundReason().get(firstIndex);
                    tv_refundReason.setText(reason);
                    // The hint appears only when the list entry exactly equals the
                    // refund_other_reason string.
                    tv_reasonHint.setVisibility(reason.equals(getString(R.string.refund_other_reason)) ? View.VISIBLE : View.GONE);
                    btn_refund.setEnabled(true);
                })
                .build()
                .showDialog(mChildFragmentManager);
    }

    /**
     * Both the explain icon and the tip row open this dialog. It shows the full refund remark,
     * while tv_refundTip shows only the short one.
     */
    @OnClick({R.id.iv_refundExplain,R.id.ll_refundTip})
    public void showRuleDialog(){
        // show refund rule
        new HintDialogFragment.Builder(activity)
                .setTitle(R.string.refund_rule_text)
                .setTitleSize(16)
                .setMessage(refundInfo.getRefundRemark())
                .setGravity(Gravity.LEFT)
                .setConfirmButton(R.string.app_base_know,null)
                .build()
                .show(mChildFragmentManager);
        AnalyticsUtils.trackEvent(activity,"noticeRefund");
    }

}
