/*
 * Shows one row per MealInfo in the order summary list, with the item's name, its quantity and its
 * formatted sale price.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.delifoodorderinfo.extra.MealInfo;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class DeliFoodOrderInfoAdapter extends BaseRecyclerViewAdapter<MealInfo> {


    public DeliFoodOrderInfoAdapter(Context context, List<MealInfo> Datas, int layoutId) {
        super(context, Datas, layoutId);
    }

    /**
     * The lint warning is silenced because the quantity text is built by concatenation rather than
     * from a string resource.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void bindDataToItemView(SpaViewHolder holder, MealInfo o, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvNum = holder.getView(R.id.tv_num);
        tvName.setText(o.getName());
        // The count gets an "x" prefix, so a count of 3 shows as "x3".
        tvNum.setText("x" + o.getCount());
        // The sale price is formatted by DensityUtils.formatPrice and then placed into the
        // order_goods_price string resource.
        tvPrice.setText(context.getString(R.string.order_goods_price, DensityUtils.formatPrice(o.getSalePrice())));
    }
}
