/*
 * Hosts the detail screen of one service facility in a single fragment and answers that fragment's
 * callbacks. initFragment reads the detail id, title and park id from the intent and falls back to
 * the cached park id. It then adds ServiceFacDetailFragment to the container and injects the
 * presenter through a ServiceFacModule built from that fragment and the numeric detail id. The
 * fragment later calls back for navigation, full-screen changes and settings choices, and errors
 * arrive through onError.
 */
package com.cyrotec.ftthemepark.servicefacdetai;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.util.RouteNavigationConverter;
import com.cyrotec.ftthemepark.servicefacdetai.di.ServiceFacModule;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacDetailPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;

import javax.inject.Inject;

public class ServiceFacDetailActivity extends BaseNoToolBarActivity
        implements DataErrDelegate, ServiceFacDetailFragment.OnContentListener, LocationDialogFragment.LocationDialogListener {

    public static final String EXTRA_DETAIL_ID = "detail_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PARK_ID = "park_id";

    @Inject
    ServiceFacDetailPresenter presenter;
    @BindView(R.id.toolbar_gradient)
    GradientToolbar toolbarGradient;

    private String detailId;
    private String title;
    private String parkId;

    private ServiceFacDetailFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    /**
     * initFragment starts in normal mode; onContentUpdate switches modes later.
     */
    private void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            StatusBarUtils.enterFullScreen(this);
        }
        else {
            StatusBarUtils.exitFullScreen(this);
        }
    }

    @Override
    public void navigate(ServiceFacListBean data,boolean isRoutNavigation) {
        // Route navigation opens RoutMapActivity with the facility converted to a route target and
        // request code 2. Otherwise the park map opens at the facility, using the facility's own
        // park id rather than this screen's parkId.
        if (isRoutNavigation) {
            RoutMapActivity.start(this,RouteNavigationConverter.fromServiceFacility(data),2);
            AnalyticsUtils.trackEventWithExtra(this,"mapNavigationTapProjectDetail",data.getServiceName());
        } else {
            //跳转到定位
            ProjectMapActivity.startParkMap(this, String.valueOf(data.getParkId()), data.getServiceName(), data);
            AnalyticsUtils.trackEvent(this,"serviceLocation");
        }
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucentStatus(this);
        setFullScreen(false);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            detailId = extras.getString(EXTRA_DETAIL_ID);
            title = extras.getString(EXTRA_TITLE);
            parkId = extras.getString(EXTRA_PARK_ID);
        }
        // A missing or "0" park id is replaced by the cached last_parkid, read with int default 0
        // and turned into a String, so the fragment can still get "0" when nothing is cached.
        if(TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            //未传parkId时取缓存的园区id
            parkId = mApplication.getCacheData("last_parkid", 0) + "";
        }
        fragment = ServiceFacDetailFragment.newInstance(parkId,detailId);
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,
                ServiceFacDetailFragment.TAG);

        // Injection runs after the fragment exists because the module is built from it; detailId
        // must parse as an integer here.
        getApiServiceComponent().serviceDetailsComponent(new ServiceFacModule(fragment,Integer.valueOf(detailId)))
                .inject(this);

        AnalyticsUtils.trackEventWithExtra(this,"serviceDetailPage",title);

    }

    /**
     * Dialog show and dismiss need no action here.
     */
    @Override
    public void onShown() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onSettingsClicked(boolean LocationService) {
        // A true flag opens the system location settings and closes the GPS dialog; false opens
        // the app's settings and closes the location dialog.
        if (LocationService) {
            fragment.openLocationSettings();
            fragment.dismissGpsDialog();
        } else {
            fragment.openAppSettings();
            fragment.dismissLocationDialog();
        }
    }

    @Override
    public void onError(int code, String errorMsg) {
        // Code -2 closes the screen; the snack bar tip is shown for every code.
        if (code == -2) {
            finish();
        }
        showSnackBarTip(code, errorMsg);
    }

    @Override
    public void onContentUpdate(int fullscreen) {
        // Any non-zero value enters full screen (1 and -1 alike); only 0 leaves it.
        if (fullscreen != 0) {//全屏幕
            setFullScreen(true);
        } else {//非全屏幕
            setFullScreen(false);
        }
    }

}
