/*
 * Shows each discount entry of a rental order as one text line: the amount with a leading minus
 * sign, followed by the benefit title in full-width parentheses. Every row except the first is
 * spaced apart from the one above.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.onlinerent.rentorder.mvp.RentOrderDetailBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * Function:租赁订单优惠信息列表
 */
@SuppressLint("SetTextI18n")
public class RentOrderDiscountAdapter extends BaseTipAdapter<RentOrderDetailBean.DiscountInfoEntity> {

    public RentOrderDiscountAdapter(Context context, List<RentOrderDetailBean.DiscountInfoEntity> dataList, int ItemLayoutID) {
        super(context, dataList, ItemLayoutID);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, RentOrderDetailBean.DiscountInfoEntity dataBean, int position) {
        TextView tv_discount = (TextView) holder.getView(R.id.tv_discount);
        // The amount is formatted by DensityUtils.formatAmount and inserted into the
        // order_goods_price string, then given a minus prefix and followed by the title, so each
        // row reads as a deduction.
        tv_discount.setText("-"+context.getString(R.string.order_goods_price,DensityUtils.formatAmount(dataBean.getDiscountAmount()))+"（"+dataBean.getBenefitsTitle()+"）");
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)tv_discount.getLayoutParams();
        // The first row gets a top margin of 0 and every later row gets 8 dp converted to pixels.
        // The margin is set on every bind because a recycled view keeps its previous value.
        params.topMargin = position==0?0:DensityUtils.dip2px(context,8.0F);
        tv_discount.setLayoutParams(params);
    }
}
