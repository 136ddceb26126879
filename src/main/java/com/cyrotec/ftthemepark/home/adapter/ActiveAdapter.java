/*
 * Binds each ArticleBean to a row whose root is an ImageView, giving every row the fixed width
 * passed to the constructor and loading the article's main picture into it with rounded corners.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.home.mvp.ArticleBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class ActiveAdapter extends BaseRecyclerViewAdapter<ArticleBean> {

    /**
     * 图片宽度
     */
    private int itemWidth;

    public ActiveAdapter(Context context, List<ArticleBean> list, int layoutId, int imgWidth) {
        super(context, list, layoutId);
        itemWidth = imgWidth;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, ArticleBean item, int position) {

        // The row root itself is cast, so the item layout must have an ImageView as its root. Only
        // the width is overridden; the height comes from the layout.
        ImageView active_img = (ImageView) holder.itemView;
        //设置item的宽度
        ViewGroup.LayoutParams params = active_img.getLayoutParams(); //取控件当前的布局参数
        params.width = itemWidth;// 宽度
        active_img.setLayoutParams(params);

        ImageLoader.load(context, DensityUtils.getImageUrl(item.getMainPic()),5, ImageCorners.Corner.ALL,active_img);

    }
}
