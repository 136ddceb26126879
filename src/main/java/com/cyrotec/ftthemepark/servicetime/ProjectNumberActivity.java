/*
 * Hosts ProjectNumberFragment in the container, choosing the park id and city code from intent
 * extras and falling back to cached values. Sort clicks, location dialog events and
 * settings-screen results are all forwarded to that fragment. It also implements
 * ProjectFragment.ClickSortListener, so a ProjectFragment attached here passes its attach check.
 * openLocationSettings opens either the system location screen or this app's details page, and
 * onActivityResult uses the request code to check the matching condition before restarting
 * location.
 */
package com.cyrotec.ftthemepark.servicetime;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

public class ProjectNumberActivity extends BaseNoToolBarActivity implements DataErrDelegate, ProjectFragment.ClickSortListener, ProjectNumberFragment.OnContentListener, LocationDialogFragment.LocationDialogListener {

    /**
     * Assigned in initFragment; every callback below dereferences it, so they depend on
     * initFragment having run.
     */
    private ProjectNumberFragment projectFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void onError(int type, String error_msg) {

    }

    @Override
    public void onSortSelected(int smartSortIndex) {
        projectFragment.updateAppBarState(smartSortIndex);
    }


    @Override
    public void onSettingsClicked(boolean isCanceled) {
        // The flag is passed on as isLocation: true opens the system location screen, false opens
        // this app's details page.
        openLocationSettings(isCanceled);
    }

    @Override
    public void onDismissed() {
        // The fragment's flag tracks whether the location dialog is showing; the tip and wait-time
        // views are updated to match.
        projectFragment.locationPermissionRequested = false;
        projectFragment.updateCloseTipVisibility();
    }

    @Override
    public void onShown() {
        projectFragment.locationPermissionRequested = true;
        projectFragment.hideWaitTimeLayout();
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // White under light icons needs API 23, so older devices get the color_disable background
        // instead.
        if (Build.VERSION.SDK_INT < 23)
            StatusBarUtils.setColor(ProjectNumberActivity.this, ContextCompat.getColor(ProjectNumberActivity.this, R.color.color_disable), 0);
        else
            StatusBarUtils.setColor(ProjectNumberActivity.this, ContextCompat.getColor(ProjectNumberActivity.this, R.color.white), 0);
        StatusBarUtils.setLightMode(ProjectNumberActivity.this);
        // With no extra, the cached "last_parkid" is used, defaulting to 0; the cast expects that
        // cache entry to hold an Integer.
        int parkId = getIntent().getIntExtra(EXTRA_PARK_ID, (int) mApplication.getCacheData("last_parkid", 0));
        cityGaodeCode = getIntent().getStringExtra(EXTRA_CITY_GAODE_CODE);
        // A null, empty or "0" code falls back to the cached value, itself defaulting to "0";
        // start() passes no extras, so it always takes this path.
        if (TextUtils.isEmpty(cityGaodeCode) || "0".equals(cityGaodeCode)) {
            cityGaodeCode = (String) mApplication.getCacheData("LAST_NEWCITYGDCODE", "0");
        }
        cityName = getIntent().getStringExtra(EXTRA_CITY_NAME);
        projectFragment = ProjectNumberFragment.newInstance(parkId, cityGaodeCode);
        // Registered under a fixed tag so the fragment can be looked up by name.
        ActivityUtils.addFragmentToActivity(mFragmentManager, projectFragment, R.id.container, "ProjectNumberFragment");
    }

    public static final String EXTRA_PARK_ID = "park_id";
    public static final String EXTRA_CITY_GAODE_CODE = "city_gaode_code";
    public static final String EXTRA_CITY_NAME = "city_name";

    /**
     * Sends no extras, so park and city come from the cached fallbacks in initFragment.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ProjectNumberActivity.class);
        context.startActivity(intent);
    }

    public static void startWithPark(Context context, int ftParkId, String cityGaodeCode, String cityName) {
        Intent intent = new Intent(context, ProjectNumberActivity.class);
        intent.putExtra(EXTRA_PARK_ID, ftParkId);
        intent.putExtra(EXTRA_CITY_GAODE_CODE, cityGaodeCode);
        intent.putExtra(EXTRA_CITY_NAME, cityName);
        context.startActivity(intent);

    }

    private String cityGaodeCode;
    private String cityName;
    /**
     * The two request codes let onActivityResult tell the settings screens apart.
     */
    private final int requestCodeLocation = 10;
    private final int requestCodeAppSettings = 11;

    /**
     * 打开系统定位或应用权限设置界面
     */
    @Override
    public void openLocationSettings(boolean isLocation) {
        if (isLocation) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, requestCodeLocation);
        } else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent, requestCodeAppSettings);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // The result code is not read; the provider state is queried directly, and location
        // restarts only if it is now enabled.
        if (requestCode == requestCodeLocation) {
            boolean providerEnabled = LocationUtils.isLocationEnabled(this);
            if (providerEnabled) {
                projectFragment.startLocation();
                projectFragment.dismissLocationPermissionDialog();
            }
        }
        if (requestCode == requestCodeAppSettings) {
            // Both coarse and fine location permissions must be granted before location restarts.
            if (DensityUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) && DensityUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                projectFragment.updateCloseTipVisibility();
                projectFragment.startLocation();
                projectFragment.dismissLocationServiceDialog();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, including returns from the settings screens.
        AnalyticsUtils.onEvent(ProjectNumberActivity.this, "servTimePage");
    }
}
