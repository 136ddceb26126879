/*
 * Binds park cards into a RecyclerView, each sized to the screen width minus 32dp. Outer margins
 * depend on how many cards there are and where each sits. Closed parks show a close icon and their
 * close description, and the close-show label is visible when that description is non-empty. Open
 * parks show opening hours plus night hours when present. Tapping the close-show label passes the
 * park's close remark to a listener, which can be set at any time.
 */
package com.cyrotec.ftthemepark.servicetime.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeParkBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;

import java.util.List;

public class SelectParkAdapter extends RecyclerView.Adapter<SelectParkAdapter.ParkHolder> {

    private List<ServiceTimeParkBean.ServiceTimeBeanEntity> parks;

    private OnParkClickListener listener;

    /**
     * Screen width minus dp2px of 32, computed once in the constructor.
     */
    private int itemWidth;

    /**
     * dp2px of 4, used only as a multiple: 4x for the margins of a single card, 3x for the outer
     * edges of the first and last cards.
     */
    private int edgeMargin;

    public SelectParkAdapter(Context context, List<ServiceTimeParkBean.ServiceTimeBeanEntity> parks) {
        this.parks = parks;
        itemWidth = ThemeParkApplication.getInstance().getWidth() - DensityUtils.dp2px(context, 16f + 16f);
        edgeMargin = DensityUtils.dp2px(context, 4f);
    }

    @Override
    public void onBindViewHolder(@NonNull ParkHolder holder, int position) {
        // This cast only works while csl_container is the row root, because only direct children
        // of a RecyclerView carry RecyclerView.LayoutParams.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.container.getLayoutParams();
        layoutParams.width = itemWidth;
        // Margins are reset on every bind because holders are recycled. For example, with 3 parks,
        // position 0 gets a left margin of 3 edgeMargins, position 1 gets none, and position 2
        // gets a right margin of 3 edgeMargins.
        if (getItemCount() == 1) {
            layoutParams.leftMargin = edgeMargin * 4;
            layoutParams.rightMargin = edgeMargin * 4;
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            if (position == 0) {
                layoutParams.leftMargin = edgeMargin * 3;
            } else if (position == getItemCount() - 1) {
                layoutParams.rightMargin = edgeMargin * 3;
            }
        }

        ServiceTimeParkBean.ServiceTimeBeanEntity entity = parks.get(position);

        holder.nameView.setText(entity.getTypeName());
        // The remark is captured at bind time, so the click sends this park's remark rather than
        // the entity itself.
        final String parkCloseRemark = entity.getParkCloseRemark();
        // Stores the bound position on the entity.
        entity.setPosition(position);
        holder.closeShowView.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onParkClick(parkCloseRemark);
            }
        });
        if (entity.isClose()) {
            holder.closeIcon.setVisibility(View.VISIBLE);
            String parkCloseDesc = entity.getParkCloseDesc();
            // The tappable close label shows only when there is a close description to expand.
            if (TextUtils.isEmpty(parkCloseDesc)){
                holder.closeShowView.setVisibility(View.GONE);
            }else {
                holder.closeShowView.setVisibility(View.VISIBLE);
            }
            holder.promptView.setText(parkCloseDesc);
        } else {
            holder.closeShowView.setVisibility(View.GONE);
            holder.closeIcon.setVisibility(View.GONE);
            // The label reads "opening hours: " plus openTime. A second line for night-session
            // hours is added only when getNight() is non-empty.
            String repeat = "开放时间：" + entity.getOpenTime();
            if (!TextUtils.isEmpty(entity.getNight())) {
                repeat += ("\n夜场时间：" + entity.getNight());
            }
            holder.promptView.setText(repeat);
        }
        ImageUtils.ImageLoader.loadImage(holder.parkImage.getContext(),
                DensityUtils.getImageUrl(entity.getParkTypePic()),
                holder.parkImage);
        // The entity is tagged on the row so code holding only the view can recover its park.
        holder.itemView.setTag(entity);
    }

    @Override
    public int getItemCount() {
        // parks must not be null, whether set from the constructor or from setParks, or this
        // throws.
        return parks.size();
    }

    @NonNull
    @Override
    public ParkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_park, parent, false);
        return new ParkHolder(view);
    }

    /**
     * Until a listener is set, taps on the close label do nothing.
     */
    public void setOnParkClickListener(OnParkClickListener listener) {
        this.listener = listener;
    }

    public void setParks(List<ServiceTimeParkBean.ServiceTimeBeanEntity> parks) {
        this.parks = parks;
        notifyDataSetChanged();
    }

    public static class ParkHolder extends RecyclerView.ViewHolder {

        ConstraintLayout container;
        ImageView parkImage;
        ImageView closeIcon;
        TextView nameView;
        TextView promptView;
        TextView closeShowView;

        public ParkHolder(View itemView) {
            super(itemView);
            container = (ConstraintLayout) itemView.findViewById(R.id.csl_container);
            parkImage = (ImageView) itemView.findViewById(R.id.iv_park_img);
            closeIcon = (ImageView) itemView.findViewById(R.id.iv_park_close);
            nameView = (TextView) itemView.findViewById(R.id.tv_park_name);
            promptView = (TextView) itemView.findViewById(R.id.tv_park_prompt);
            closeShowView = (TextView) itemView.findViewById(R.id.tv_close_park_show);
        }
    }

    public interface OnParkClickListener {
        /**
         * Receives getParkCloseRemark() as read at bind time, which may be null or empty.
         */
        void onParkClick(final String remark);
    }
}
