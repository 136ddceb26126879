/*
 * Binds one dining tag per row: the tag name goes into the name view, and the names of its
 * children are joined with the ideographic comma into the content view, so a tag with children A
 * and B shows "A、B".
 */
package com.cyrotec.ftthemepark.delifooddetail.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeliFoodDetailItemAdapter extends BaseTipAdapter<DiningListBean.DinnerTagListEntity> {

    public DeliFoodDetailItemAdapter(Context context, List<DiningListBean.DinnerTagListEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, DiningListBean.DinnerTagListEntity itemData, int position) {
        TextView nameTv = holder.getView(R.id.name);
        TextView contentTv = holder.getView(R.id.content);

        nameTv.setText(itemData.getName());
        List<String> temp = new ArrayList<>();
        // Child names are collected in list order, so the joined text keeps the order the tag
        // entity holds them in.
        for (DiningListBean.DinnerTagListEntity.ChildrenEntity child : itemData.getChildren()) {
            temp.add(child.getName());
        }
        contentTv.setText(DensityUtils.join(temp,"、"));
    }
}
