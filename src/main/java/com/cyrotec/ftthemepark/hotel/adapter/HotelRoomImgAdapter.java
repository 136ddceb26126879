/*
 * Shows each image path as a rounded image with all corners rounded.
 */
package com.cyrotec.ftthemepark.hotel.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class HotelRoomImgAdapter extends BaseTipAdapter<String> {


    public HotelRoomImgAdapter(Context context, List<String> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, String roomImgBean, int position) {
        ImageView iv_image = (ImageView) holder.getView(R.id.iv_image);
        // The raw string is passed through `DensityUtils.toImageUrl` before loading, with a corner
        // radius of 5.
        ImageLoader.loadRoundImage(context, DensityUtils.toImageUrl(roomImgBean), 5, ImageCorners.Corner.ALL, iv_image);
    }
}
