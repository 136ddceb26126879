/*
 * Lists the ticket types of an order, one row per TicketItem, with the type name and a label built
 * from price and head count. Whether that label includes the price is fixed by showAmount at
 * construction; a null price always shows a placeholder.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.orderticket.widget.TicketDetailBaseView;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

public class TicketsRcvAdapter extends RecyclerView.Adapter<TicketsRcvAdapter.TicketViewHolder> {
    /**
     * Held by reference as passed in and must not be null, since getItemCount reads its size
     * directly.
     */
    List<TicketDetailBaseView.TicketItem> items;
    private boolean showAmount;

    public TicketsRcvAdapter(List<TicketDetailBaseView.TicketItem> items,boolean showAmount){
        this.items = items;
        this.showAmount = showAmount;
    }

    @Override
    public void onBindViewHolder(TicketViewHolder holder, int position) {
        TicketDetailBaseView.TicketItem item = items.get(position);
        holder.typeName.setText(item.getTicketTypeName());
        // With no price the row shows "¥ - -" whatever showAmount is, and the person count is not
        // shown.
        if (item.getPrice() == null){
            holder.amount.setText(String.format("¥ %1$s","- -"));
        }else{

            // Example: for two persons, true gives "¥" plus the formatted price plus " x2", false
            // gives just "x2".
            if (showAmount) {
                holder.amount.setText(String.format("¥%s x%d", DensityUtils.formatPrice(item.getPrice().doubleValue()), item.getPersons()));
            } else {
                holder.amount.setText("x" + item.getPersons());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public TicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderdetial_ticket, parent, false);

        return new TicketViewHolder(itemView);
    }

     static class TicketViewHolder extends RecyclerView.ViewHolder{
        TextView typeName;
        TextView amount;


        public TicketViewHolder(View itemView) {
            super(itemView);
            typeName = itemView.findViewById(R.id.tv_ticket_type_name);
            amount = itemView.findViewById(R.id.tv_ticketamount);
        }
    }
}
