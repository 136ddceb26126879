/*
 * Fills each row of a ticket list with the ticket type name and the number of persons on it. Each
 * row shows one ticket entry from an order's detail data.
 */
package com.cyrotec.ftthemepark.ridesrescheduling.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.TicketDetailBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 显示订单的通票信息
 */

public class ScheduleDetailsAdapter extends BaseRecyclerViewAdapter<TicketDetailBean
        .TickteListEntity> {
    public ScheduleDetailsAdapter(Context context, List<TicketDetailBean.TickteListEntity> datas,
                                  int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, TicketDetailBean.TickteListEntity data,
                                      int position) {
        TextView orderNameTxt = (TextView) holder.getView(R.id.order_name_txt);
        TextView orderNumTxt = (TextView) holder.getView(R.id.order_num_txt);

        orderNameTxt.setText(data.getTicketTypeName());
        // The person count is shown with an "x" prefix, so 2 persons display as "x2".
        orderNumTxt.setText("x" + data.getPersons());
    }
}
