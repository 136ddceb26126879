/*
 * Renders feedback categories as a single-choice list keyed by each bean's integer type code. A
 * tap stores the tapped code, passes the tapped bean to the optional listener, and then redraws
 * every row. Each bind restyles its row by comparing the row's code with the stored one.
 * setSelectedType sets the choice from outside.
 */
package com.cyrotec.ftthemepark.feedback.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackTypeBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class FeedBackSelectTypeAdapter extends BaseRecyclerViewAdapter<FeedBackTypeBean> {

    public interface OnTypeSelectedListener {
        void onTypeSelected(FeedBackTypeBean bean);
    }

    /**
     * May be null; then taps still change the highlight but nobody is told.
     */
    private OnTypeSelectedListener listener;
    /**
     * Defaults to 0 and, unlike the park adapter, the constructor never preselects, so only a type
     * whose code is 0 starts highlighted.
     */
    private int selectedType;

    public FeedBackSelectTypeAdapter(Context context, List<FeedBackTypeBean> data, int layoutId,
                                     OnTypeSelectedListener listener) {
        super(context, data, layoutId);
        this.listener = listener;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder viewHolder, FeedBackTypeBean bean, int position) {
        TextView tv_name = viewHolder.getView(R.id.tv_name);
        tv_name.setText(bean.getFeedBackTypeName());

        // Matching by code rather than position keeps the highlight on the same category if the
        // list is rebuilt with the same codes.
        if (bean.getFeedBackType() == selectedType) {
            applySelectedStyle(tv_name);
        } else {
            applyUnselectedStyle(tv_name);
        }

        // The stored code changes before the callback and the redraw follows it, so the listener
        // gets the tapped bean before the highlight moves.
        tv_name.setOnClickListener(v -> {
            selectedType = bean.getFeedBackType();
            if (listener != null) {
                listener.onTypeSelected(bean);
            }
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

    /**
     * A code that matches no bean leaves every row unhighlighted.
     */
    public void setSelectedType(int type) {
        this.selectedType = type;
        notifyDatas();
    }
}
