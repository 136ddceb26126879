/*
 * Shows the discounts of a ticket order as rows of benefit title and deducted amount, with list
 * handling and view-holder lookup supplied by BaseRecyclerViewAdapter.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class DiscountAdapter extends BaseRecyclerViewAdapter<TicketDetailBean.DiscountListEntity> {

    public DiscountAdapter(Context context, List<TicketDetailBean.DiscountListEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, TicketDetailBean.DiscountListEntity discountListEntity, int i) {
        TextView tvTypeName = holder.getView(R.id.tv_type_name);
        TextView tvPrice = holder.getView(R.id.tv_price);

        tvTypeName.setText(discountListEntity.getBenefitsTitle());
        // Prints the amount as a negative yuan value with two decimals, for example a discount of
        // 3.5 shows as "-¥3.50".
        tvPrice.setText(String.format("-¥%.2f",discountListEntity.getDiscountAmount()));
    }
}
