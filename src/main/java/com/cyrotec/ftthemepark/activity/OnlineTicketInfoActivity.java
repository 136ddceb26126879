/*
 * Hosts the ticket details form. It registers itself through ActivityUtils.addPayActs, sets a
 * fixed title, reads the order data from the intent's extras and places an
 * OnlineTicketInfoFragment built from those values in the container. getBundleData must run before
 * the fragment is created, because newInstance takes the fields it fills. Errors from the fragment
 * show as a snackbar.
 */
package com.cyrotec.ftthemepark.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.callback.OnErrorListener;
import com.cyrotec.ftthemepark.fragment.OnlineTicketInfoFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 填写门票信息入口界面
 */
public class OnlineTicketInfoActivity extends BaseToolAppCompatActivity implements OnErrorListener{

    private OnlineTicketInfoFragment mFragment;
    private ArrayList<HashMap<String,String>> message;
    private String parkId;
    private int fetchWay;
    private String date;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);

        initToolBar();

        //获取bundle数据
        getBundleData();
        mFragment = OnlineTicketInfoFragment.newInstance(message, parkId, date, fetchWay);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, mFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void getBundleData() {
        // The launching intent must carry extras, since a null bundle fails on the first read.
        // message must be a serializable ArrayList of string maps, and a missing fetchWay reads as
        // 0.
        Bundle bundle = getIntent().getExtras();
        message = (ArrayList<HashMap<String, String>>) bundle.getSerializable("message");
        parkId = bundle.getString("parkId");
        date = bundle.getString("date");
        fetchWay = bundle.getInt("fetchWay");
    }

    private void initToolBar() {
        titleCenter.setText("填写订单");
    }

    @Override
    public void onError(String message) {
        showSnackbarTip(message);
    }
}
