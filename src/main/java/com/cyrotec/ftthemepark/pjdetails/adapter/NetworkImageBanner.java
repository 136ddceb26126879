/*
 * Binds a carousel page that shows one network image given as a URL string. initView finds the
 * ImageView, and updateUI passes the URL through DensityUtils.formatImageUrl before ImageLoader
 * loads it into that view, using the Context given at construction.
 */
package com.cyrotec.ftthemepark.pjdetails.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.ImageUtils.ImageLoader;

public class NetworkImageBanner extends Holder<String> {
    private ImageView imageView;
    private Context context;

    public NetworkImageBanner(Context context, View itemView) {
        super(itemView);
        this.context = context;
    }

    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.banner);
    }

    @Override
    public void updateUI(String data) {
        ImageLoader.loadImage(context, DensityUtils.formatImageUrl(data), imageView);
    }
}
