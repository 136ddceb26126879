/*
 * Binds travel-strategy items on BaseQuickAdapter. Each bind sets the title and introduction,
 * builds a one-line tag flow from the item's tags, and loads the picture with all corners rounded.
 * It uses the same view ids as TravelStrateListAdapter, and takes its context from the base
 * class's mContext.
 */
package com.cyrotec.ftthemepark.parkdetail.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.adapter.ParkTagAdapter;
import com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategiesBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseQuickAdapter;
import com.cyrotec.ftthemepark.utils.baseadapter.BaseViewHolder;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;

import java.util.List;

public class StrategyListAdapter  extends BaseQuickAdapter<TravelStrategiesBean,BaseViewHolder> {

    public StrategyListAdapter(int layoutResId, List<TravelStrategiesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder pViewHolder, TravelStrategiesBean pItem) {
        final ImageView iv_imge = (ImageView) pViewHolder.getView(R.id.travel_img);
        TextView tv_name = (TextView) pViewHolder.getView(R.id.travle_text);
        TagFlowLayout tagFlowLayout = (TagFlowLayout) pViewHolder.getView(R.id.travel_tag_list);
        TextView desText = (TextView) pViewHolder.getView(R.id.travel_desc);
        // Both texts are set unconditionally, so a null value clears any text left from a recycled
        // item.
        tv_name.setText(pItem.getAdvertiseName());
        desText.setText(pItem.getIntroduction());
        // The tags are limited to one line, with margins passed to setTagMargins as 0,0,4,4.
        tagFlowLayout.setMaxLine(1);
        tagFlowLayout.setTagMargins(0,0,4,4);
        // A fresh ParkTagAdapter is created on every bind, wrapping the item's tag list as it is.
        tagFlowLayout.setAdapter(new ParkTagAdapter(pItem.getTagList(),mContext));
        // All corners are rounded with radius 2.
        ImageLoader.loadRoundedImage(mContext, DensityUtils.getImageUrl(pItem.getPicUrl()),  2, ImageCorners.Corner.ALL, iv_imge);
    }
}
