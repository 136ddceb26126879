/*
 * Displays the refunded amount and two navigation buttons. The amount travels through the fragment
 * arguments from newInstance to onCreate and is shown in onLogicPresenter. The button handlers
 * only forward to the host activity, which must implement RefundSuccessListener.
 */
package com.cyrotec.ftthemepark.refund;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;

/**
 * @Description: 退款成功
 */

public class RefundSuccessFragment extends BaseNoHttpFragment {

    public static final String FRAGMENT_TAG = RefundSuccessFragment.class.getSimpleName();
    /**
     * Used both for the activity's intent extra and for this fragment's arguments, so both sides
     * read the same key.
     */
    public static final String KEY_REFUND_AMOUNT = "refund_amount";

    @BindView(R.id.tv_amount)
    TextView tv_amount;


    interface RefundSuccessListener{
        void onOrderDetail();//我的订单

        void onBackMain();//回到首页
    }

    private RefundSuccessListener listener;


    private double refundAmount;

    public static RefundSuccessFragment newInstance(double refundAmount) {
        RefundSuccessFragment fragment = new RefundSuccessFragment();

        Bundle bundle = new Bundle();
        bundle.putDouble(KEY_REFUND_AMOUNT, refundAmount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time if the host does not implement the listener, so the button
        // handlers never meet a null listener.
        if(context instanceof RefundSuccessListener){
            listener = (RefundSuccessListener)context;
        }else{
            throw new RuntimeException(context.toString()
                    + "must implement RefundSuccessListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // Without arguments, refundAmount keeps its default of 0.0.
            refundAmount = getArguments().getDouble(KEY_REFUND_AMOUNT);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_refund_success;
    }

    @Override
    public void onLogicPresenter() {
        // The raw double goes into the string's format arguments, unlike the apply screen, which
        // first passes amounts through DensityUtils.formatPrice.
        tv_amount.setText(getString(R.string.pay_order_balance_money, refundAmount));
    }

    @OnClick(R.id.back_main)
    public void btnBackMain(){
        listener.onBackMain();
    }

    @OnClick(R.id.order_detail)
    public void btnOrderDetail(){
        listener.onOrderDetail();
    }
}
