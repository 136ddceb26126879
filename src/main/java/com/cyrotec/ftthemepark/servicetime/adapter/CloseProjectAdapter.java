/*
 * Shows closed rides as rows in a BaseTipAdapter list. Each row gets the item's name, its status
 * text and a rounded thumbnail. The divider is hidden on the last row, and a row tap passes the
 * bound item to an optional listener.
 */
package com.cyrotec.ftthemepark.servicetime.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeItemBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.util.List;

public class CloseProjectAdapter extends BaseTipAdapter<ServiceTimeItemBean.ItemEntity> {

    /**
     * May be null; the click handler checks before calling it.
     */
    private OnProjectClickListener listener;

    public CloseProjectAdapter(Context context, List<ServiceTimeItemBean.ItemEntity> mDatas, int layoutid, OnProjectClickListener listener) {
        super(context, mDatas, layoutid);
        this.listener = listener;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, ServiceTimeItemBean.ItemEntity item, int position) {
        ImageView ivCloseImg = (ImageView) holder.getView(R.id.iv_project_img);
        TextView tvCloseName = (TextView) holder.getView(R.id.tv_project_name);
        TextView tvCloseRemind = (TextView) holder.getView(R.id.tv_project_reminder);
        View view = holder.getView(R.id.view_divide);

        tvCloseName.setText(item.getName());
        tvCloseRemind.setText(item.getStatusStr());

        ImageUtils.ImageLoader.loadRoundImage(context, DensityUtils.getImageUrl(item.getSmallPic()),5,ImageCorners.Corner.ALL,ivCloseImg);

        // Compares against getItemCount(), so the list ends without a trailing separator line.
        view.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // The lambda captures this bind's item. When a recycled row is rebound, its handler is
        // replaced, so a tap reports the row's current item.
        holder.itemView.setOnClickListener((v) -> {
            if (listener != null) {
                listener.onProjectClick(item);
            }
        });
    }

    public interface OnProjectClickListener {
        void onProjectClick(ServiceTimeItemBean.ItemEntity itemBean);
    }

}
