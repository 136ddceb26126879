/*
 * Binds one cartoon cover cell: it sizes the cover to a fixed width and a proportional height,
 * loads the image, sets the name, and shows an unread marker for items not yet read.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonGroupBean;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class EduCartoonItemsAdapter extends BaseRecyclerViewAdapter<CartoonGroupBean.CartoonItemsBean> {

    int itemWidth;
    int itemHeight;
    public EduCartoonItemsAdapter(Context context, List<CartoonGroupBean.CartoonItemsBean> datas, int layoutId, int itemWidth) {
        super(context, datas, layoutId);

        this.itemWidth = itemWidth;
        // Height keeps a 115:89 ratio using integer division. A width of 260 gives 260 * 115 / 89
        // = 335.
        this.itemHeight = itemWidth * 115 / 89;
    }

    @Override
    protected void bindDataToItemView(SpaViewHolder holder, CartoonGroupBean.CartoonItemsBean item, int position) {
        ImageView ivCover = (ImageView) holder.getView(R.id.iv);
        // The layout params are set on every bind, so recycled cells keep the computed size
        // whatever the layout file declares.
        ViewGroup.LayoutParams params = ivCover.getLayoutParams();
        params.width = itemWidth;
        params.height = itemHeight;
        ivCover.setLayoutParams(params);
        ImageLoader.loadImage(context, item.getCoverUrl(), ivCover);

        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvUnread = (TextView) holder.getView(R.id.tv_unread);
        tvName.setText(item.getName());
        // When isReaded() is true the marker is set to GONE, so it takes no space in the cell.
        tvUnread.setVisibility(item.isReaded() ? View.GONE : View.VISIBLE);
     }
}
