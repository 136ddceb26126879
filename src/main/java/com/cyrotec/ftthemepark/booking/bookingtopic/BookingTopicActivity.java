/*
 * Hosts BookingTopicFragment for one park and carries out the navigation the fragment asks for.
 * initFragment picks the city, park names, city code and park id from the launching Intent,
 * falling back to values cached on the application. It builds the fragment from them, adds it to
 * the container and only then runs dependency injection with a BookingModule built around that
 * fragment. Afterwards the fragment calls back through BookingTopicListener to open project info,
 * login, booking, the free-booking page or park selection, and error codes reach onError.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.booking.BookingActivity;
import com.cyrotec.ftthemepark.booking.bookingfree.BookingFreeH5Activity;
import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicPresenter;
import com.cyrotec.ftthemepark.booking.di.BookingModule;
import com.cyrotec.ftthemepark.booking.mvp.BookingInfoBean;
import com.cyrotec.ftthemepark.person.login.LoginActivity;
import com.cyrotec.ftthemepark.pjdetails.ProjectInfoActivity;
import com.cyrotec.ftthemepark.selectpark.SelectParkPartActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class BookingTopicActivity extends BaseNoToolBarActivity implements DataErrDelegate,
        BookingTopicFragment.BookingTopicListener {

    public static final String EXTRA_PARK_NAME = "park_name";
    public static final String EXTRA_PARK_FULL_NAME = "park_full_name";
    public static final String EXTRA_CITY_GAODE_CODE = "city_gaode_code";
    public static final String EXTRA_PARK_ID = "park_id";
    public static final String EXTRA_CITY_NAME = "city_name";

    @Inject
    BookingTopicPresenter presenterFactory;

    private BookingTopicFragment fragment;

    /**
     * Launches with no extras, so every value in initFragment comes from the application cache.
     */
    public static void start(Context context){

        context.startActivity(new Intent(context, BookingTopicActivity.class));
    }

    /**
     * Sets city, short and full park name and park id but not EXTRA_CITY_GAODE_CODE, so the city
     * code still comes from the cache.
     */
    public static void startWithParams(Context context, String cityName, String parkShortName,
                                       String parkName, int parkId){

        Intent intent = new Intent(context, BookingTopicActivity.class);
        intent.putExtra(EXTRA_CITY_NAME, cityName);
        intent.putExtra(EXTRA_PARK_NAME, parkShortName);
        intent.putExtra(EXTRA_PARK_FULL_NAME, parkName);
        intent.putExtra(EXTRA_PARK_ID, parkId);

        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.initStatusBar(this);

        String cityNameSource = getIntent().getStringExtra(EXTRA_CITY_NAME);
        String parkNameSource = getIntent().getStringExtra(EXTRA_PARK_NAME);
        String parkFullNameSource = getIntent().getStringExtra(EXTRA_PARK_FULL_NAME);
        String cityGaodeCodeSource = getIntent().getStringExtra(EXTRA_CITY_GAODE_CODE);

        // Each string falls back to its cached entry when the extra is missing or empty, e.g.
        // startWithParams with an empty city name still shows the cached city.
        String lastCityName = TextUtils.isEmpty(cityNameSource) ? (String) mApplication.getCacheData("last_cityname", "") : cityNameSource;
        String lastParkName = TextUtils.isEmpty(parkNameSource) ? (String) mApplication.getCacheData("last_shortparkname", "") : parkNameSource;
        String lastParkFullName = TextUtils.isEmpty(parkFullNameSource) ? (String)mApplication.getCacheData("last_allparkname", "") : parkFullNameSource;
        String lastGdCode = TextUtils.isEmpty(cityGaodeCodeSource) ? (String)mApplication.getCacheData("LAST_NEWCITYGDCODE", "") : cityGaodeCodeSource;
        // The cached id is only a default: an id put by startWithParams is used as given, even 0.
        int lastPartId = getIntent().getIntExtra(EXTRA_PARK_ID, (Integer) mApplication.getCacheData("last_parkid", 0));
        fragment = BookingTopicFragment.newInstance(lastCityName, lastParkName, lastParkFullName, lastGdCode, lastPartId);

        ActivityUtils.addFragmentToActivity( mFragmentManager,
                fragment,
                R.id.container,
                BookingTopicFragment.TAG);

        // Must follow fragment creation because BookingModule is built from the fragment instance.
        getApiServiceComponent()
                .bookingComponent(new BookingModule(fragment))
                .inject(this);

        AnalyticsUtils.trackEvent(this, "bookingTopicPage");
    }

    @Override
    public void onError(int errCode, String msg) {
        // Only code -2 closes the screen; the message is shown as a snackbar in every case.
        if(errCode == -2){
            finish();
        }
        showSnackBarTip(msg);
    }

    @Override
    public void openProjectInfo(int parkId, int itemId, String itemName) {
        Intent intent = new Intent(this, ProjectInfoActivity.class);
        // Both ids are put as strings under parkId and itemId, alongside the item name as title.
        Bundle bundle = new Bundle();
        bundle.putString("parkId", String.valueOf(parkId));
        bundle.putString("itemId", String.valueOf(itemId));
        bundle.putString("title",itemName);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void openLogin() {
        LoginActivity.launch(this);
    }

    @Override
    public void openBooking(int parkId, int parkItemId, BookingInfoBean bookingInfoBean) {
        BookingActivity.startBooking(this, parkId, parkItemId, bookingInfoBean, 1);
    }

    @Override
    public void openFreeH5(int parkId, String parkName) {
        BookingFreeH5Activity.launch(this, parkId, parkName);
    }

    @Override
    public void openSelectPark(String city, String gaodeCode, int parkId) {
        // SelectParkPartActivity.start takes the city code before the city name, so the listener's
        // arguments are reordered here.
        SelectParkPartActivity.start(this, gaodeCode, city, parkId);
    }
}
