/*
 * Banner page holder that shows one banner entry's picture in an image view with rounded corners.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentBannersAndItemTypesBean;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils;
import com.cyrotec.ftthemepark.widget.ImageCorners;

public class RentBannerImgAdapter extends Holder<RentBannersAndItemTypesBean.BannerListEntity>{

    private Context context;
    /**
     * Filled by `initView` from the item view, so `updateUI` depends on `initView` having run
     * first.
     */
    private ImageView bannerImage;
    public RentBannerImgAdapter(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    public void updateUI(RentBannersAndItemTypesBean.BannerListEntity data) {
        // Converts the entry's picture URL with `DensityUtils.toImageUrl`, then loads it with a
        // corner radius of 5 applied to all four corners.
        ImageUtils.ImageLoader.loadRoundCornerImage(context,DensityUtils.toImageUrl(data.getPicUrl()),5, ImageCorners.Corner.ALL,bannerImage);
    }
    @Override
    protected void initView(View itemView) {
        bannerImage = (ImageView) itemView.findViewById(R.id.banner);
    }
}
