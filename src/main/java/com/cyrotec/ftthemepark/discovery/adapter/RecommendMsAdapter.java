/*
 * Binds recommended dining entries into recycler rows showing distance, name, recommendation text
 * and a top-rounded picture. The picture height is fixed once from the screen width, and taps on
 * the location icon go to an optional callback.
 */
package com.cyrotec.ftthemepark.discovery.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.discovery.callback.ResultCallback;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RecommendMsAdapter extends BaseRecyclerViewAdapter<RecommendMsBean> {

    /**
     * Computed once in the constructor and applied to every row's picture, so it does not follow
     * later width changes.
     */
    private float itemHeight;
    private ResultCallback itemListener;

    public RecommendMsAdapter(Context context, List<RecommendMsBean> mList, int layoutId) {
        super(context, mList, layoutId);

        int[] screenSize = DensityUtils.getScreenSize(context);
        // Screen width minus 24 dp, at a 356:712 (1:2) ratio; for example, 1080 px wide with 24 dp
        // as 72 px gives (1080-72)*0.5 = 504 px.
        itemHeight = ((float)screenSize[0] - (float)DensityUtils.dip2px(context,24)) * 356f/712f;
    }

    @Override
    protected void bindDataToItemView(final SpaViewHolder holder, final RecommendMsBean item, int viewType) {

        ImageView img_ms = holder.getView(R.id.img_ms);
        ImageView location_img = holder.getView(R.id.location_img);
        TextView tv_distance = holder.getView(R.id.distance_txt);
        TextView ms_name = holder.getView(R.id.ms_name);
        TextView ms_desc = holder.getView(R.id.ms_desc);

        tv_distance.setText(item.getDistanceStr());
        ms_name.setText(item.getDiningName());
        ms_desc.setText(item.getRecommendMark());

        // Only the height is overridden; the width comes from the item layout.
        ViewGroup.LayoutParams imgParams = img_ms.getLayoutParams();
        imgParams.height = (int) itemHeight;

        img_ms.setLayoutParams(imgParams);

        ImageLoader.loadImage(context, DensityUtils.getImageUrl(item.getMainPic()), 5,
                ImageCorners.Corner.TOP, img_ms);

        // The listener must be set before rows bind; rows bound while it is null get no click
        // handler from this method.
        if (itemListener != null) {
            location_img.setOnClickListener(view -> {
                itemListener.onResult(item);
            });
        }
    }

    public void setItemListener(ResultCallback itemListener) {
        this.itemListener = itemListener;
    }
}
