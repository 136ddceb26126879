/*
 * Shows each room tag string as plain text in its row.
 */
package com.cyrotec.ftthemepark.hotel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class HotelRoomTagAdapter extends BaseTipAdapter<String> {
    public HotelRoomTagAdapter(Context context, List<String> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, String roomImgBean, int position) {
        // The row's root view itself must be a `TextView`; any other item layout fails this cast.
        TextView tv = (TextView) holder.itemView;
        tv.setText(roomImgBean);
    }
}
