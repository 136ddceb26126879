/*
 * Hosts the route map screen. It reads the title, description, park id and route id from the
 * launching intent, adds an IntelligenceFragment for them to the container, and then has Dagger
 * build the RoutePresenter from a MapModule wrapping that fragment. Errors reported through
 * DataErrDelegate appear as a snackbar.
 */
package com.cyrotec.ftthemepark.map.intelligencemap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.map.intelligencemap.di.MapModule;
import com.cyrotec.ftthemepark.map.intelligencemap.mvp.RoutePresenter;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

/**
 * 智慧园区游玩路线界面
 */
public class IntelligenceParkRouteActivity extends BaseNoToolBarActivity implements DataErrDelegate {
    /**
     * Extra keys written by start and read back in initFragment.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESC = "desc";
    public static final String EXTRA_PARK_ID = "park_id";
    public static final String EXTRA_ROUTE_ID = "route_id";

    /**
     * Filled by the inject call at the end of initFragment.
     */
    @Inject
    RoutePresenter presenter;

    public static void start(Context context, String title, String desc, String parkId, String routeId) {
        Intent intent = new Intent(context, IntelligenceParkRouteActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESC, desc);
        intent.putExtra(EXTRA_PARK_ID, parkId);
        intent.putExtra(EXTRA_ROUTE_ID, routeId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String desc = getIntent().getStringExtra(EXTRA_DESC);
        String parkId = getIntent().getStringExtra(EXTRA_PARK_ID);
        String routeId = getIntent().getStringExtra(EXTRA_ROUTE_ID);

        // An empty or missing park id falls back to the cached last park id, turned into a String
        // with a default of 0. The fragment parses this value as an integer.
        IntelligenceFragment intelligenceFragment = IntelligenceFragment.newInstance(title, desc, TextUtils.isEmpty(parkId)
            ? (mApplication.getCacheData("last_parkid", 0) + "") : parkId, routeId);
        // Add Fragment
        ActivityUtils.addFragmentToActivity(
            mFragmentManager, intelligenceFragment, R.id.container, IntelligenceFragment.TAG
        );

        // Create Presenter
        getApiServiceComponent().intelligenceComponent(
            new MapModule(intelligenceFragment)
        ).inject(this);
    }

    @Override
    public void onError(int code, String msg) {
        // Shows the error code and message as a snackbar.
        showSnackBarTip(code, msg);
    }
}
