/*
 * Binds one search result per row, showing its name, its image and, only within a distance limit,
 * a formatted distance. The limit comes from the app cache under "map_distance". appendResults
 * grows the same backing list the adapter draws from.
 */
package com.cyrotec.ftthemepark.map.rout.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.search.mvp.SearchResultBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class SearchResultAdapter extends BaseRecyclerViewAdapter<SearchResultBean.ListEntity> {

    public SearchResultAdapter(Context context, List<SearchResultBean.ListEntity> datas, @LayoutRes int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, SearchResultBean.ListEntity itemData, int position) {
        TextView searchDistance = holder.getView(R.id.search_distance);
        holder.setText(R.id.name_tv, itemData.getName());
        holder.setImageUrl(R.id.content_icon, DensityUtils.buildImageUrl(itemData.getPicUrl()),R.mipmap.icon_ss_default,R.mipmap.icon_ss_default);

        // A cached value of 0 is treated like a missing one, so the limit falls back to 1000.
        int maxRange = (int) ThemeParkApplication.getInstance().getCacheData("map_distance",1000);
        if(maxRange==0){
            maxRange = 1000;
        }
        int distance = itemData.getDistance();

        // Both bounds are strict, so 0 and anything at or above the limit hide the label. Inside
        // the range the label also stays hidden when either coordinate is 0, though its text is
        // still set.
        if(distance > 0 && distance < maxRange){
            if(itemData.getLatitude() != 0 && itemData.getLongitude() != 0){
                searchDistance.setVisibility(View.VISIBLE);
            }else{
                searchDistance.setVisibility(View.GONE);
            }

            // Formatting examples: 850 gives "850" in the metre string; 2340 gives "2.3" via %.1f;
            // 12500 uses integer division and gives "12", both in the kilometre string.
            if(distance < 1000){
                searchDistance.setText(context.getString(R.string.distance_text,distance+""));
            }else if(distance < 10000){
                searchDistance.setText(context.getString(R.string.distance_kelo_text,String.format("%.1f", distance* 1.0/1000)));
            }else{
                searchDistance.setText(context.getString(R.string.distance_kelo_text,distance/1000+""));
            }

        }else {
            searchDistance.setVisibility(View.GONE);
        }
    }

    /**
     * Adds to the list the adapter already holds and returns that same list. It does not notify
     * the adapter, so the caller must refresh it.
     */
    public List<SearchResultBean.ListEntity> appendResults(List<SearchResultBean.ListEntity> list) {
        datas.addAll(list);
        return datas;
    }
}
