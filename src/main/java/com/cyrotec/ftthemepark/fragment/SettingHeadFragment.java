/*
 * Lets the user pick a new avatar and shows it as a round preview. onLogicPresenter draws the
 * cached "login_img" into iv_head, and bindRecycerView fills a three-column grid whose adapter
 * reports picks back through setOnImageListner. Each pick is kept in iconUrl and redrawn in the
 * preview, so getIconUrl gives the latest pick, or the cached image if nothing was chosen. Cancel
 * closes the host activity.
 */
package com.cyrotec.ftthemepark.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.adapter.ChoiceHeadAdapter;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.utils.GlideCircleTransform;

import java.util.HashMap;
import java.util.List;

public class SettingHeadFragment extends BaseFragment implements ChoiceHeadAdapter.OnImageSelectListener {

    @BindView(R.id.recycle_head)
    RecyclerView recycle_head;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.text_cancel)
    TextView text_cancel;
    private String iconUrl;

    /**
     * The arguments bundle is attached empty and carries no values.
     */
    public static SettingHeadFragment newInstance(){
        SettingHeadFragment settingHeadFragment = new SettingHeadFragment();
        Bundle bundle = new Bundle();
        settingHeadFragment.setArguments(bundle);
        return settingHeadFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_head_choice;
    }

    @Override
    public void onLogicPresenter() {
        // 加载当前用户的头像数据
        String loginImg = (String) mFTThemeParkApplication.getCacheData("login_img", "");
        // GlideCircleTransform crops the image into a circle; test_head shows while loading and if
        // the load fails.
        Glide.with(this).load(loginImg).placeholder(R.drawable.test_head).error(R.drawable.test_head).transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())}).into(iv_head);
    }

    /**
     * Call only after the views are bound: if recycle_head is still null, the list is silently
     * dropped. Each call builds a new adapter with this fragment as its listener; with 7 entries
     * the grid lays out rows of 3, 3 and 1.
     */
    public void bindRecycerView( List<HashMap<String,String>> reList){
        if (recycle_head != null){
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            recycle_head.setLayoutManager(gridLayoutManager);
            recycle_head.setItemAnimator(new DefaultItemAnimator());
            ChoiceHeadAdapter choiceHeadAdapter = new ChoiceHeadAdapter(getActivity(), reList, R.layout.item_setting_head,this);
            recycle_head.setAdapter(choiceHeadAdapter);

        }
    }
    @OnClick(R.id.text_cancel)
    void clickCancel (){
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }
    /**
     * Before any pick this falls back to the cached "login_img", with "0" as the default when none
     * is cached.
     */
    public String getIconUrl(){
        if (iconUrl == null){
            return (String) mFTThemeParkApplication.getCacheData("login_img", "0");
        }else {
            return iconUrl;
        }
    }

    @Override
    public void setOnImageListner(String imgUrl, int type) {
        iconUrl = imgUrl;
        Glide.with(this).load(imgUrl).placeholder(R.drawable.test_head).error(R.drawable.test_head).transform(new BitmapTransformation[]{new GlideCircleTransform(getActivity())}).into(iv_head);

    }
}
