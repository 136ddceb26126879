/*
 * Lists one row per night of a room order, each showing that row's date and its price together
 * with the order-wide room count.
 */
package com.cyrotec.ftthemepark.hotel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.hotel.order.mvp.HotelDetailBean;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class HotelOrderDetailAdapter extends BaseRecyclerViewAdapter<HotelDetailBean.RoomListEntity> {
    private int roomCount;

    public HotelOrderDetailAdapter(Context context, List<HotelDetailBean.RoomListEntity> datas, int roomCount, int itemLayoutId) {
        super(context, datas, itemLayoutId);
        this.roomCount = roomCount;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, HotelDetailBean.RoomListEntity roomListEntity, int position) {
         TextView tv_date = (TextView) holder.getView(R.id.tv_date);
         TextView tv_price = (TextView) holder.getView(R.id.tv_price);

         // The stored timestamp must match `yyyy-MM-dd HH:mm:ss`, and only the date part is shown.
         tv_date.setText(DateUtils.convertDateFormat(roomListEntity.getDate(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd"));
         // `roomCount` comes from the constructor and is the same for every row; only the price
         // changes per date.
         tv_price.setText(context.getString(R.string.hotel_room_price, DensityUtils.formatAmount(roomListEntity.getVipPrice()), roomCount));
    }
}
