/*
 * Hosts the rental screen for one park. initFragment resolves the park id and name from the launch
 * extras, falling back to cached application data when they are missing. It then adds a
 * RentListFragment to the container and injects the presenter through a RentListModule built from
 * that fragment. The fragment therefore has to exist before injection. Errors reported through
 * DataErrDelegate are shown as a snackbar.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.onlinerent.rentlist.di.RentListModule;
import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListPresenter;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 租赁品Activity
 */
public class RentListActivity extends BaseNoToolBarActivity
        implements View.OnClickListener, DataErrDelegate {

    @Inject
    RentListPresenter presenter;

    private RentListFragment fragment;

    /**
     * The extras written here are the keys that initFragment reads back.
     */
    public static void start(Context context, String parkId, String parkName) {
        Intent intent = new Intent();
        intent.setClass(context, RentListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("parkId", parkId);
        bundle.putString("parkName", parkName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle ss) {
        StatusBarUtils.setStatusBarTransparent(this);
        Bundle bundle = getIntent().getExtras();
        String parkId = bundle.getString("parkId");
        String parkName = bundle.getString("parkName");

        // An empty id or "0" is replaced by the cached "last_parkid"; if nothing is cached the
        // default of 0 gives the string "0".
        if(TextUtils.isEmpty(parkId)||"0".equals(parkId)){
            parkId = ""+mApplication.getCacheData("last_parkid",0);
        }
        if(TextUtils.isEmpty(parkName)){
            // With no name supplied, the name is looked up in the cached city park JSON by
            // comparing each park id as a string. If no park matches, parkName keeps its original
            // empty value.
            String allParkJson = (String) mApplication.getCacheData("last_city_all", "");
            CityParkBean allParkBean = JsonUtils.fromJson2(allParkJson, CityParkBean.class);
            List<CityParkBean.ParkListEntity> parkList =allParkBean.getParkList();
            for (CityParkBean.ParkListEntity e:parkList) {
                if (parkId.equals(""+e.getId())) {
                    parkName = e.getParkName();
                    break;
                }
            }
        }
        fragment = RentListFragment.newInstance(parkId, parkName);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, RentListFragment.TAG);

        // Injection comes after the fragment is created because the module is built from it.
        getApiServiceComponent().rentListComponent(new RentListModule(fragment)).inject(this);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onError(int code,String msg) {
        showSnackBarTip(code,msg);
    }
}
