/*
 * Displays one route page: the route's item text, its name and its picture. It reads them from the
 * arguments set by newInstance, and the views come from the ThemeRouteItemFragment_ViewBinding
 * class.
 */
package com.cyrotec.ftthemepark.themeroute;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.ui.AlignTextView;

public class ThemeRouteItemFragment extends BaseFragment {

    /**
     * Package-private so the binding class can assign and clear these fields directly.
     */
    @BindView(R.id.pic_img)
    AppCompatImageView pic_img;
    @BindView(R.id.descri_txt)
    TextView descri_txt;
    @BindView(R.id.route_item_txt)
    AlignTextView route_item_txt;


    /**
     * Argument keys; newInstance stores the route items under ARG_CONTENT, the picture path under
     * ARG_URL and the route name under ARG_TITLE.
     */
    public static final String ARG_CONTENT = "content";
    public static final String ARG_URL = "url";
    public static final String ARG_TITLE = "title";

    public static ThemeRouteItemFragment newInstance(String content, String url, String title) {
        ThemeRouteItemFragment fragment = new ThemeRouteItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT, content);
        bundle.putString(ARG_URL, url);
        bundle.putString(ARG_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_theme_route_item;
    }

    @Override
    public void onLogicPresenter() {
        if(getArguments()!=null){
            String url = getArguments().getString(ARG_URL);
            route_item_txt.setText(getArguments().getString(ARG_CONTENT));
            descri_txt.setText(getArguments().getString(ARG_TITLE));
            // The stored picture path is appended to a fixed host; the same default drawable is
            // shown while loading and if loading fails.
            Glide.with(this).load("http://themepark.example/" + url).placeholder(R.drawable.no_img_default).error(R.drawable.no_img_default).into(pic_img);
        }
    }
}
