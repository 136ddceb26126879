/*
 * Binds travel-strategy items on BaseRecyclerViewAdapter, using the context field and the dataset
 * and layout given to the constructor. Each bind fills the same view ids as StrategyListAdapter:
 * the title and introduction, a one-line tag flow, and a picture with all corners rounded.
 */
package com.cyrotec.ftthemepark.parkdetail.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.adapter.ParkTagAdapter;
import com.cyrotec.ftthemepark.parkdetail.mvp.TravelStrategiesBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class TravelStrateListAdapter extends BaseRecyclerViewAdapter<TravelStrategiesBean>{

    public TravelStrateListAdapter(Context context, List<TravelStrategiesBean> pDataset, int pItemLayoutId) {
        super(context, pDataset, pItemLayoutId);
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder pViewHolder, TravelStrategiesBean pItem, int pPosition) {
        final ImageView iv_imge = (ImageView) pViewHolder.getView(R.id.travel_img);
        TextView tv_name = (TextView) pViewHolder.getView(R.id.travle_text);
         TagFlowLayout tagFlowLayout = (TagFlowLayout) pViewHolder.getView(R.id.travel_tag_list);
         TextView desText = (TextView) pViewHolder.getView(R.id.travel_desc);
        // The text is set even when empty, so nothing from a recycled item remains visible.
        tv_name.setText(pItem.getAdvertiseName());
        desText.setText(pItem.getIntroduction());
        // One line of tags; setTagMargins receives 0,0,4,4.
        tagFlowLayout.setMaxLine(1);
        tagFlowLayout.setTagMargins(0,0,4,4);

        // A new ParkTagAdapter is built per bind from getTagList. Whatever the list holds,
        // including null, is passed straight through.
        tagFlowLayout.setAdapter(new ParkTagAdapter(pItem.getTagList(),context));
        // The picture URL goes through getImageUrl before loading, with radius 2 on all corners.
        ImageLoader.loadRoundedImage(context, DensityUtils.getImageUrl(pItem.getPicUrl())
                , 2, ImageCorners.Corner.ALL, iv_imge);
    }
}
