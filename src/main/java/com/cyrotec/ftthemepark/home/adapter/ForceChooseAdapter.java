/*
 * Shows a plain list of city names, writing each CityParkBean's city name into the row's
 * pop_city_txt view.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class ForceChooseAdapter extends BaseRecyclerViewAdapter<CityParkBean>{


    public ForceChooseAdapter(Context context, List<CityParkBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    /**
     * Only getCityName is read; no other field of the bean reaches the row.
     */
    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, CityParkBean item, int position) {
        ((TextView) holder.getView(R.id.pop_city_txt)).setText(item.getCityName());
    }
}
