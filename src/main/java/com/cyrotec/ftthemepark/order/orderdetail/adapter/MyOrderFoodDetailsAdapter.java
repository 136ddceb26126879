/*
 * Fills each row of a food order's detail list: the base adapter hands every MealDetailListEntity
 * from the list given at construction to bindDataToItemView, which looks up the row's three text
 * views and writes the meal name, an "x"-prefixed quantity and a formatted price into them.
 */
package com.cyrotec.ftthemepark.order.orderdetail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.order.orderdetail.mvp.FoodDetailBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @Description: 餐饮订单详情适配器
 */

public class MyOrderFoodDetailsAdapter extends BaseRecyclerViewAdapter<FoodDetailBean.DiningOrderEntity.MealDetailListEntity> {

    public MyOrderFoodDetailsAdapter(Context context, List<FoodDetailBean.DiningOrderEntity.MealDetailListEntity> datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    /**
     * Lint's SetTextI18n warning is suppressed because the quantity text is built by string
     * concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void bindDataToItemView(SpaViewHolder holder, FoodDetailBean.DiningOrderEntity.MealDetailListEntity dataBean, int position) {
        TextView nameTxt = (TextView) holder.getView(R.id.tv_name);
        TextView priceTxt = (TextView) holder.getView(R.id.tv_price);
        TextView numTxt = (TextView) holder.getView(R.id.tv_num);

        nameTxt.setText(dataBean.getAssignedDiningMealMealName());
        // A quantity of 3 is shown as x3.
        numTxt.setText("x"+dataBean.getQuantity());
        priceTxt.setText(context.getString(R.string.order_goods_price,
                DensityUtils.formatPrice(dataBean.getPrice())));
    }
}
