/*
 * Shows the personal page: a user name or login prompt, an optional description line, a cached
 * avatar and a background image, and passes taps on its entries up to the host activity.
 * newInstance stores the name and URL as arguments, and onLogicPresenter reads them back into
 * bindUserInfo, then styles the toolbar and sets the background. The host must implement
 * OnContentListener. onAttach checks this and onDetach releases it, and skipIntent forwards each
 * tapped view id to that host.
 */
package com.cyrotec.ftthemepark.person;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.widget.CircularImage;
import com.cyrotec.ftthemepark.utils.DrawableUtils;

/**
 * @Description: 个人页
 */
public class PersonalFragment extends BaseFragment {

    public final static String TAG = PersonalFragment.class.getSimpleName();

    /**
     * Argument keys. bindUserInfo treats the string "0" in either argument as having no value.
     */
    public static final String ARG_NAME = "name";
    public static final String ARG_URL = "url";

    @BindView(R.id.bg_view_id)ViewGroup mBgViewId;
    @BindView(R.id.login_txt)TextView login_txt;
    @BindView(R.id.descri_txt)TextView descri_txt;
    @BindView(R.id.head_img)
    CircularImage head_img;

    @BindView(R.id.toolbar)Toolbar toolbar;
    @BindView(R.id.title_center)TextView titleCenter;

    /**
     * Set only between onAttach and onDetach, and null outside that window.
     */
    private OnContentListener listener;
    /**
     * Host callback. Its target receives the id of the tapped view, such as R.id.login_txt or
     * R.id.setting_view_per, so the host decides where to go.
     */
    public interface OnContentListener{
        void onContener(int target);
    }

    public PersonalFragment() {
    }

    public static PersonalFragment newInstance(String name, String url) {

        PersonalFragment fragment = new PersonalFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_NAME, name);
        bundle.putString(ARG_URL,url);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here makes a host without the callback crash at attach time rather than on the
        // first tap.
        if (context instanceof OnContentListener) {
            listener = (OnContentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_main_personal;
    }

    @Override
    @TargetApi(16)
    public void onLogicPresenter() {
        if (getArguments() != null) {
            bindUserInfo(getArguments().getString(ARG_NAME), getArguments().getString(ARG_URL));
        }

        setupTitleBar();
        // setBackground exists only from API 16, so older devices use the deprecated
        // setBackgroundDrawable with the same drawable. The TargetApi(16) annotation keeps lint
        // from flagging the newer call.
        if (Build.VERSION.SDK_INT > 15) {
            mBgViewId.setBackground(DrawableUtils.getDrawable(getContext().getApplicationContext(),R.mipmap.bg_person));
        }else{
            mBgViewId.setBackgroundDrawable(DrawableUtils.getDrawable(getContext().getApplicationContext(),R.mipmap.bg_person));
        }
    }

    private void setupTitleBar(){
        titleCenter.setText(R.string.personal);
        titleCenter.setTextColor(ContextCompat.getColor(getContext(),R.color.low_gray));
        toolbar.setBackgroundResource(R.color.view_bg_col);
    }

    /********************************************  activity通信  *************************************************/
    @OnClick({R.id.login_txt, R.id.head_img,
            R.id.about_view_per, R.id.order_view_per, R.id.project_view_per, R.id.setting_view_per})
    void skipIntent(View view) {
        listener.onContener(view.getId());
    }

    /**
     * A name of "0" shows the login prompt instead of a name. A url of "0" shows the default
     * description, and any other value hides that line. The avatar does not use url: it comes from
     * the application cache under "login_img", defaulting to "0", with default_head shown while
     * loading and on failure.
     */
    public void bindUserInfo(String userName, String url) {
        if ("0".equals(userName)) {
            login_txt.setText(R.string.per_login_str);
        } else {
            login_txt.setText(userName);
        }
        if ("0".equals(url)) {
            descri_txt.setText(R.string.per_descri_str);
            descri_txt.setVisibility(View.VISIBLE);
        } else {
            descri_txt.setVisibility(View.GONE);
        }

        Glide.with(this)
            .load((String)mFTThemeParkApplication.getCacheData("login_img", "0"))
            .placeholder(R.mipmap.default_head)
            .error(R.mipmap.default_head)
            .into(head_img);
    }
}
