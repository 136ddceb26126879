/*
 * Holds one banner page. initView looks up the banner ImageView, and updateUI loads each item's
 * picture into that view with rounded corners. initView must therefore run before updateUI, or
 * bannerView is still null.
 */
package com.cyrotec.ftthemepark.stopcar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarBannerBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;

public class StopCarBannerAdapter extends Holder<StopCarBannerBean> {
    private Context context;

    private ImageView bannerView;

    /**
     * The first parameter, despite its name, is the Context used for image loading. The View goes
     * to the Holder superclass.
     */
    public StopCarBannerAdapter(Context itemView, View view) {
        super(view);
        this.context = itemView;
    }

    @Override
    public void updateUI(StopCarBannerBean data) {
        // The bean's picture path is converted with DensityUtils.toImageUrl, and all four corners
        // are rounded with a radius of 5.
        ImageLoader.loadRoundedImage(context, DensityUtils.toImageUrl(data.getPicUrl()), 5, ImageCorners.Corner.ALL, bannerView);
    }

    @Override
    protected void initView(View itemView) {

        bannerView = itemView.findViewById(R.id.banner);
    }

}
