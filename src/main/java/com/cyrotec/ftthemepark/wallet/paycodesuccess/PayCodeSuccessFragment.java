/*
 * Shows the details of a completed code payment. The TcpDataBean arrives in the arguments under
 * PayCodeSuccessActivity.EXTRA_BEAN. onLogicPresenter copies its amounts, time, park, payee, pay
 * type and transaction number into the layout and lists its discounts in a RecyclerView. The
 * complete button closes the host activity.
 */
package com.cyrotec.ftthemepark.wallet.paycodesuccess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseNoHttpFragment;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter.DiscountAdapter;
import com.cyrotec.ftthemepark.socketprotocol.receive.TcpDataBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;

/**
 * @Description: 扫码付款成功
 */

public class PayCodeSuccessFragment extends BaseNoHttpFragment {


    public static final String TAG = "PayCodeSuccessFragment";


    private Activity activity;

    /**
     * Stores the bean under the activity's EXTRA_BEAN key, which onLogicPresenter reads back, so
     * both sides must keep using that constant.
     */
    public static PayCodeSuccessFragment newInstance(TcpDataBean bean){

        PayCodeSuccessFragment fragment = new PayCodeSuccessFragment();
        Bundle args = new Bundle();
        args.putParcelable(PayCodeSuccessActivity.EXTRA_BEAN,bean);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for the layout manager and the complete button; once onAttach has run, this is the
        // host activity.
        activity = getActivity();

    }

    @Override
    public void onLogicPresenter() {
        TextView shopName = (TextView) rootView.findViewById(R.id.shop_name_text);
        TextView payMoney = (TextView) rootView.findViewById(R.id.tv_payMoney);
        TextView payOriginalMoney = (TextView) rootView.findViewById(R.id.tv_originalMoney);
        TextView payTime = (TextView) rootView.findViewById(R.id.tv_time);
        TextView payType = (TextView) rootView.findViewById(R.id.tv_payType);
        TextView payNumber = (TextView) rootView.findViewById(R.id.tv_transNo);
        TextView payShopName = (TextView) rootView.findViewById(R.id.tv_shop_name);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycle_view);
        Button payComplete = (Button) rootView.findViewById(R.id.btn_payCodeComplete);

        Bundle bundle = getArguments();
        TcpDataBean bean = bundle.getParcelable(PayCodeSuccessActivity.EXTRA_BEAN);

        JsonUtils.toJson2(bean);
        // With no bean, every view keeps its layout defaults and the complete button gets no click
        // listener.
        if(bean == null)
            return;

        // Only the paid amount goes through DensityUtils.formatMoney; the original amount is
        // inserted as given, as the argument of the pay_code_money string.
        payMoney.setText(DensityUtils.formatMoney(bean.getMoney()));
        payOriginalMoney.setText(getString(R.string.pay_code_money,bean.getOriginalMoney()));
        payTime.setText(bean.getTime());
        shopName.setText(bean.getParkName());
        payShopName.setText(bean.getReceivables());
        payType.setText(bean.getPayType());
        payNumber.setText(bean.getTransNo());

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Each discount in the list the activity attached is drawn with the item_pay_discount row
        // layout.
        recyclerView.setAdapter(new DiscountAdapter(getContext(), bean.getDiscountInfoList(), R.layout.item_pay_discount));

        // Completing only finishes the host activity; no result is set.
        payComplete.setOnClickListener(view -> {
            activity.finish();
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pay_code_success;
    }
}
