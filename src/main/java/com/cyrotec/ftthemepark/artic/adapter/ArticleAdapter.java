/*
 * Binds hot-activity items into cards. Each card's image is resized to a fixed aspect ratio, its
 * title is set from the advertise name, and its small picture is loaded with radius-5 rounded top
 * corners. The footer shows a no-data label or a load-more label, depending on whether the adapter
 * was marked as having data.
 */
package com.cyrotec.ftthemepark.artic.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.adapter.BaseTipAdapter;
import com.cyrotec.ftthemepark.home.mvp.HomeActivityListBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.lfp.lfp_base_recycleview_library.BaseRecyclerViewAdapter;

import java.util.List;

public class ArticleAdapter extends BaseTipAdapter<HomeActivityListBean> {

    private float screenWidth;
    private float imageHeight;

    public ArticleAdapter(Context context, List<HomeActivityListBean> dataList,
                          int layoutId, Object presenter) {
        super(context, dataList, layoutId, presenter, null);
        //  ImageView宽高比
        screenWidth = DensityUtils.getScreenSize(context)[0] - DensityUtils.dp2px(context, 24.0F);
        // Height keeps a 690:280 width-to-height ratio, so 1008px wide gives 409.04. The cast in
        // bindDataToItemView truncates this to 409.
        imageHeight = screenWidth * 280.0F / 690.0F;
    }



    @Override
    protected void bindDataToItemView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, HomeActivityListBean homeActivityListBean,
                                      int position) {
        ImageView imageView = (ImageView) spaViewHolder.getView(R.id.active_img);
        TextView tvTitle = (TextView) spaViewHolder.getView(R.id.activity_title);

        // Every bound image gets the same height, so all cards line up whatever size the loaded
        // picture is.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = (int) imageHeight;
        imageView.setLayoutParams(layoutParams);

        tvTitle.setText(homeActivityListBean.getAdvertiseName());

        ImageLoader.loadRoundCornerImage(context, DensityUtils.formatImageUrl(homeActivityListBean.getSmallPic()),5,ImageCorners.Corner.TOP,
                imageView);
    }

    @Override
    public void bindFooterView(BaseRecyclerViewAdapter.SpaViewHolder spaViewHolder, int position) {
        TextView tvBtn = (TextView) spaViewHolder.getView(R.id.look_btn);

        // ArticleFragment sets hasData to false on every load failure, so after a failure the
        // footer reads no_data.
        if (!isHasData()) {
            tvBtn.setText(R.string.no_data);
        } else {
            tvBtn.setText(R.string.up_more_str);
        }
    }
}
