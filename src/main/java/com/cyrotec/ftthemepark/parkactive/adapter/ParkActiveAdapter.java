/*
 * Binds each park activity entry into a recycled list row. The activity name goes into the name
 * view, and the open and close times are formatted through the active_time string resource. The
 * picture URL goes through DensityUtils.formatImageUrl before ImageLoader fetches it into the
 * image view. Row inflation and holding the data list are left to BaseTipAdapter.
 */
package com.cyrotec.ftthemepark.parkactive.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.parkactive.mvp.ParkActiveBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class ParkActiveAdapter extends BaseTipAdapter<ParkActiveBean.ActListEntity> {

    /**
     * Kept so that bindDataToItemView can resolve string resources and hand a context to the image
     * loader.
     */
    private Context context;

    public ParkActiveAdapter(Context context, List<ParkActiveBean.ActListEntity> mDatas, int mLayoutId) {
        super(context, mDatas, mLayoutId);
        this.context = context;

    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder baseViewHolder, ParkActiveBean.ActListEntity lineBean, int position) {

        TextView tv_name = baseViewHolder.getView(R.id.tv_name);
        TextView tv_time = baseViewHolder.getView(R.id.text_time);
        ImageView imge = baseViewHolder.getView(R.id.iv_pic);
        tv_name.setText(lineBean.getActName());
        tv_time.setText(context.getString(R.string.active_time, lineBean.getOpenTime(), lineBean.getCloseTime()));
        String config = DensityUtils.formatImageUrl(lineBean.getPicUrl());
        String conf = DensityUtils.formatImageUrl(config);
        ImageLoader.loadImage(context,conf,imge);

    }

}
