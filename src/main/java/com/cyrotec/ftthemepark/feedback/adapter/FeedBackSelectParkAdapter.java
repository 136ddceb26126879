/*
 * Renders parks as a single-choice list and tracks the choice by park id, not by row position. A
 * tap stores the tapped park's id and redraws every row. Each bind then compares the row's id with
 * the stored one to pick the highlighted or the plain style. Callers read the choice with
 * getSelectedParkId or set it from outside with setSelectedParkId.
 */
package com.cyrotec.ftthemepark.feedback.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class FeedBackSelectParkAdapter extends BaseRecyclerViewAdapter<CityParkBean.ParkListEntity> {

    /**
     * Starts at 0, so no row is highlighted until one is tapped, set, or preselected, unless a
     * park's id is itself 0.
     */
    private int selectedParkId;

    public FeedBackSelectParkAdapter(Context context, List<CityParkBean.ParkListEntity> data, int layoutId) {
        super(context, data, layoutId);
        // With exactly one park there is nothing to choose, so that park is preselected. A null or
        // empty list, or several parks, leave the id at 0.
        if (data != null && data.size() == 1) {
            selectedParkId = data.get(0).getId();
        }
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder viewHolder, CityParkBean.ParkListEntity bean, int position) {
        TextView tv_name = viewHolder.getView(R.id.tv_name);
        tv_name.setText(bean.getAssignedParkTypeTypeName());

        if (bean.getId() == selectedParkId) {
            applySelectedStyle(tv_name);
        } else {
            applyUnselectedStyle(tv_name);
        }

        // The listener is set again on every bind, so on a recycled view it captures the bean now
        // shown there, not an earlier one.
        tv_name.setOnClickListener(v -> {
            selectedParkId = bean.getId();
            // A full refresh is needed because the previously highlighted row, wherever it sits,
            // must be restyled as unselected.
            notifyDataSetChanged();
        });
    }

    private void applySelectedStyle(TextView tv) {
        tv.setBackground(tv.getContext().getResources().getDrawable(R.drawable.bg_selectcity_inselect_item));
        tv.setTextColor(Color.WHITE);
    }

    private void applyUnselectedStyle(TextView tv) {
        Resources resources = tv.getContext().getResources();
        tv.setBackground(resources.getDrawable(R.drawable.bg_selectcity_unselect_line_item));
        tv.setTextColor(resources.getColor(R.color.color999999));
    }

    public int getSelectedParkId() {
        return selectedParkId;
    }

    public void setSelectedParkId(int parkId) {
        this.selectedParkId = parkId;
        notifyDatas();
    }
}
