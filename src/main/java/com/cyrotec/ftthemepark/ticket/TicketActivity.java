/*
 * Hosts the ticket-choice screen in a single TicketFragment. The static starters put a park id, a
 * city code, a city name and a year-card flag into the Intent. initFragment reads those extras,
 * fills any missing value from the application's cache, adds the fragment, and then injects the
 * presenter through a TicketModule built around that fragment. Errors are shown as a snackbar.
 */
package com.cyrotec.ftthemepark.ticket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.ticket.di.TicketModule;
import com.cyrotec.ftthemepark.ticket.mvp.TicketPresenterImpl;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

/**
 * @desc 门票选择界面
 */

public class TicketActivity extends BaseNoToolBarActivity implements DataErrDelegate {
    private TicketFragment fragment;

    /**
     * Intent extra keys. initFragment reads them back, and treats a missing or empty value as "use
     * the cached last choice".
     */
    public static final String PARK_ID_KEY = "park_id";
    public static final String CITY_GAODE_CODE = "city_gaode_code";
    public static final String CITY_NAME = "city_name";
    public static final String BUY_YEARCARD = "buy_yearcard";

    @Inject
    TicketPresenterImpl presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    /**
     * Sends no extras, so the park, city code and city name all come from the cache and the
     * year-card flag is false.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,TicketActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as startForParkWithYearcard with buyYearcard set to false.
     */
    public static void startForPark(Context context,int parkId,String cityGaodeCode, String cityName){
        startForParkWithYearcard(context, parkId, cityGaodeCode, cityName, false);
    }

    /**
     * Sets only the year-card flag. The park and city still come from the cache.
     */
    public static void startForYearcard(Context context, boolean buyYearcard){
        Intent intent = new Intent(context,TicketActivity.class);
        intent.putExtra(BUY_YEARCARD, buyYearcard);
        context.startActivity(intent);
    }

    public static void startForParkWithYearcard(Context context, int parkId, String cityGaodeCode, String cityName, boolean buyYearcard) {
        Intent intent = new Intent(context,TicketActivity.class);
        intent.putExtra(PARK_ID_KEY, parkId);
        intent.putExtra(CITY_GAODE_CODE, cityGaodeCode);
        intent.putExtra(CITY_NAME, cityName);
        intent.putExtra(BUY_YEARCARD, buyYearcard);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBar(this);
        // A park id of 0 counts as not given. For example, start() leaves the id at 0, so the
        // cached "last_parkid" is used, and 0 is used if nothing is cached.
        int intExtra = getIntent().getIntExtra(PARK_ID_KEY, 0);
        String stringExtra = getIntent().getStringExtra(CITY_GAODE_CODE);
        String stringExtra1 = getIntent().getStringExtra(CITY_NAME);

        // An empty or null city code falls back to the cached "LAST_NEWCITYGDCODE", and a missing
        // city name falls back to "last_cityname". Both default to "0" when the cache has no
        // value.
        fragment = TicketFragment.newInstance(
                intExtra == 0?(Integer) mApplication.getCacheData("last_parkid", 0):intExtra,
                TextUtils.isEmpty(stringExtra) ? (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0") : stringExtra,
                TextUtils.isEmpty(stringExtra1) ? (String) mApplication.getCacheData("last_cityname", "0") : stringExtra1,
                getIntent().getBooleanExtra(BUY_YEARCARD, false));

        // The fragment has to exist before injection, because TicketModule takes it as the view
        // the presenter will use.
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,TicketFragment.TAG);
        getApiServiceComponent()
                .ticketComponent(new TicketModule(fragment))
                .inject(this);

        // Records a buyTicketPage analytics event each time the fragment is set up.
        AnalyticsUtils.trackEvent(this,"buyTicketPage");
    }

    @Override
    public void onError(int type, String msg) {
        showSnackBarTip(type,msg);
    }
}
