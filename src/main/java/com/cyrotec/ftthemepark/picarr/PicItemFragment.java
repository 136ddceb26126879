/*
 * Displays one picture in pic_img with Glide, loaded from the URL argument, and shows a no-data
 * image while loading and on failure. PicArrayFragment's adapter creates one of these for each
 * page.
 */
package com.cyrotec.ftthemepark.picarr;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseAllDataHttpFragment;

/**
 * @Description: pic item fragment
 */

public class PicItemFragment extends BaseAllDataHttpFragment {

    private static final String ARG_URL ="url";
    @BindView(R.id.pic_img)
    AppCompatImageView pic_img;

    public PicItemFragment() {
    }

    public static PicItemFragment newInstance(String url) {

        PicItemFragment fragment = new PicItemFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pic_item;
    }

    @Override
    public void onLogicPresenter() {
        if (getArguments() != null) {
            String url = getArguments().getString(ARG_URL);


            // A value not starting with "http", such as a relative path "a/b.jpg", gets a fixed
            // media host prefixed so Glide receives an absolute URL. Values starting with "https"
            // pass through unchanged, since they also begin with "http".
            if(url == null || !url.startsWith("http")) {
                url = "http://media.example/" + url;
            }
            Glide.with(this)
                    .load(url)
                    .placeholder(R.mipmap.no_data_big)
                    .error(R.mipmap.no_data_big)
                    .into(pic_img);
        }
    }
}
