/*
 * Hosts the parking screen. It adds a CarStopFragment to a full-screen container, injects the
 * presenter through a StopCarModule built from that fragment, and keeps a gradient toolbar in step
 * with the fragment's scrolling. The right-hand toolbar action opens SelectCarParkingActivity with
 * the current parking data. The chosen city and parking info come back through onActivityResult,
 * which pushes them into the fragment and redraws it. cityName is shared between these paths and
 * starts from the cached last city.
 */
package com.cyrotec.ftthemepark.stopcar;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.stopcar.di.StopCarModule;
import com.cyrotec.ftthemepark.stopcar.mvp.CarParkingInfoListBean;
import com.cyrotec.ftthemepark.stopcar.mvp.StopCarPresenterImpl;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.inject.Inject;

public class CarStopActivity extends BaseNoToolBarActivity implements DataErrDelegate, CarStopFragment.ScrollListener {

    @Inject
    StopCarPresenterImpl presenter;

    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.toolbar_gradient)
    GradientToolbar toolbarGradient;
    private CarStopFragment fragment;

    /**
     * Shown as the toolbar menu title and passed to the city picker; it holds the cached last city
     * name until a picker result replaces it.
     */
    private String cityName = "无";

    private void initToolbar() {
        toolbarGradient.setTitle(getString(R.string.park_str));
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setBackIcon(R.mipmap.back);
        toolbarGradient.setGradientIcons(R.mipmap.back_black, -1, -1);
        toolbarGradient.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Scrolled content gets dark status-bar mode, while the top position gets light mode.
     */
    private void updateStatusBar(boolean toBeBlack) {
        if (toBeBlack) {
            StatusBarUtils.setDarkMode(this);
        } else {
            StatusBarUtils.setLightMode(this);
        }
    }

    /**
     * Android P 系统隐藏API警告处理
     */
    private void disableHiddenApiWarning() {
        // Each reflective step has its own try block, so a failure in the first does not stop the
        // second; exceptions are only printed.
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sets the current ActivityThread's mHiddenApiWarningShown flag to true through
            // reflection, so the platform treats its hidden-API warning as already shown.
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CarStopActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_common_immersion;
    }

    /**
     * Order matters: the fragment is created and added before the component is built, because
     * StopCarModule receives it, and presenter is only set once inject runs.
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The reflection step runs only on Android P (API 28) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            disableHiddenApiWarning();
        }
        StatusBarUtils.setImmersive(this);
        // The cached value is turned into a string by concatenation, and it falls back to 无 when
        // no city was cached.
        cityName = mApplication.getCacheData("last_cityname","无")+"";
        fragment = CarStopFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,
                R.id.container, CarStopFragment.TAG);
        getApiServiceComponent()
                .carNumComponent(new StopCarModule(fragment))
                .inject(this);
        //数据统计
        AnalyticsUtils.onEvent(this, "parkingChargePage");

        initToolbar();
    }

    /**
     * Any returned Intent is treated as a city-picker result, whatever the request or result code;
     * a null Intent changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data==null){
            return;
        }
        ArrayList testNotEmptyElements =
                data.getParcelableArrayListExtra("nowParkingCity");
        CarParkingInfoListBean geographyInfoBean = data.getParcelableExtra("nowParkingInfos");
        String cityId = data.getStringExtra("nowCityCode");
        cityName = data.getStringExtra("nowCity");
        fragment.setSelectedPark(geographyInfoBean);
        fragment.setParkList(testNotEmptyElements);
        fragment.setCityCode(cityId);
        // The three setters only stage data; initView redraws the fragment with it.
        fragment.initView();

        toolbarGradient.setMenuTitle(cityName);
    }


    @Override
    public void onError(int errorCode, String error) {

        // Error code -2 closes the screen; the snackbar is requested in every case.
        if (errorCode == -2) {
            finish();
        }
        showSnackBarTip(errorCode,error);
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right://切换城市
                // The parking-info id is sent only when both the list and the info exist;
                // otherwise a null list and an empty id go out, while the city name and code are
                // always passed. Request code 1 comes back to onActivityResult.
                if (null != fragment.getParkList() && null!=fragment.getSelectedPark()) {
                    SelectCarParkingActivity.startForActivity(CarStopActivity.this, 1,
                            fragment.getParkList(),
                            "" + fragment.getSelectedPark().getId(), cityName, fragment.getCityCode());
                } else {
                    SelectCarParkingActivity.startForActivity(CarStopActivity.this, 1,
                            null,
                            "", cityName, fragment.getCityCode());
                }
                //数据统计
                AnalyticsUtils.onEventWithLabel(this, "clickEveryPageCityPark",
                        getString(R.string.park_str));
                break;

        }

    }

    @Override
    public void onScrolled(int y) {
        // The gradient gets a 20dp threshold converted to pixels together with the scroll offset;
        // any offset other than 0 switches the status bar to dark mode.
        toolbarGradient.updateScrollAlpha(DensityUtils.dip2px(this, 20), y);
        updateStatusBar(y != 0);
    }
}
