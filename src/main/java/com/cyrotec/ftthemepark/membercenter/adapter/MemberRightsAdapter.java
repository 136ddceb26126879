/*
 * Fills one row per member level with the level name and its description text, striping the rows
 * with two gray shades by position.
 */
package com.cyrotec.ftthemepark.membercenter.adapter;

import android.content.Context;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MemberRightsAdapter extends BaseRecyclerViewAdapter<MemberCenterBean.MemberBeanEntity> {

    public MemberRightsAdapter(Context context, List<MemberCenterBean.MemberBeanEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, MemberCenterBean.MemberBeanEntity item, int position) {

        // Rows with a null item keep whatever text and background their recycled view last held,
        // since nothing below runs.
        if (item == null) {
            return;
        }

        TextView tvLevel = (TextView) holder.getView(R.id.tv_memberLevel);
        TextView tvRights = (TextView) holder.getView(R.id.tv_memberRights);

        // A null name or description becomes an empty string, so a recycled row never keeps the
        // previous level's text.
        tvLevel.setText(item.getCurrentLevelName() == null ? "" : item.getCurrentLevelName());
        tvRights.setText(item.getLevelDescriptions() != null ? item.getLevelDescriptions() : "");

        // Odd positions take the deeper gray and even positions the lighter one, so position 0 is
        // light, 1 is deep and 2 is light.
        holder.getView(R.id.ll_item).setBackgroundColor(context.getResources().getColor(position % 2 == 1 ? R.color.color_recycler_view_deep_gray : R.color.color_recycler_view_gray));

    }
}
