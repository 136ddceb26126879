/*
 * Shows SelectDataBean choices, each row styled by its isSelect flag. A tap sets isSelect on the
 * tapped item, clears it on every other item and then redraws, so after a tap exactly one item is
 * selected.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.SelectDataBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * A list of choices of which one is picked: tapping a row selects it and unselects the others.
 */
public class OrderSelectColAdapter extends BaseRecyclerViewAdapter<SelectDataBean> {

    public OrderSelectColAdapter(Context context, List<SelectDataBean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, SelectDataBean item, final int position) {
        holder.setText(R.id.name_txt, item.data);
        holder.getView(R.id.name_txt).setSelected(item.isSelect);
        holder.getView(R.id.name_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the flags into the data beans themselves, so the choice is held by the
                // beans and survives rebinding.
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).isSelect = i == position;
                }
                notifyDataSetChanged();
            }
        });
    }
}
