/*
 * Draws one PreEduVideoBean per row as a rounded cover, a border and a name, and highlights the
 * row at selectedIndex. The fragment sets selectedIndex through setSelectedIndex and receives
 * cover taps through OnItemClickListener. Every bind recomputes the item size from the screen
 * width, so four covers fill the strip whatever the device.
 */
package com.cyrotec.ftthemepark.preeducation.video.player;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.video.player.mvp.PreEduVideoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class VideosToPlayAdapter extends BaseRecyclerViewAdapter<PreEduVideoBean> {

    /**
     * Starts at 0, so the first row is highlighted until the fragment selects another.
     */
    int selectedIndex = 0;
    /**
     * These two colour fields are not read in the shown code; the highlight comes from border
     * drawables.
     */
    int unselectedColor = Color.parseColor("#CAC9C8");
    int selectedColor = Color.parseColor("#FAD12F");

    OnItemClickListener listener;

    public VideosToPlayAdapter(Context context, List<PreEduVideoBean> list, int resid) {
        super(context, list, resid);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, PreEduVideoBean object, int position) {

        // four items share the width left after margins and the navigation bar
        int contentWidth = DensityUtils.getDisplayMetrics(context).widthPixels - DensityUtils.dip2px(context, 116) - DensityUtils.getNavigationBarHeight(context);
        // Example: 1920px width, 116dp at density 3 (348px) and a 126px navigation bar give
        // contentWidth 1446, itemWidth 361 and itemHeight 361 × 74 / 127 = 210.
        int itemWidth = contentWidth/4;
        int itemHeight = itemWidth * 74/127;

        // Cover and border get the same size so the border frames the cover exactly.
        ImageView coverView = (ImageView) holder.getView(R.id.riv);
        ImageView borderView = (ImageView) holder.getView(R.id.border_bg);

        ViewGroup.LayoutParams borderParams = borderView.getLayoutParams();
        ViewGroup.LayoutParams coverParams = coverView.getLayoutParams();

        coverParams.width = itemWidth;
        coverParams.height = itemHeight;

        coverView.setLayoutParams(coverParams);

        borderParams.width = itemWidth;
        borderParams.height = itemHeight;

        borderView.setLayoutParams(borderParams);

        ImageLoader.loadRoundImage(context, object.getCoverUrl(), R.drawable.bg_video_no_img_solid_25dp, 25, ImageCorners.Corner.ALL, coverView);

        // Only the row at selectedIndex gets the selected border; every other row is reset, which
        // clears an old highlight when rows are rebound.
        if (position == selectedIndex) {
            borderView.setBackground(context.getResources().getDrawable(R.drawable.bg_video_item_selected));
        } else {
            borderView.setBackground(context.getResources().getDrawable(R.drawable.bg_video_item_unselect));
        }

        // The lambda keeps the position this row was bound with, and taps are dropped while no
        // listener is set.
        coverView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        TextView nameView = (TextView) holder.getView(R.id.tv_name);
        nameView.setText(object.getName());

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new highlight are redrawn.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    interface OnItemClickListener {
        void onItemClick(int index);
    }
}
