/*
 * Fills each row of the top discount list with the benefit title and the amount description, both
 * used exactly as the discount entry supplies them.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * Function:租赁订单优惠信息列表（顶部）
 */
@SuppressLint("SetTextI18n")
public class RentOrderTopDiscountAdapter extends BaseTipAdapter<RentOrderDetailBean.DiscountInfoEntity> {

    public RentOrderTopDiscountAdapter(Context context, List<RentOrderDetailBean.DiscountInfoEntity> dataList, int ItemLayoutID) {
        super(context, dataList, ItemLayoutID);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, RentOrderDetailBean.DiscountInfoEntity dataBean, int position) {
        TextView tv_couponName = (TextView) holder.getView(R.id.tv_couponName);
        TextView tv_discount = (TextView) holder.getView(R.id.tv_discount);
        tv_couponName.setText(dataBean.getBenefitsTitle());
        // Unlike the other discount adapter, the amount text from getDiscountAmountDesc is shown
        // as delivered, with no minus sign, no formatting and no margin change.
        tv_discount.setText(dataBean.getDiscountAmountDesc());
    }
}
