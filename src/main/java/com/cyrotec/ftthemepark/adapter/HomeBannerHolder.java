/*
 * Builds one centre-cropped ImageView for each banner page and, in updateUI, fills it from the
 * picture entity.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.bean.gson.HomeBean;

/**
 * A page of the older home banner; the "0" picture the home screen starts with shows the default.
 */
public class HomeBannerHolder extends Holder<HomeBean.ResultEntity.PicListEntity> {

    /**
     * Set by createView, which has to run before updateUI reads it.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(HomeBean.ResultEntity.PicListEntity data) {
        // A picture address of "0" shows the default image without loading anything. Any other
        // value is appended to the server's base address and loaded, with the default shown while
        // loading and if the load fails.
        if ("0".equals(data.getPicUrl())) {
            imageView.setImageResource(R.mipmap.no_data_big);
        } else {
            Glide.with(imageView.getContext()).load("http://app.themepark.example/" + data.getPicUrl())
                    .placeholder(R.mipmap.no_data_big).error(R.mipmap.no_data_big).into(imageView);
        }
    }
}
