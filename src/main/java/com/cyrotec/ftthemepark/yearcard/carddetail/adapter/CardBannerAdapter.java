/*
 * Renders one page of the card-detail image banner: initView finds the ImageView with id banner,
 * and updateUI loads the page's BannerBean picture into it after formatting the URL through
 * DensityUtils.formatImageUrl, with all corners rounded by 5. PersonInfoAdapter creates one of
 * these per banner page through its CBViewHolderCreator.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;
import com.cyrotec.ftthemepark.widget.ImageCorners;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailDelayBean;

public class CardBannerAdapter extends Holder<CardDetailDelayBean.BannerBean> {
    private ImageView bannerImage;
    /**
     * Assigned only after super(itemView) returns, so it is available to updateUI but not to
     * anything that runs during construction.
     */
    private Context context;

    public CardBannerAdapter(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        bannerImage = (ImageView) itemView.findViewById(R.id.banner);
    }

    @Override
    public void updateUI(CardDetailDelayBean.BannerBean data) {
        ImageLoader.loadRoundCornerImage(context,
                DensityUtils.formatImageUrl(data.getPicUrl()), 5, ImageCorners.Corner.ALL,
                bannerImage);
    }
}
