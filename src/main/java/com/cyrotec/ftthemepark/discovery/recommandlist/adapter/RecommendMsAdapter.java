/*
 * Binds each RecommendMsBean to one list row: name, recommend mark, menu style, an optional
 * distance and a picture. The tip and empty-view handling comes from BaseTipAdapter, so this class
 * only maps bean fields onto views.
 */
package com.cyrotec.ftthemepark.discovery.recommandlist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RecommendMsAdapter extends BaseTipAdapter<RecommendMsBean>
{

    public RecommendMsAdapter(Context context, List<RecommendMsBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, RecommendMsBean data, int position) {
        ImageView image = (ImageView) holder.getView(R.id.iv_pic);
        TextView distance = (TextView) holder.getView(R.id.text_percapita);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Rows are recycled, so the margin is set on every bind: 10dp for the first row and back
        // to 0 for the rest. Without the reset, a holder reused from position 0 would keep the
        // gap.
        layoutParams.topMargin = position == 0 ? DensityUtils.dp2px(context,10) : 0;

        holder.setText(R.id.text_title,data.getDiningName());
        holder.setText(R.id.text_address,data.getRecommendMark());
        // Spaces are stripped, so "Sichuan  hotpot" shows as "Sichuanhotpot". A null or empty
        // style gives an empty string.
        holder.setText(R.id.text_intro,!TextUtils.isEmpty(data.getMenuStyle()) ?
                        data.getMenuStyle().replaceAll(" ","") : "");

        String distanceStr = data.getDistanceStr();
        // The distance view is hidden when there is no text, and made visible again when a
        // recycled row has text.
        if (!TextUtils.isEmpty(distanceStr)){
            distance.setVisibility(View.VISIBLE);
            distance.setText(distanceStr);
        }else{
            distance.setVisibility(View.GONE);
        }

        // R.drawable.bg_e3e3e3_oval is the image shown while the picture loads.
        ImageLoader.loadImage(context, DensityUtils.getFullUrl(DensityUtils.getFullUrl(data.getSmallPic())),
                R.drawable.bg_e3e3e3_oval,image);
    }
}
