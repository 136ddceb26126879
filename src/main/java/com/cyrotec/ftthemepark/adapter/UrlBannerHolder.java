/*
 * A banner page holder: createView makes one center-cropped ImageView, and updateUI loads the
 * given URL into it with Glide, showing R.mipmap.no_data_big while loading and when loading fails.
 */
package com.cyrotec.ftthemepark.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;

/**
 * A banner page showing the picture at a URL.
 */
public class UrlBannerHolder extends Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(String url) {
        // imageView is set only in createView, so updateUI needs createView to have run first.
        Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.no_data_big).error(R.mipmap.no_data_big).into(imageView);
    }
}
