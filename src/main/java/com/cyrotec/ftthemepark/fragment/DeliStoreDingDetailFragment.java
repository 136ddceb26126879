/*
 * Fills the meal layout on demand. The host calls bindUI with a loaded meal, which sets the name,
 * price and description and loads the picture with Glide, using the same image as placeholder and
 * error fallback. bindUI looks views up in rootView, so it may run only after the view has been
 * created.
 */
package com.cyrotec.ftthemepark.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.gson.DiningDetailBean;

/**
 * One meal of a restaurant: picture, name, price and description, shown once the host has loaded
 * it.
 */
public class DeliStoreDingDetailFragment extends BaseFragment {

    public static DeliStoreDingDetailFragment newInstance(String storeId, String mealId) {
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        args.putString("mealId", mealId);
        DeliStoreDingDetailFragment fragment = new DeliStoreDingDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dining_detail;
    }

    @Override
    public void onLogicPresenter() {
    }

    public void bindUI(DiningDetailBean.ResultBean.MealBean meal) {
        ((TextView) rootView.findViewById(R.id.name_txt)).setText(meal.getMealName());
        ((TextView) rootView.findViewById(R.id.tv_price)).setText("￥" + meal.getPrice());
        ((TextView) rootView.findViewById(R.id.content_txt)).setText(meal.getMealIntro());
        // Glide is bound to this fragment, so the load follows the fragment's lifecycle.
        Glide.with(this).load("http://app.themepark.example/" + meal.getPicUrl()).placeholder(R.mipmap.no_data_big)
                .error(R.mipmap.no_data_big).into((ImageView) rootView.findViewById(R.id.iv_pic));
    }
}
