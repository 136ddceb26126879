/*
 * Opens the park detail screen. Entry points put a park id, city name and city code into the
 * intent, and initFragment fills any missing value from the application cache. It then builds
 * ParkDetailFragment with those values and injects the presenter through a module built around
 * that fragment. The activity also decides when a park-closed notice dialog is shown, remembering
 * per park the last time and content shown, and gives the fragment first say on the back key.
 */
package com.cyrotec.ftthemepark.parkdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.ParkCloseDialogFragment;
import com.cyrotec.ftthemepark.parkdetail.mvp.ParkDetailPresenter;
import com.cyrotec.ftthemepark.parkdetail.di.ParkDetailModule;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class ParkDetailActivity extends BaseNoToolBarActivity implements DataErrDelegate {

    private ParkDetailFragment fragment;
    private ParkCloseDialogFragment closeDialogFragment = null;

    @Inject
    ParkDetailPresenter presenter;

    /**
     * Starts with no extras, so initFragment takes every value from the cached last park, city
     * name and city code.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ParkDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 公园
     */
    public static void startForPark(Context context, String parkId, String newCityGdCode, String newCityName) {
        Intent intent = new Intent(context, ParkDetailActivity.class);
        intent.putExtra("parkId", parkId);
        intent.putExtra("cityName", newCityName);
        intent.putExtra("cityCode", newCityGdCode);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        String cityName = null;
        String parkId = null;
        String newCityCode = null;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // Defaulting to "0" lets a missing id fall into the same cache fallback as an explicit
            // "0" below.
            parkId = bundle.getString("parkId", "0");

            cityName = bundle.getString("cityName", "");

            newCityCode = bundle.getString("cityCode", "");

        }

        if (TextUtils.isEmpty(parkId) || parkId.equals("0")) {
            // Concatenation turns whatever the cache holds into a string. With no cache entry, the
            // default 0 yields "0" again.
            parkId = "" + mApplication.getCacheData("last_parkid", 0);
        }

        if (TextUtils.isEmpty(cityName)) {

            cityName = (String) mApplication.getCacheData("last_cityname", "");

        }

        if (TextUtils.isEmpty(newCityCode)) {
            newCityCode = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0");
        }

        StatusBarUtils.setupStatusBar(this);

        // The fragment must exist before injection, because ParkDetailModule is constructed from
        // it.
        fragment = ParkDetailFragment.newInstance(parkId, cityName, newCityCode);

        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container, ParkDetailFragment.TAG);

        getApiServiceComponent()
                .parkDetialComponent(new ParkDetailModule(fragment))
                .inject(this);
        AnalyticsUtils.trackEvent(this, "cityInfoParkDetailPage");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_base;
    }

    public void showParkCloseDialog(String parkId, String content) {

        // Stays 0 when this park has no earlier record; in that case the date comparison is
        // skipped and the dialog path is taken.
        long lastTimeMillis = 0;

        long currentTimeMillis = System.currentTimeMillis();


        Map<String, String> closeTimeMap = mApplication.getMapData("pre_close_park_time");

        Map<String, String> closeContentMap = mApplication.getMapData("pre_close_park_content");

        // 判断今天是否已经显示过弹框提示
        if (closeTimeMap != null && closeContentMap != null) {
            String preCloseTime = closeTimeMap.get(parkId);
            String preCloseConent = closeContentMap.get(parkId);

            if (!TextUtils.isEmpty(preCloseTime) && !TextUtils.isEmpty(preCloseConent)) {
                lastTimeMillis = Long.parseLong(preCloseTime);

                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                String currentDateString = simpleDateFormat.format(currentTimeMillis);

                String lastDateString = simpleDateFormat.format(lastTimeMillis);

                // Days are compared as yyyy-MM-dd strings in the default time zone. Example:
                // content "A" was shown for park 5 at 09:00. A second call at 15:00 the same day
                // with "A" returns here, while "B", or a call the next day, shows the dialog and
                // overwrites both entries.
                if (currentDateString.compareTo(lastDateString) == 0) {
                    if (TextUtils.equals(preCloseConent, content)) {
                        return;
                    }
                }
            }
        }

        closeDialogFragment = ParkCloseDialogFragment.newInstance(content);

        if (!closeDialogFragment.isAdded()) {

            // Both maps are updated and saved before show, so a repeat call later today with the
            // same content is suppressed.
            closeTimeMap.put(parkId, "" + currentTimeMillis);

            mApplication.saveMapData("pre_close_park_time", closeTimeMap);

            closeContentMap.put(parkId, content);
            mApplication.saveMapData("pre_close_park_content", closeContentMap);

            closeDialogFragment.show(mFragmentManager, "ParkCloseDialogFragment");
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume the back key; the activity closes only
        // when it returns false.
        if (fragment.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onError(int errorCode, String msg) {
        showSnackBarTip(msg);
    }
}
