/*
 * Opens the hotel screen for a park. The static starters build the intent, with or without a park
 * id. initFragment resolves the park id, adds HotelMainFragment to the container and builds the
 * hotel DI component from that same fragment, which fills the injected presenter. Errors reported
 * through DataErrDelegate are shown as a snackbar tip.
 */
package com.cyrotec.ftthemepark.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.hotel.di.HotelModule;
import com.cyrotec.ftthemepark.hotel.mvp.HotelDetailPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class HotelMainActivity extends BaseNoToolBarActivity implements DataErrDelegate{

    public static final String PARK_ID = "park_id";

    @Inject
    HotelDetailPresenter presenter;

    public static void start(Context context){
        Intent intent = new Intent(context, HotelMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * The id is stored under PARK_ID. start leaves it out, so initFragment falls back to the
     * cached park.
     */
    public static void startWithParkId(Context context, int parkId){
        Intent intent = new Intent(context, HotelMainActivity.class);
        intent.putExtra(PARK_ID, parkId);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentStatusBar(this);
        // A missing extra reads as 0, so 0 means no park was given and the cached "last_parkid"
        // value is used instead, with 0 as its fallback.
        int parkId = getIntent().getIntExtra(PARK_ID, 0);
        if (parkId == 0){
            parkId = (int) mApplication.getCacheData("last_parkid", 0);
        }
        HotelMainFragment hotelMainFragment = HotelMainFragment.newInstance(parkId);
        ActivityUtils.addFragmentToActivity(mFragmentManager, hotelMainFragment, R.id.container, HotelMainFragment.TAG);
        // Injection must come after the fragment exists because HotelModule is constructed from
        // it.
        getApiServiceComponent().hotelComponent(new HotelModule(hotelMainFragment)).inject(this);

        AnalyticsUtils.trackEvent(this, "hotelHomePage");
    }

    @Override
    public void onError(int resultCode, String message) {
        showSnackBarTip(resultCode, message);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }
}
