/*
 * Summarises the chosen tickets in a list. Each row shows the ticket type name, the count, and a
 * line total computed as unit sale price times count.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 门票数量的Adapter
 */

public class TicketCountAdapter extends BaseAdapter {

    /**
     * Each map needs ticketTypeName, count and salePrice as strings. count must parse as an
     * integer and salePrice as a double.
     */
    private ArrayList<HashMap<String, String>> ticketList;

    private Context context;

    public TicketCountAdapter(ArrayList<HashMap<String, String>> ticketList, Context context) {
        this.ticketList = ticketList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return ticketList.size();
    }

    @Override
    public Object getItem(int position) {
        return ticketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_addtickets,parent,false);
        }
        // Views are looked up through ViewFinder on every bind; this adapter keeps no holder of
        // its own.
        TextView tv_ticketType = ViewFinder.findCachedView(convertView,R.id.tv_tType);
        TextView tv_count = ViewFinder.findCachedView(convertView,R.id.tv_count);
        TextView tv_salePrice = ViewFinder.findCachedView(convertView,R.id.tv_saleprice);
        tv_ticketType.setText(ticketList.get(position).get("ticketTypeName"));
        // The count is followed by the unit 张, e.g. "3张".
        tv_count.setText(ticketList.get(position).get("count")+"张");
        // Line total example: salePrice "80" and count "3" give 80.0 × 3 = 240.0, shown as
        // "￥240.00". String.format uses the default locale, so the decimal separator follows the
        // device setting. A non-numeric value throws NumberFormatException.
        tv_salePrice.setText("￥"+String.format("%.2f",Double.valueOf(ticketList.get(position).get("salePrice"))*Integer.valueOf(ticketList.get(position).get("count"))));
        return convertView;
    }
}
