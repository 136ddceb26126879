/*
 * Binds each recommended route to a card with a picture, a name and an intro. The card size is
 * worked out once in the constructor from the screen width and reused on every bind. Tip and
 * empty-view handling come from BaseTipAdapter.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendRoutBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RecommendRoutAdapter extends BaseTipAdapter<RecommendRoutBean.RecommendRouteEntity> {

    private int itemWidth;
    private int itemHeight;

    public RecommendRoutAdapter(Context context, List<RecommendRoutBean.RecommendRouteEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);

        // screen width minus 32dp, height kept at a 604:339 ratio
        itemWidth = DensityUtils.getScreenSize(context)[0] - DensityUtils.dp2px(context,32);
        // Multiplying before dividing keeps precision. For example, a 1080px screen at density 3
        // gives 1080 − 96 = 984 wide, and 984 × 339 / 604 = 552 high after integer division.
        itemHeight = itemWidth*339/604;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, RecommendRoutBean.RecommendRouteEntity data, int position) {
        ImageView image = (ImageView) holder.getView(R.id.img_route);
        TextView title = (TextView) holder.getView(R.id.rout_name);
        TextView descet = (TextView) holder.getView(R.id.rout_desc);
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.top_layout);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
        // Only the first card gets a 16dp top gap. Width, height and margin are all rewritten on
        // every bind, so recycled holders pick up the current values.
        layoutParams.topMargin = position == 0 ? DensityUtils.dp2px(context,16) : 0;
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;

        // The params are set back on the view so the new size and margin take effect.
        relativeLayout.setLayoutParams(layoutParams);

        title.setText(data.getRouteName());
        descet.setText(data.getRouteIntro());
        // The picture is loaded with radius 5 on all four corners; only this image URL goes
        // through getFullUrl.
        ImageLoader.loadCornerImage(context,DensityUtils.getFullUrl(data.getMainPic()),5, ImageCorners.Corner.ALL,image);
    }
}
