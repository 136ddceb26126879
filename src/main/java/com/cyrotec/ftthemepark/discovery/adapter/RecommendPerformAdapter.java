/*
 * Binds recommended performance entries into cards for a recycler, showing distance, name,
 * recommendation text, a show-time status and a top-rounded picture. The card width, image height
 * and margins are recomputed on each bind from the screen width and the item count. A single card
 * spans almost the full width, while several cards are slightly narrower and get wider outer
 * margins at the two ends.
 */
package com.cyrotec.ftthemepark.discovery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.discovery.callback.ResultCallback;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPerformBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RecommendPerformAdapter extends BaseRecyclerViewAdapter<RecommendPerformBean> {

    /**
     * Recomputed on every bind from the screen size and item count, so their values are only
     * meaningful within one bind call.
     */
    private float itemWidth;
    private float imageHeight;
    private int[] screenSize;
    private int itemMargin;

    private ResultCallback itemListener;
    public RecommendPerformAdapter(Context context, List<RecommendPerformBean> mList, int layoutId) {
        super(context, mList, layoutId);

        screenSize = DensityUtils.getScreenSize(context);
        // A 3 dp unit; outer edges get three of these and inner gaps one.
        itemMargin = DensityUtils.dip2px(context, 3);
    }

    @Override
    protected void bindDataToItemView(final SpaViewHolder holder, final RecommendPerformBean item, int position) {

        ImageView imgPerform = holder.getView(R.id.img_perform);
        ImageView location = holder.getView(R.id.location_img);

        TextView tv_distance = holder.getView(R.id.distance_txt);
        TextView tvPerformName = holder.getView(R.id.perform_name);
        TextView tvPerformDesc = holder.getView(R.id.perform_desc);
        LinearLayout top_layout = holder.getView(R.id.top_layout);

        TextView time_text = holder.getView(R.id.time_text);
        TextView next_time = holder.getView(R.id.next_time);

        tv_distance.setText(item.getDistanceStr());
        tvPerformName.setText(item.getPerformName());
        tvPerformDesc.setText(item.getRecommendMark());

        //营业状态
        String nowTime = OpenTimeHelper.getCurrentTime();

        // The status text is worked out from the current time, the item's show-time list and its
        // show time.
        String openTime = OpenTimeHelper.getOpenStatusText(context, nowTime,
                item.getShowTimeList(), item.getShowTime());

        // The closed and plain show-time texts hide time_text; any other status shows it next to
        // next_time.
        if (openTime.equals(context.getString(R.string.project_close_time))
                || openTime.equals(context.getString(R.string.project_show_time))) {
            time_text.setVisibility(View.GONE);
        } else {
            time_text.setVisibility(View.VISIBLE);
        }
        next_time.setText(openTime);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) top_layout.getLayoutParams();
        // A lone card uses the whole width minus 24 dp, so it fills the row without the horizontal
        // peek.
        if (getItemCount() == 1) {
            itemWidth = screenSize[0] - DensityUtils.dip2px(context, 24);
            // Both branches keep a 356:635 image ratio.
            imageHeight = itemWidth*356f/635f;

            params.width = (int) itemWidth;
            params.leftMargin = itemMargin*3;
            params.rightMargin = itemMargin;

        } else {

            // For example, 1080 px wide with 24 dp as 72 px gives 1008*319/331 ≈ 971 px wide and
            // 971.45*356/635 ≈ 544 px high.
            itemWidth = ((float)screenSize[0] - (float)DensityUtils.dip2px(context,24)) * 319f/331f;
            imageHeight = itemWidth*356f/635f;

            params.width = (int) itemWidth;

            // Every branch sets both margins because recycled layout params keep earlier values;
            // with 9 px units the first card gets 27 px left and 9 px right, and the last card
            // gets the mirror.
            if (position == 0) {

                params.leftMargin = itemMargin*3;
                params.rightMargin = itemMargin;
            } else if (position == getItemCount()-1) {
                params.rightMargin = itemMargin*3;
                params.leftMargin = itemMargin;
            } else {
                params.rightMargin = itemMargin;
                params.leftMargin = itemMargin;
            }
        }
        top_layout.setLayoutParams(params);

        ViewGroup.LayoutParams imgParams = imgPerform.getLayoutParams();
        imgParams.height = (int) imageHeight;

        imgPerform.setLayoutParams(imgParams);

        ImageLoader.loadImage(context, DensityUtils.getImageUrl(item.getMainPic()), 5,
                ImageCorners.Corner.TOP, imgPerform);

        // Rows bound before a listener is set get no click handler.
        if (null != itemListener) {
            location.setOnClickListener(view -> {
                itemListener.onResult(item);
            });
        }
    }

    public void setItemListener(ResultCallback itemListener) {
        this.itemListener = itemListener;
    }
}
