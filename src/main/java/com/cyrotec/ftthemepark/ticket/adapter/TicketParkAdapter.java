/*
 * Lists parks as selectable rows and marks the one whose id equals selectedId. setSelectedId
 * changes the mark and rebinds all rows. A row tap reports its position and park to the listener.
 * The adapter never changes selectedId itself, so the mark moves only when setSelectedId is
 * called.
 */
package com.cyrotec.ftthemepark.ticket.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.ticket.mvp.TicketParkBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class TicketParkAdapter extends BaseTipAdapter<TicketParkBean> {
    /**
     * Starts at 0, so no row is marked until setSelectedId runs, unless some park has id 0.
     */
    private int selectedId;
    private OnParkClickListener listener;

    public TicketParkAdapter(Context context, List<TicketParkBean> dataList, int rIdItemRes) {
        super(context, dataList, rIdItemRes);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder,
                                      final TicketParkBean park, int position) {
        TextView tvPark = (TextView) holder.getView(R.id.tv_park);

        tvPark.setText(park.getParkTypeName());
        // Both the text and the row get the selected state so selector drawables or colors on
        // either can react.
        tvPark.setSelected(park.getId() == selectedId);
        holder.itemView.setSelected(park.getId() == selectedId);

        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onParkClick(position, park);
            }
        });
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDatas();
    }

    public void setOnParkClickListener(OnParkClickListener listener) {
        this.listener = listener;
    }

    public interface OnParkClickListener {
        void onParkClick(int position, TicketParkBean park);
    }
}
