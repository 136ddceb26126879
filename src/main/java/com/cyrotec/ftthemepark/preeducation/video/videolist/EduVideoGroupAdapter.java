/*
 * Renders each video group as a row with its name, a fixed icon and a nested two-column grid of
 * that group's videos. The grid's cell width is derived from the screen width and handed to
 * EduVideotemsAdapter, which sizes each cover from it. Clicks on a video inside any grid are
 * forwarded to the single listener stored on this adapter.
 */
package com.cyrotec.ftthemepark.preeducation.video.videolist;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoGroupBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.widget.selectpic.utils.GridSpacingItemDecoration;
import com.lfp.lfp_base_recycleview_library.BaseEvent;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 视频组的适配器
 */

public class EduVideoGroupAdapter extends BaseRecyclerViewAdapter<VideoGroupBean> {

    /**
     * Receives clicks from the inner grids; it may be null, in which case those clicks are
     * dropped.
     */
    BaseEvent.OnItemClickListener onItemClickListener;

    public EduVideoGroupAdapter(Context context, List<VideoGroupBean> values, int itemLayoutId) {
        super(context, values, itemLayoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder viewHolder, VideoGroupBean data, int position) {

        TextView tvGroupName;
        RecyclerView rcvCartoons;

        tvGroupName = (TextView) viewHolder.getView(R.id.tv_group_name);
        rcvCartoons = (RecyclerView) viewHolder.getView(R.id.rcv_cartoons);

        tvGroupName.setText(data.getGroupName());

        // 直接先加载本地的图片资源
        ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_icon);
        // Every row gets the same bundled icon.
        imageView.setImageResource(R.mipmap.orange_bear_icon);


        rcvCartoons.setLayoutManager(new GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false));
        // 算出它的宽度
        int windowWidth = DensityUtils.getDisplayMetrics(context).widthPixels;

        // Two columns share the screen width minus 61 dp. On a 1080 px screen where 61 dp is 183
        // px, each cell is (1080 - 183) / 2 = 448 px.
        int itemWidth = (windowWidth - DensityUtils.dp2px(context, 61)) / 2;

        BaseRecyclerViewAdapter<VideoGroupBean.PreEduVideoDesBean> emContentsAdapter = new EduVideotemsAdapter(context, data.getItems(), R.layout.item_preedu_video,itemWidth);
        if (rcvCartoons.getItemDecorationCount() == 0) {
            rcvCartoons.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(context, 21), false));
        }

        rcvCartoons.setAdapter(emContentsAdapter);
        rcvCartoons.setNestedScrollingEnabled(false);
        rcvCartoons.setHasFixedSize(true);
        rcvCartoons.setFocusable(false);

        emContentsAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int position) {
                // The forwarded item is the inner PreEduVideoDesBean, and position is its index
                // within this group, not the group row.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(view,item,position);
                }
            }
        });
    }

    /**
     * Overrides without calling super, keeping the listener here for the inner grids to forward
     * to.
     */
    @Override
    public void setOnItemClickListener(BaseEvent.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
