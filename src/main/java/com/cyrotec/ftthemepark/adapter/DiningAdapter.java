/*
 * Binds each meal of the dining list to a row showing its name, its price after a yuan sign, and
 * its picture.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.DiningListBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * A restaurant's meals: name, price and picture.
 */
public class DiningAdapter extends BaseRecyclerViewAdapter<DiningListBean.ResultBean.MealListBean> {

    public DiningAdapter(Context context, List<DiningListBean.ResultBean.MealListBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, DiningListBean.ResultBean.MealListBean meal, int position) {
        holder.setText(R.id.name_txt, meal.getMealName());
        holder.setText(R.id.tv_price, "￥" + meal.getPrice());
        // The meal's picture path is appended to the server's base address, and no_data_big shows
        // both while loading and if the load fails.
        holder.setImageUrl(R.id.iv_pic, "http://app.themepark.example/" + meal.getPicUrl(), R.mipmap.no_data_big, R.mipmap.no_data_big);
    }
}
