/*
 * Shows problem types as tappable tags, with at most one selected, and reports the chosen item's
 * type code. Binding compares each position with selectedPosition to pick the selected or
 * unselected look. A tap stores that position and refreshes every item, so the earlier tag loses
 * its highlight.
 */
package com.cyrotec.ftthemepark.map.rout.feedback.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteProblemTypeBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RouteFeedbackAdapter extends BaseTipAdapter<RouteProblemTypeBean> {

    /**
     * -1 means no tag has been tapped yet, and getSelectedType treats it as no choice.
     */
    private int selectedPosition = -1;

    public RouteFeedbackAdapter(Context context, List<RouteProblemTypeBean> routeProblemTypeBeenList) {
        super(context, routeProblemTypeBeenList, R.layout.item_route_feedback_problem);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder holder, RouteProblemTypeBean data, int pos) {
        TextView txtTag = (TextView) holder.getView(R.id.tv_name);
        txtTag.setText(data.getName());
        txtTag.setBackgroundResource(pos == selectedPosition? R.drawable.bg_selectcity_inselect_item
                                        : R.drawable.bg_selectcity_unselect_line_item);
        txtTag.setTextColor(ContextCompat.getColor(context,
                pos == selectedPosition ? R.color.white : R.color.h_o_gray2_co2));
        txtTag.setOnClickListener(v -> {
            selectedPosition = pos;
            notifyDatas();
        });
    }

    public int getSelectedType() {
        // Returns 0 for an empty list and before any tap. For example, after the third tag is
        // tapped, selectedPosition is 2 and the type of datas.get(2) is returned.
        if (getDataSize() == 0 || selectedPosition == -1) {
            return 0;
        }
        return datas.get(selectedPosition).getType();
    }
}
