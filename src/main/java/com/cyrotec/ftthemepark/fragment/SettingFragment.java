/*
 * Settings page under the user's profile: it shows the cached avatar, name and phone-binding state
 * and passes taps on its rows to the host. Profile values come from the application cache, where
 * "0" is the fallback for a missing entry and means "not set". onLogicPresenter fills the views
 * once, and updateUI reads the cache again so the page can be refreshed after an edit. The host
 * must implement ClickListener.
 */
package com.cyrotec.ftthemepark.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.utils.GlideCircleTransform;

/**
 * 我的-设置
 */
public class SettingFragment extends BaseFragment{

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_status_phone)
    TextView tv_status;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.update_password)
    ViewGroup update_password;

    /**
     * Values read in onLogicPresenter; updateUI reads the cache directly and does not change these
     * fields.
     */
    private String name;
    private String phone;
    private String picUrl;

    ClickListener mClickListener;
    /**
     * Receives the id of the tapped view, for example R.id.exit_txt, and the host decides what to
     * do with it.
     */
    public interface ClickListener {
        void setClickListener(int id);
    }


    public static SettingFragment newInstance(){
        SettingFragment settingFragment = new SettingFragment();
        Bundle bundle = new Bundle();
        settingFragment.setArguments(bundle);
        return settingFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host does not implement ClickListener.
        if (context instanceof ClickListener){
            mClickListener = (ClickListener) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement ClickListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped on detach so the fragment holds no reference to its host.
        mClickListener = null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onLogicPresenter() {
        picUrl = (String)mFTThemeParkApplication.getCacheData("login_img","0");
        name = (String)mFTThemeParkApplication.getCacheData("user_name","0");
        phone = (String) mFTThemeParkApplication.getCacheData("login_phone","0");
        //没有密码隐藏修改密码选项
        String password = "" + mFTThemeParkApplication.getCacheData("login_pass", "0");
        if("0".equals(password)){
            update_password.setVisibility(View.GONE);
        }

        // The avatar is drawn as a circle; test_head shows while it loads and when the load fails,
        // which includes the "0" fallback URL.
        Glide.with(this).load(picUrl).placeholder(R.drawable.test_head)
                .error(R.drawable.test_head).transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())})
                .into(iv_head);
        tv_name.setText(name);

        // "未绑定" (not bound) is shown when no phone is cached; any other value shows "已绑定" (bound).
        if("0".equals(phone)){
            tv_status.setText("未绑定");
        }else{
            tv_status.setText("已绑定");
        }

    }

    /**
     * One handler for five views; the host tells them apart by view id.
     */
    @OnClick({R.id.layout_head_choice,R.id.layout_update_name,
            R.id.layout_setting_phone,R.id.update_password,R.id.exit_txt})
    void click(View view){
        mClickListener.setClickListener(view.getId());
    }

    public void updateUI(){
        // Reads the cache instead of the fields, so edits saved since onLogicPresenter appear on
        // screen.
        tv_name.setText((String)mFTThemeParkApplication.getCacheData("user_name","0"));

        // This reload uses default_head as placeholder and error image and applies no circle
        // transform.
        Glide.with(this)
                .load((String)mFTThemeParkApplication.getCacheData("login_img", "0"))
                .placeholder(R.mipmap.default_head)
                .error(R.mipmap.default_head)
                .into(iv_head);

        if ("0".equals(mFTThemeParkApplication.getCacheData("login_phone","0"))){
            tv_status.setText("未绑定");
        }else {
            tv_status.setText("已绑定");
        }

    }

}
