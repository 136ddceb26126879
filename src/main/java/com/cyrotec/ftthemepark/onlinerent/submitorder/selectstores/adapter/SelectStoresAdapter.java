/*
 * Binds each store entry to a list row: shows the "closest" marker when the entry is flagged,
 * fills in the name and address, and formats the distance with one of three string resources
 * depending on its size. The row whose position equals the index given at construction gets false
 * passed to the holder's setVisibility, and every other row gets true.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.selectstores.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailDelayBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * @des 选择门店适配器
 */
public class SelectStoresAdapter extends BaseRecyclerViewAdapter<RentItemDetailDelayBean.StoreListEntity> {

    /**
     * Fixed when the adapter is built and only ever compared with the row position; it is never
     * changed afterwards.
     */
    private int selectedIndex;

    public SelectStoresAdapter(Context context, List<RentItemDetailDelayBean.StoreListEntity> data, int layoutId, int selectedIndex) {
        super(context, data, layoutId);

        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, RentItemDetailDelayBean.StoreListEntity data, int position) {

        TextView tvClosest = holder.getView(R.id.tv_closest);
        TextView tvShopName = holder.getView(R.id.tv_shop_name);
        TextView tvAddress = holder.getView(R.id.tv_address);
        TextView tvDistance = holder.getView(R.id.tv_distance);

        holder.setVisibility(selectedIndex != position);

        if (data.isClose()) {
            tvClosest.setVisibility(View.VISIBLE);
        } else {
            tvClosest.setVisibility(View.GONE);
        }
        tvShopName.setText(data.getStoreName());
        tvAddress.setText(data.getAddress());
        double distance = data.getDistance();
        // Three ranges: 800 takes the "mile" string with the whole number 800 (a cast, so 999.9
        // becomes 999); 2500 takes "kmile" with 2.5; anything above 10000, such as 15000, takes
        // the "km" string with no argument.
        if (distance >= 1000) {
            if (distance <= 10000) {
                tvDistance.setText(context.getString(R.string.project_distance_kmile, distance / 1000));
            } else {
                tvDistance.setText(context.getString(R.string.project_distance_km));
            }
        } else {
            tvDistance.setText(context.getString(R.string.project_distance_mile, (int) distance));
        }

    }
}
