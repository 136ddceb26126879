/*
 * Acts as the page holder for a ConvenientBanner carousel. initView finds the banner ImageView in
 * the page view, and updateUI loads each HomeBannerListBean's picture into it with rounded
 * corners.
 */
package com.cyrotec.ftthemepark.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.home.mvp.HomeBannerListBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;

public class HomeBannerImgAdapter extends Holder<HomeBannerListBean> {

    private ImageView bannerImage;
    private Context context;

    public HomeBannerImgAdapter(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void updateUI(HomeBannerListBean item) {
        // bannerImage is only assigned in initView, so this depends on initView having run for
        // this holder first.
        ImageLoader.load(context,
                DensityUtils.getImageUrl(item.getPicUrl()),
                5, ImageCorners.Corner.ALL,
                bannerImage);
    }

    @Override
    protected void initView(View itemView) {
        bannerImage = (ImageView) itemView.findViewById(R.id.banner);
    }
}
