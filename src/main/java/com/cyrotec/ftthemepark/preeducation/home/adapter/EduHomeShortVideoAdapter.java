/*
 * Lists short videos with a rounded cover, a name and a short description. It never shows more
 * than three items, however long the backing list is.
 */
package com.cyrotec.ftthemepark.preeducation.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoGroupBean;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class EduHomeShortVideoAdapter extends BaseRecyclerViewAdapter<ShortVideoGroupBean.ShortVideoBean> {

    public EduHomeShortVideoAdapter(Context context, List<ShortVideoGroupBean.ShortVideoBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, ShortVideoGroupBean.ShortVideoBean item, int position) {

        ImageView ivCover = (ImageView) holder.getView(R.id.iv_cover);
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvDes = (TextView) holder.getView(R.id.tv_des);

        ImageLoader.loadRoundedImage(context, item.getCoverUrl(), 6, ImageCorners.Corner.ALL, ivCover);

        tvName.setText( item.getName() );
        tvDes.setText( item.getShortDesc() );
    }

    @Override
    public int getItemCount() {
        // Only the count is capped and the backing list keeps every item. With five items,
        // positions 0 to 2 are bound and the rest are never shown; an empty list gives zero.
        return Math.min(super.getItemCount(), 3);
    }

}
