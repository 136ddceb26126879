/*
 * Renders one banner page for a ConvenientBanner. initView looks up the banner ImageView in the
 * page's root view. updateUI loads the item's picture URL, passed through
 * DensityUtils.formatImageUrl, with all four corners rounded by a radius value of 5. updateUI
 * relies on initView having already set bannerView.
 */
package com.cyrotec.ftthemepark.ticket.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.ticket.mvp.TicketBannerBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;

public class TicketBannerAdapter extends Holder<TicketBannerBean> {
    private ImageView bannerView;
    private Context context;

    public TicketBannerAdapter(Context context, View view) {
        super(view);
        this.context = context;
    }

    @Override
    public void updateUI(TicketBannerBean data) {
        ImageLoader.loadCornerImage(context, DensityUtils.formatImageUrl(data.getPicUrl()), 5, ImageCorners.Corner.ALL, bannerView);
    }

    @Override
    protected void initView(View rootView) {
        bannerView = (ImageView) rootView.findViewById(R.id.banner);
    }
}
