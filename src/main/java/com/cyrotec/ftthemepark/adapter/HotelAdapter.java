/*
 * Binds each hotel map to a row using its hotelName, hotelAddr and hotelPic keys.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;

import com.cyrotec.ftthemepark.R;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Hotels near the park: name, address and picture (keys hotelName, hotelAddr, hotelPic).
 */
public class HotelAdapter extends BaseRecyclerViewAdapter<HashMap<String, String>> {

    public HotelAdapter(Context context, List<HashMap<String, String>> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, HashMap<String, String> hotel, int position) {
        holder.setText(R.id.name_txt, hotel.get("hotelName"));
        holder.setText(R.id.tv_address, hotel.get("hotelAddr"));
        // The hotelPic value is appended as it is to the server's base address, and no_data_big
        // shows while loading and if the load fails.
        holder.setImageUrl(R.id.iv_pic, "http://app.themepark.example/" + hotel.get("hotelPic"), R.mipmap.no_data_big, R.mipmap.no_data_big);
    }
}
