/*
 * Shows album photos and videos as a grid of square cells, three per row. The cell size is derived
 * from the display width once, and each bind loads either a video cover with its play icon and
 * duration or a plain photo thumbnail.
 */
package com.cyrotec.ftthemepark.album.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumPhotoBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class AlbumDetailContentsAdapter extends BaseRecyclerViewAdapter<AlbumPhotoBean> {

    int itemWidth;
    int itemHeight;

    public AlbumDetailContentsAdapter(Context context, List<AlbumPhotoBean> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
        int width = context.getResources().getDisplayMetrics().widthPixels; //屏幕的宽

        // Three equal columns come from the screen width minus 79 dp of margins and gaps, using
        // integer division; with 1080 px and 79 dp as 237 px, each cell is 843 / 3 = 281 px
        // square.
        itemWidth = (width - DensityUtils.dp2px(context, 79)) / 3;
        itemHeight = itemWidth;
    }

    /**
     * 绑定数据到控件上
     *
     * @param holder       ViewHolder
     * @param data         绑定数据
     * @param location     位置
     */
    @Override
    protected void bindDataToItemView(SpaViewHolder holder, AlbumPhotoBean data, int location) {
        ImageView iv = holder.getView(R.id.iv);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        layoutParams.height = itemHeight;
        layoutParams.width = itemWidth;

        ImageView iv_video = holder.getView(R.id.iv_video);
        TextView tv_video_time = holder.getView(R.id.tv_video_time);


        // File type 2 is treated as a video; any other value takes the photo branch.
        if (data.getFileType() == 2){
            ImageLoader.loadImage(iv.getContext(),getDatas().get(location).getVideoCoverPicUrl(),iv);
            tv_video_time.setVisibility(View.VISIBLE);
            iv_video.setVisibility(View.VISIBLE);
            if(data.getVideoDuration()!=null){
                tv_video_time.setText(data.getVideoDuration());
            }else {
                // Cleared explicitly so a recycled cell does not keep the previous video's
                // duration.
                tv_video_time.setText("");
            }
        }else {
            ImageLoader.loadImage(iv.getContext(),getDatas().get(location).getPhotoThumbnailUrl(),iv);
            tv_video_time.setVisibility(View.GONE);
            iv_video.setVisibility(View.GONE);


        }

    }
}
