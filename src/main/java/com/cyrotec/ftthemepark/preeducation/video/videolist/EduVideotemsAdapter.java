/*
 * Binds one video card in a group's grid: a cover image forced to the width given by
 * EduVideoGroupAdapter and a height derived from it, plus the video's name and description. Both
 * sizes are fixed at construction, so all cards in a grid are identical.
 */
package com.cyrotec.ftthemepark.preeducation.video.videolist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoGroupBean;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class EduVideotemsAdapter extends BaseRecyclerViewAdapter<VideoGroupBean.PreEduVideoDesBean> {

    // item的宽度
    int itemWidth;

    // item的高度
    int itemHeight;

    public EduVideotemsAdapter(Context context, List<VideoGroupBean.PreEduVideoDesBean> values, int itemLayoutId,int itemWidth) {
        super(context, values, itemLayoutId);

        // 高度按156:82的宽高比算出
        this.itemWidth = itemWidth;
        // Integer arithmetic truncates: a 448 px width gives 448 * 82 / 156 = 235 px.
        this.itemHeight = itemWidth * 82 / 156;

    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, VideoGroupBean.PreEduVideoDesBean itemData, int position) {

        ImageView imageView = (ImageView) holder.getView(R.id.iv);
        // 手动设置宽高
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // The layout params are overwritten on every bind, so recycled views also get the computed
        // size.
        params.width = itemWidth;
        params.height = itemHeight;

        imageView.setLayoutParams(params);

        // 8 is the corner value passed with Corner.ALL, so all four corners are rounded.
        ImageLoader.loadRoundImage(context,itemData.getCoverUrl(), 8,
                ImageCorners.Corner.ALL, imageView);

        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(itemData.getName());

        TextView tvDes = (TextView) holder.getView(R.id.tv_des);
        tvDes.setText(itemData.getDesc());
    }
}
