/*
 * Route-map screen. start packs a RouteNavigationBean and a source int into the Intent.
 * initFragment unpacks them into a RoutMapFragment, adds it to the container, then builds a
 * RoutMap subcomponent from that fragment to inject the presenter. Errors reported through
 * DataErrDelegate are shown as a snackbar tip.
 */
package com.cyrotec.ftthemepark.map.rout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.map.rout.di.RoutMapModule;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;
import com.cyrotec.ftthemepark.map.rout.mvp.RoutePresenterImpl;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

/**
 * @desc 路线图
 */

public class RoutMapActivity extends BaseNoToolBarActivity implements DataErrDelegate{

    public static final String EXTRA_ROUTE_NAVIGATION_DATA = "route_navigation_data";

    /***
     * 上一个主页面源
     */
    public static final String EXTRA_SOURCE = "source";

    @Inject
    RoutePresenterImpl presenter;

    /**
     * The bean is read back with getParcelableExtra, so it must go in as a Parcelable, and source
     * is read back with 0 as its default.
     */
    public static void start(final Context context, final RouteNavigationBean routeNavigationBean,
                             final int source) {
        Intent intent = new Intent(context, RoutMapActivity.class);
        intent.putExtra(EXTRA_ROUTE_NAVIGATION_DATA, routeNavigationBean);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightStatusBar(this);

        // A launch without the source extra yields 0 here, and a missing bean extra yields null;
        // both are passed on to the fragment unchanged.
        RoutMapFragment fragment =
                RoutMapFragment.newInstance((RouteNavigationBean) getIntent().getParcelableExtra(EXTRA_ROUTE_NAVIGATION_DATA),
                        getIntent().getIntExtra(EXTRA_SOURCE, 0));

        ActivityUtils.addFragmentToActivity(mFragmentManager,
                fragment,
                R.id.container, RoutMapFragment.TAG);

        // Injection happens after the fragment exists because RoutMapModule is built from it.
        getApiServiceComponent()
                .routMapComponent(new RoutMapModule(fragment))
                .inject(this);
    }

    @Override
    public void onError(int errorType, String msg) {
        showSnackBarTip(errorType, msg);
    }
}
