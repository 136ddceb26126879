/*
 * Binds collection tiles. Each row loads its small picture with rounded corners or, when the item
 * has none, shows the drawable resource from getMoreView. The row at layout position 0 also hides
 * its ll_item_collection container.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.mvp.HomeCollectionBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.widget.ImageCorners;

import java.util.List;

public class HomeCollectionAdapter extends BaseQuickAdapter<HomeCollectionBean ,BaseViewHolder> {
    public HomeCollectionAdapter(int layoutResId, List<HomeCollectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCollectionBean item) {

        // The else branch makes the container visible again, since a recycled holder may have been
        // hidden at position 0.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.ll_item_collection, false);
        } else helper.setVisible(R.id.ll_item_collection, true);
        ImageView view = (ImageView) helper.getView(R.id.iv_collection);
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to the
        // drawable resource.
        if (!TextUtils.isEmpty(item.getSmallPic())) {
            ImageLoader.load(mContext, DensityUtils.getImageUrl(item.getSmallPic()),
                    4, ImageCorners.Corner.ALL,
                    view);
        } else {
            view.setImageResource(item.getMoreView());
        }
    }
}
