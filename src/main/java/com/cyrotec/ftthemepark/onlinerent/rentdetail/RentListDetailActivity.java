/*
 * Hosts a rental item's detail screen. launch() packs the item id, park id and park name into
 * extras, and initFragment reads them back and builds RentListDetailFragment with park fallbacks.
 * It then adds the fragment to the container and injects the presenter through a RentDetailModule
 * built around that fragment. Errors reach onError and show as a snack bar.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.di.RentDetailModule;
import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailPresenter;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class RentListDetailActivity extends BaseNoToolBarActivity implements DataErrDelegate{


    @Inject
    RentItemDetailPresenter presenter;


    /**
     * Callers pass the park id as a string; "0" or an empty value tells the screen to use the
     * cached park instead.
     */
    public static void launch(Context context, long rentItemId, String parkId, String parkName){
        Intent intent = new Intent(context,RentListDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(RentListDetailFragment.ARG_RENT_ITEM_ID, rentItemId);
        bundle.putString(RentListDetailFragment.ARG_PARK_ID, parkId);
        bundle.putString(RentListDetailFragment.ARG_PARK_NAME, parkName);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);


        StatusBarUtils.initStatusBar(this);

        Bundle bundle = getIntent().getExtras();
        long rentItemId = bundle.getLong(RentListDetailFragment.ARG_RENT_ITEM_ID, 0);
        String parkId = bundle.getString(RentListDetailFragment.ARG_PARK_ID, "0");
        // Missing extras give id 0, park "0" and an empty name. Below, park "0" with a cached
        // last_parkid of 12 becomes "12", and an empty name takes last_allparkname.
        String parkname = bundle.getString(RentListDetailFragment.ARG_PARK_NAME, "");

        // 未传园区时使用上次缓存的园区
        RentListDetailFragment perfectUserFragment = RentListDetailFragment.newInstance(rentItemId,
                TextUtils.isEmpty(parkId) || "0".equals(parkId) ? "" + mApplication.getCacheData("last_parkid", 0) : parkId ,
                TextUtils.isEmpty(parkname) ? (String) mApplication.getCacheData("last_allparkname","") : parkname);

        ActivityUtils.addFragmentToActivity(mFragmentManager,perfectUserFragment, R.id.container, RentListDetailFragment.TAG);


        // Injection runs after the fragment exists because the module is constructed with it. The
        // presenter field stays null until this line.
        getApiServiceComponent().rentItemDetailComponent(new RentDetailModule(perfectUserFragment))
                .inject(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_rentlist_detail_layout;
    }

    /**
     * errorType is ignored, and every error shows errMsg alone.
     */
    @Override
    public void onError(int errorType, String errMsg) {
        showSnackBarTip(errMsg);
    }
}
