/*
 * Binds promotional ticket rows: the type name, the sale price as a whole number, and the original
 * price struck through, with a divider under every row except the last.
 */
package com.cyrotec.ftthemepark.ticket.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.ticket.mvp.TicketActivityInfoBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class TicketActiveAdapter extends BaseTipAdapter<TicketActivityInfoBean.TicketInfoEntity> {
    public TicketActiveAdapter(Context context, List<TicketActivityInfoBean.TicketInfoEntity> dataList, int rIdItemRes) {
        super(context, dataList, rIdItemRes);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder,
                                      TicketActivityInfoBean.TicketInfoEntity ticket, int position) {
        TextView tvPark = (TextView) holder.getView(R.id.tv_park);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
        TextView tvOriPrice = (TextView) holder.getView(R.id.tv_oriPrice);
        View viewDivide = holder.getView(R.id.view_divide);

        tvPark.setText(ticket.getTicketTypeName());
        // The cast truncates the fraction, so a sale price of 99.9 displays as 99.
        tvPrice.setText(String.valueOf((int)ticket.getSalePrice()));
        // The original price is inserted into the ticket_active_origin_price string resource.
        tvOriPrice.setText(context.getString(R.string.ticket_active_origin_price, ticket.getOrigPrice()));
        tvOriPrice.getPaint().setFlags(tvOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Both branches are set because rows are recycled; a view that was last and is then reused
        // higher up would otherwise keep its divider hidden.
        if (position == getItemCount() - 1) {
            viewDivide.setVisibility(View.GONE);
        }else {
            viewDivide.setVisibility(View.VISIBLE);
        }
    }
}
