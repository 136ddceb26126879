/*
 * Binds each RecommendPerformBean to one list row: performance name, recommend mark, an optional
 * distance, show-time status and a picture. The show-time text is built by
 * OpenTimeHelper.showOpenStatus from the bean's time list and show time. Tip and empty-view
 * handling come from BaseTipAdapter.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendPerformBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.OpenTimeHelper;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 推荐演出
 */

public class RecommendPerformAdapter extends BaseTipAdapter<RecommendPerformBean> {

    /**
     * Keeps the context given to the constructor; the margin, open-status and image calls below
     * use this field.
     */
    private Context context;

    public RecommendPerformAdapter(Context context, List<RecommendPerformBean> datas, int layoutResId) {
        super(context, datas, layoutResId);

        this.context = context;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, RecommendPerformBean data, int position) {
        AppCompatImageView imgView = (AppCompatImageView) holder.getView(R.id.pic_img);
        TextView descriTxt = (TextView) holder.getView(R.id.descri_txt);
        TextView addressTxt = (TextView) holder.getView(R.id.address_txt);
        TextView openTime = (TextView) holder.getView(R.id.showTime_txt);
        TextView distance = (TextView) holder.getView(R.id.distance_txt);

        // The margin is written on both branches because holders are recycled; a row first bound
        // at position 0 would keep its 10dp gap if the else branch were dropped.
        if (position == 0){
            //第一个Item要添加10dp的顶Margin
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

            ((RecyclerView.LayoutParams)params).topMargin = DensityUtils.dp2px(context,10);
        }else{
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();

            ((RecyclerView.LayoutParams)params).topMargin = 0;
        }
        descriTxt.setText(data.getPerformName());

        addressTxt.setText(data.getRecommendMark());

        String distanceStr = data.getDistanceStr();
        // An empty distance hides the view. A non-empty one shows it again, which matters when a
        // recycled row was hidden before.
        if (!TextUtils.isEmpty(distanceStr)){
            distance.setVisibility(View.VISIBLE);
            distance.setText(distanceStr);
        }else{
            distance.setVisibility(View.GONE);
        }

        // The whole show-time label is left to the helper, which receives both the list of times
        // and the single show-time value.
        OpenTimeHelper.showOpenStatus(context,openTime,data.getShowTimeList(),data.getShowTime());

        ImageLoader.loadImage(context,DensityUtils.getFullUrl(DensityUtils.getFullUrl(data.getSmallPic())),R.drawable.bg_e3e3e3_oval,imgView);
    }
}
