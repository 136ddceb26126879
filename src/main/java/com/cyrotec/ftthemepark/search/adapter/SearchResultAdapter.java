/*
 * Binds each search result to a recycler row, setting its name, its image with a default
 * placeholder, and a distance label. The label is shown only when the distance is positive, below
 * a cached radius, and the item has coordinates. Later pages of results are appended to the
 * adapter's existing list through addItems.
 */
package com.cyrotec.ftthemepark.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class SearchResultAdapter
        extends BaseRecyclerViewAdapter<SearchResultBean.ListEntity> {
    public SearchResultAdapter(Context context, List<SearchResultBean.ListEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }

    /**
     * Appends to the adapter's own list and returns that list; no change notification is sent
     * here.
     */
    public List<SearchResultBean.ListEntity> addItems(List<SearchResultBean.ListEntity> datas){
        this.datas.addAll(datas);
        return this.datas;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, SearchResultBean.ListEntity item, int position) {
        TextView tvDistance = (TextView) holder.getView(R.id.search_distance);
        holder.setText(R.id.name_tv, item.getName());
        holder.setImageUrl(R.id.content_icon, DensityUtils.getImageUrl(item.getPicUrl()),
                R.mipmap.icon_ss_default,R.mipmap.icon_ss_default);
        // The radius comes from the "map_distance" cache entry, defaulting to 1000.
        int radius = (int) ThemeParkApplication.getInstance().getCacheData("map_distance",1000);

        // A cached radius of 0 would hide every label, so it falls back to 1000.
        radius =  radius == 0?1000:radius;
        int distance = item.getDistance();
        //大于0小于可使用范围
        if (distance > 0 && distance < radius){
            //有经纬度
            if (item.getLatitude() != 0 && item.getLongitude() != 0){
                tvDistance.setVisibility(View.VISIBLE);
            } else {
                tvDistance.setVisibility(View.GONE);
            }
            // Worked examples: 850 shows "850" with distance_text; 2345 shows "2.3" in kilometres;
            // 12345 shows "12", because integer division truncates.
            if (distance >= 1000){
                if (distance >= 10000){
                    tvDistance.setText(context.getString(R.string.distance_kelo_text,distance/1000+""));
                } else {
                    tvDistance.setText(context.getString(R.string.distance_kelo_text,String.format("%.1f",distance / 1000.0)));
                }
            } else {
                tvDistance.setText(context.getString(R.string.distance_text,distance + ""));
            }
        } else {
            // Zero, negative, or at-or-beyond-radius distances hide the label.
            tvDistance.setVisibility(View.GONE);
        }
    }
}
