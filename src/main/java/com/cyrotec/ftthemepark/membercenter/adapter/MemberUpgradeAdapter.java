/*
 * Lists member levels with each level's name and rule text on alternating gray backgrounds. The
 * second row can carry a "more" control whose tap goes to the OnMoreClickListener, and
 * setExpandLimit decides whether that control is shown.
 */
package com.cyrotec.ftthemepark.membercenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterBean;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MemberUpgradeAdapter extends BaseRecyclerViewAdapter<MemberCenterBean.MemberBeanEntity> {

    private OnMoreClickListener moreListener;
    /**
     * Defaults to 0, so the more control is shown until a value of 2 or higher is set.
     */
    private int expandLimit;

    public MemberUpgradeAdapter(Context context, List<MemberCenterBean.MemberBeanEntity> list, int layoutId, OnMoreClickListener moreListener) {
        super(context, list, layoutId);

        this.moreListener = moreListener;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, MemberCenterBean.MemberBeanEntity item, int position) {

        if (item == null) {
            return;
        }

        TextView tvLevel = (TextView) holder.getView(R.id.tv_memberLevel);
        TextView tvRule = (TextView) holder.getView(R.id.tv_memberRule);
        LinearLayout llMore = (LinearLayout) holder.getView(R.id.ll_memberMore);

        tvLevel.setText(item.getCurrentLevelName() == null ? "" : item.getCurrentLevelName());
        tvRule.setText(item.getLevelRuleInfo() != null ? item.getLevelRuleInfo() : "");

        // Only position 1 can show the control. With expandLimit 1 it is visible there, and with
        // expandLimit 2 it is gone on every row.
        llMore.setVisibility(position == 1 && expandLimit < 2 ? View.VISIBLE : View.GONE);
        // The listener is attached on every row, but it can only be reached where the control is
        // visible.
        llMore.setOnClickListener(v -> moreListener.onClick());

        // Same striping as the rights list: odd positions deep gray, even positions lighter gray.
        holder.getView(R.id.ll_item).setBackgroundColor(context.getResources().getColor(position % 2 == 1 ? R.color.color_recycler_view_deep_gray : R.color.color_recycler_view_gray));

    }

    public void setExpandLimit(int expandLimit) {
        this.expandLimit = expandLimit;
    }

    public interface OnMoreClickListener{
        void onClick();
    }
}
