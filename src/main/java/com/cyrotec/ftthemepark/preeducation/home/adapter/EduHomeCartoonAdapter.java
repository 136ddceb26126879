/*
 * Shows cartoon items in a recycler list. It forces every cover image to one fixed size derived
 * from the width given at construction, then loads the cover and fills the name and description
 * text.
 */
package com.cyrotec.ftthemepark.preeducation.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonGroupBean;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class EduHomeCartoonAdapter extends BaseRecyclerViewAdapter<CartoonGroupBean.CartoonItemsBean> {
    int itemWidth;
    int itemHeight;

    public EduHomeCartoonAdapter(Context context, List<CartoonGroupBean.CartoonItemsBean> list, int layoutId, int itemWidth) {
        super(context, list, layoutId);
        this.itemWidth = itemWidth;
        // Keeps an 85:110 width-to-height ratio using integer division. A width of 170 gives 220,
        // and a width of 100 gives 11000 / 85 = 129 after truncation.
        itemHeight = (itemWidth * 110) / 85;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, CartoonGroupBean.CartoonItemsBean item, int position) {

        ImageView ivCover = (ImageView) holder.getView(R.id.iv);

        ViewGroup.LayoutParams params = ivCover.getLayoutParams();
        // Applied on every bind, so each recycled cover gets the same computed size whatever its
        // position.
        params.width = itemWidth;
        params.height = itemHeight;
        ivCover.setLayoutParams( params );

        ImageLoader.loadImage(context, item.getCoverUrl(), ivCover);

        ((TextView)holder.getView(R.id.tv_name)).setText( item.getName() );
        ((TextView)holder.getView(R.id.tv_des)).setText( item.getDesc() );
    }

}
