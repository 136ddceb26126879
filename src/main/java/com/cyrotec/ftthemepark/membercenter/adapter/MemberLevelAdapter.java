/*
 * Binds member levels into a list where each level takes two rows: even positions show the level's
 * name and small icon, and odd positions show only a divider line. A tap on a level row reports
 * the level's index to the OnLevelClickListener, but only for levels at or beyond the count given
 * to setLevelCount.
 */
package com.cyrotec.ftthemepark.membercenter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.membercenter.mvp.MemberCenterBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class MemberLevelAdapter extends BaseRecyclerViewAdapter<MemberCenterBean.MemberBeanEntity> {

    /**
     * Threshold for clickable levels. It stays 0 until setLevelCount is called, and at 0 every
     * level passes the check in the click handler.
     */
    private int levelCount;

    private OnLevelClickListener listener;

    public MemberLevelAdapter(Context context, List<MemberCenterBean.MemberBeanEntity> list, int layoutId, OnLevelClickListener listener) {
        super(context, list, layoutId);
        this.listener = listener;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, MemberCenterBean.MemberBeanEntity item, int position) {

        LinearLayout llItem = (LinearLayout) holder.getView(R.id.ll_memberItem);
        // Visibility is set before the null check so that rows with a null item still keep the
        // item/divider alternation.
        llItem.setVisibility(position % 2 == 0 ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_line).setVisibility(position % 2 == 1 ? View.VISIBLE : View.GONE);

        if (item == null) {
            return;
        }

        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_memberIcon);
        TextView tvName = (TextView) holder.getView(R.id.tv_memberName);

        tvName.setText(String.valueOf(item.getCurrentLevelName()));
        ImageLoader.loadImage(context, DensityUtils.formatImageUrl(DensityUtils.formatImageUrl(item.getSmallPic())), ivIcon);

        llItem.setOnClickListener(v -> {
            // The adapter position maps to level index position / 2, and the check uses that index
            // plus one. With levelCount 2, position 2 gives index 1 and 1 + 1 >= 2, so
            // onLevelClick(1) fires; position 0 gives 0 + 1 < 2 and the tap is ignored.
            if ((position / 2 + 1) >= levelCount) {
                listener.onLevelClick(position / 2);
            }
        });

    }

    public void setLevelCount(int levelCount) {
        this.levelCount = levelCount;
    }

    public interface OnLevelClickListener{
        void onLevelClick(int index);
    }
}
