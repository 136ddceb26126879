/*
 * Shows each park of a city as a chip labelled with its assigned park type name, and highlights
 * the park whose id, turned into a string, equals selectedId. The list passed to the constructor
 * is also kept in datas so that getDatas returns that same list.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class SelectParkAdapter extends BaseRecyclerViewAdapter<CityParkBean.ParkListEntity> {

    private String selectedId = "";
    /**
     * This holds the same list reference that was passed to the superclass constructor.
     */
    private List<CityParkBean.ParkListEntity> datas;
    public SelectParkAdapter(Context context, List<CityParkBean.ParkListEntity> data, int layout){
        super(context,data,layout);
        this.datas = data;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, CityParkBean.ParkListEntity bean, int existItemCount) {
        TextView textView = (TextView) holder.getView(R.id.park_txt);
        // The numeric id is turned into a string by concatenation before the comparison, so id 12
        // matches a selectedId of "12".
        if(TextUtils.equals(selectedId,(bean.getId() + ""))){
            textView.setBackgroundResource(R.drawable.bg_home_item_choose_select);
            textView.setTextColor(context.getResources().getColor(R.color.white));

        }else{
            textView.setBackgroundResource(R.drawable.bg_home_item_choose);
            textView.setTextColor(context.getResources().getColor(R.color.color_gray_item));
        }
        textView.setText(bean.getAssignedParkTypeTypeName());
    }

    /**
     * Like the city adapter, this stores the id without asking for a redraw.
     */
    public void setSelectedId(String selectedId){
        this.selectedId = selectedId;
    }

    /**
     * This returns the list captured in the constructor, not a copy of it.
     */
    @Override
    public List<CityParkBean.ParkListEntity> getDatas() {
        return datas;
    }
}
