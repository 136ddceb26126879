/*
 * Fills each row of a ticket order's detail list the same way the food adapter does:
 * bindDataToItemView reads one TickteListEntity and writes the ticket type name, the person count
 * prefixed with "x", and a price formatted through DensityUtils and the order_goods_price string
 * resource.
 */
package com.cyrotec.ftthemepark.order.orderdetail.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MyOrderTicketDetailsAdapter extends BaseRecyclerViewAdapter<TicketDetailBean.TickteListEntity> {


    public MyOrderTicketDetailsAdapter(Context context, List<TicketDetailBean.TickteListEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, TicketDetailBean.TickteListEntity dataBean, int position) {
        TextView nameTxt = (TextView) holder.getView(R.id.order_name_txt);
        TextView numTxt = (TextView) holder.getView(R.id.order_num_txt);
        TextView priceTxt = (TextView) holder.getView(R.id.order_money_txt);

        nameTxt.setText(dataBean.getTicketTypeName());
        // Two persons show as x2; unlike the food adapter, no SetTextI18n suppression is declared
        // here.
        numTxt.setText("x"+ dataBean.getPersons());
        priceTxt.setText(context.getString(R.string.order_goods_price, DensityUtils.formatPrice(dataBean.getPrice())));
    }

}
