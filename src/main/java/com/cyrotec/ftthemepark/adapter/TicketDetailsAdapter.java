/*
 * Lists the ticket lines of an order on the purchase-success and ticket-detail screens. Each row
 * shows the ticket type, plus the person count and the amount, each formatted through a string
 * resource.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.TicketBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**购物成功/门票详情展示价格
 */

public class TicketDetailsAdapter  extends BaseRecyclerViewAdapter {


    /**
     * 门票详情列表
     */
    public TicketDetailsAdapter(Context context, List items, int itemLayoutResId) {
        super(context, items, itemLayoutResId);


    }


    /**
     * Items must be TickteListEntity objects. The context used for formatting is the base class's
     * field.
     */
    protected void bindTicketItem(SpaViewHolder ticketHolder, TicketBean.ResultEntity.OrderDetailEntity.TickteListEntity cousumeRecord, int position) {


        ticketHolder.setText(R.id.ticket_type_txt, cousumeRecord.getTicketTypeName());  //门票类型名称
        // getPersons and getAmount are passed as format arguments, so the resource's placeholders
        // decide how they appear.
        ticketHolder.setText(R.id.ticket_num_txt, context.getString(R.string.titcket_num_str,cousumeRecord.getPersons()));  //门票数量
        ticketHolder.setText(R.id.ticket_money_txt,context.getString(R.string.titcket_mon_str,cousumeRecord.getAmount()));  //门票金额



    }


    @Override
    protected void bindDataToItemView(SpaViewHolder holder, Object item, int position) {

        bindTicketItem(holder, (TicketBean.ResultEntity.OrderDetailEntity.TickteListEntity) item, position);
    }
}
