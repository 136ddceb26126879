/*
 * Hosts the park service-time screen. It takes a park id, city code and city name from the
 * launching intent, falling back to application cache for any that are missing. It shows the city
 * in the title bar and adds a ParkServiceTimeFragment that does the loading. It also relays
 * location-dialog callbacks to that fragment and opens the system location or app-details
 * settings. On return from settings it restarts location once GPS or both location permissions are
 * available. A city picked in SelectCityActivity comes back through onActivityResult, which passes
 * the new code to the fragment and updates the title. The fragment field is only set in
 * initFragment, so every callback assumes that ran first.
 */
package com.cyrotec.ftthemepark.servicetime;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.park.mvp.CityParkBean;
import com.cyrotec.ftthemepark.selectcity.SelectCityActivity;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;

public class ParkServiceTimeActivity extends StatusImmersionBaseActivity implements DataErrDelegate, LocationDialogFragment.LocationDialogListener,ParkServiceTimeFragment.OnContentListener {

    /**
     * Request codes for the two settings screens; onActivityResult tells them apart to decide
     * which check to run on return.
     */
    private final int locationSettingsRequestCode = 10;
    private final int appSettingsRequestCode=11;
    public static final String EXTRA_PARK_ID = "park_id";
    public static final String EXTRA_CITY_GAODE_CODE = "city_gaode_code";
    public static final String EXTRA_CITY_NAME = "city_name";

    /**
     * Passed to SelectCityActivity, but onActivityResult never compares against it and instead
     * recognises a city result by its cityentity extra.
     */
    public static final int REQUEST_SELECT_CITY = 0X42;

    private ParkServiceTimeFragment fragment;
    private String gaodeCityCode, cityName;

    public static void start(Context context){
        Intent intent = new Intent(context, ParkServiceTimeActivity.class);
        context.startActivity(intent);
    }

    public static void startWithPark(Context context, int parkId, String cityGaodeCode, String cityName){
        Intent intent = new Intent(context, ParkServiceTimeActivity.class);
        intent.putExtra(EXTRA_PARK_ID, parkId);
        intent.putExtra(EXTRA_CITY_GAODE_CODE, cityGaodeCode);
        intent.putExtra(EXTRA_CITY_NAME, cityName);
        context.startActivity(intent);
    }

    @Override
    protected boolean isStatusBar() {
        return false;
    }



    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.service_time_text);

        // Falls back to the cached last_parkid when the intent has no park id, as when launched
        // through start(), which puts no extras.
        int parkId = this.getIntent().getIntExtra(EXTRA_PARK_ID, (int)mApplication.getCacheData("last_parkid", 0));
        gaodeCityCode = this.getIntent().getStringExtra(EXTRA_CITY_GAODE_CODE);
        cityName = this.getIntent().getStringExtra(EXTRA_CITY_NAME);

        // An empty code and the string "0" both count as unset and are replaced by the cached
        // LAST_NEWCITYGDCODE, whose own default is again "0".
        if(TextUtils.isEmpty(gaodeCityCode) || "0".equals(gaodeCityCode)){
            gaodeCityCode = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0");
        }
        if(TextUtils.isEmpty(cityName)){
            cityName = (String) mApplication.getCacheData("last_cityname", "0");
        }
        setTitleRight(cityName);
        setDrawableRight(R.mipmap.ic_black_location, 4);
        // gaodeCityCode is read at click time, so after a city change the picker opens with the
        // latest code rather than the one from launch.
        titleRight.setOnClickListener(v -> {
            SelectCityActivity.start(ParkServiceTimeActivity.this, REQUEST_SELECT_CITY, gaodeCityCode);
            AnalyticsUtils.trackEventWithExtra(ParkServiceTimeActivity.this,"clickEveryPageCityPark",getString(R.string.tab_business));
        });

        fragment = ParkServiceTimeFragment.newInstance(parkId, gaodeCityCode);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, ParkServiceTimeFragment.TAG);
    }


    @Override
    public void onSettingsClicked(boolean showGPSSetting) {
        if(showGPSSetting){
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),locationSettingsRequestCode);
        }else {
            // 跳转即时定位位置权限那块
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, appSettingsRequestCode);
        }
    }

    /**
     * locationDenied is set while the location dialog is visible and cleared on dismiss, after
     * which the fragment re-evaluates whether its wait-time tip should show.
     */
    @Override
    public void onDismissed() {
        fragment.locationDenied = false;
        fragment.checkWaitTipVisibility();
    }

    @Override
    public void onShown() {
        fragment.locationDenied = true;
        fragment.hideWaitTimeLayout();
    }

    @Override
    public void requestLocationSetting(boolean showGPSSetting) {
        onSettingsClicked(showGPSSetting);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After returning from location settings, location restarts only if GPS is now on;
        // otherwise the dialog stays and nothing changes.
        if (requestCode == locationSettingsRequestCode) {
            if (LocationUtils.isGpsEnabled(this)) {
                //打开定位设置
                fragment.startLocation();
                fragment.dismissServiceDialog();
            }
        }
        if (requestCode == appSettingsRequestCode) {
            // Both coarse and fine permission must be granted; with only one of them the
            // permission dialog remains open.
            if (DensityUtils.checkPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                    && DensityUtils.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)){
                //打开应用程序的详情设置重新获取定位权限
                fragment.checkWaitTipVisibility();
                fragment.startLocation();
                fragment.dismissPermissionDialog();
            }
        }

        //选择城市
        if(null == data)return;
        // Results without data or without a cityentity extra end here; any result that carries one
        // is taken as a city choice, whatever its request code.
        CityParkBean cityParkEntity = data.getParcelableExtra("cityentity");
        if(cityParkEntity == null)return;
        //刷新数据
        fragment.setCityGaodeCode(cityParkEntity.getGaodeCode());
        gaodeCityCode = cityParkEntity.getGaodeCode();
        cityName = cityParkEntity.getCityName();
        setTitleRight(cityName);
    }

    @Override
    public void onError(int code, String msg) {
        // Code -2 closes the screen, but the snackbar is still requested afterwards.
        if(code == -2){
            finish();
        }
        showSnackBarTip(code, msg);
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtils.trackEvent(this,"servTimePage");
    }

}
