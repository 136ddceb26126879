/*
 * Binds recommended food items into a two-column grid of cards. The constructor works out one
 * image size from the screen width. Each bind applies that size, loads the picture with its top
 * corners rounded, and fills the store name and recommendation text when they are non-empty.
 */
package com.cyrotec.ftthemepark.parkdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.discovery.mvp.RecommendMsBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class RecommendFoodAdapter extends BaseRecyclerViewAdapter<RecommendMsBean>{
    private static final String TAG = "RecommendFoodAdapter";
    private float itemWidth ;
    private float itemHeight ;

    public RecommendFoodAdapter(Context context, List<RecommendMsBean> pDataset, int pItemLayoutId) {
        super(context, pDataset, pItemLayoutId);
        // The width is half of the first value from getScreenSize minus dp2px(context, 59). For
        // example, with 1080 and 177 the width is 451.5, which gives two columns.
        itemWidth = (( DensityUtils.getScreenSize(context))[0]-DensityUtils.dp2px(context,59))/2;
        // The height keeps a 164:147 width-to-height ratio. For example, 451.5*147/164 ≈ 404.7.
        itemHeight = itemWidth*147/164f;
    }

    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder pViewHolder, RecommendMsBean pItem, int pPosition) {
        final ImageView iv_imge = (ImageView) pViewHolder.getView(R.id.iv_food_img);
        TextView tv_introduction = (TextView) pViewHolder.getView(R.id.tv_introduction);
        TextView tvStoreName = (TextView) pViewHolder.getView(R.id.tv_store_name);
        // The size is reapplied on every bind, and the float values are truncated to int.
        ViewGroup.LayoutParams layoutParams = iv_imge.getLayoutParams();
        layoutParams.width = (int) itemWidth;
        layoutParams.height = (int) itemHeight;
        iv_imge.setLayoutParams(layoutParams);
        // Only the top corners are rounded, with radius 4.
        ImageLoader.loadRoundedImage(context, DensityUtils.getImageUrl(pItem.getRecommendPic()), 4, ImageCorners.Corner.TOP, iv_imge);
        // When the name is empty the text is cleared, so a recycled view does not keep the text
        // it last showed.
        if (!TextUtils.isEmpty(pItem.getDiningName()) ){
            tvStoreName.setText(pItem.getDiningName());
        } else {
            tvStoreName.setText("");
        }
        // As with the name, an empty recommendation clears the previous text.
        if (! TextUtils.isEmpty(pItem.getRecommendMark())){
         tv_introduction.setText(pItem.getRecommendMark());
        } else {
         tv_introduction.setText("");
        }
    }
}
