/*
 * The host passes a loaded hotel response to bindData, which takes its result, writes name,
 * address, phone and description into the layout, and loads the picture with Glide. bindData needs
 * rootView, so it must run after the view exists, and getResult must not return null.
 */
package com.cyrotec.ftthemepark.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.fragment.BaseFragment;
import com.cyrotec.ftthemepark.bean.gson.HotelDetailBean;

/**
 * One hotel: picture, name, address, telephone and description, shown once the host has loaded it.
 */
public class HotelDetailFragment extends BaseFragment {

    public static HotelDetailFragment newInstance(String param1, String param2) {
        HotelDetailFragment fragment = new HotelDetailFragment();
        // The arguments are an empty Bundle, so getArguments is not null for a fragment made here.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_hotel_detail;
    }

    @Override
    public void onLogicPresenter() {
    }

    public void bindData(HotelDetailBean bean) {
        HotelDetailBean.ResultBean hotel = bean.getResult();
        ((TextView) rootView.findViewById(R.id.name_txt)).setText(hotel.getHotelName());
        ((TextView) rootView.findViewById(R.id.tv_address)).setText(hotel.getAddress());
        ((TextView) rootView.findViewById(R.id.tv_phone)).setText(hotel.getPhone());
        ((TextView) rootView.findViewById(R.id.content_txt)).setText(hotel.getHotelIntro());
        Glide.with(this).load("http://app.themepark.example/" + hotel.getHotelPic()).placeholder(R.mipmap.no_data_big)
                .error(R.mipmap.no_data_big).into((ImageView) rootView.findViewById(R.id.iv_pic));
    }
}
