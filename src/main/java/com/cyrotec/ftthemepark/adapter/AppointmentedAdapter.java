/*
 * Fills each booking row with the booked item's name and time. Only a booking whose status is 0
 * shows the use and cancel buttons. Both buttons send clicks to the listener given to the
 * constructor, and each button's tag holds the row position so that one shared listener can tell
 * rows apart.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.bean.gson.AppointedMentBean;

import java.util.List;

/**
 * The visitor's project bookings. A booking still open (status 0) offers its use and cancel
 * buttons, which carry the row's position in the list.
 */
public class AppointmentedAdapter extends BaseTipAdapter<AppointedMentBean.ResultEntity.ItemBookingListEntity> {

    public AppointmentedAdapter(Context context, List<AppointedMentBean.ResultEntity.ItemBookingListEntity> list,
                                int itemLayoutId, int footerLayoutId, View.OnClickListener onClickListener) {
        super(context, list, itemLayoutId, footerLayoutId, onClickListener);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, AppointedMentBean.ResultEntity.ItemBookingListEntity booking, int position) {
        holder.setText(R.id.name_txt, booking.getAssignedItemItemName());
        holder.setText(R.id.tv_time, booking.getBookingTime());
        // Any status other than 0 hides both buttons with GONE, so they take no space in the row.
        boolean open = booking.getBookingStatus() == 0;
        holder.setVisibility(R.id.project_sure_btn, open ? View.VISIBLE : View.GONE);
        holder.setVisibility(R.id.project_cancle_btn, open ? View.VISIBLE : View.GONE);
        // Set on every bind, so a reused row view reports its current position rather than one
        // from an earlier bind.
        holder.getView(R.id.project_sure_btn).setTag(position);
        holder.getView(R.id.project_cancle_btn).setTag(position);
        holder.getView(R.id.project_sure_btn).setOnClickListener(mClickListener);
        holder.getView(R.id.project_cancle_btn).setOnClickListener(mClickListener);
    }
}
