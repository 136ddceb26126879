/*
 * Hosts the route error report screen. start packs a route bean and a map path into the intent.
 * initFragment unpacks them, adds a RouteFeedbackFragment built from them, and only then runs
 * injection, because the module is built around that fragment instance. Errors reported through
 * DataErrDelegate show up as a snackbar.
 */
package com.cyrotec.ftthemepark.map.rout.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.map.rout.feedback.di.RouteFeedbackModule;
import com.cyrotec.ftthemepark.map.rout.feedback.mvp.RouteFeedbackPresenter;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;

import javax.inject.Inject;

/**
 * @Description:反馈
 */

public class RouteFeedbackActivity extends BaseToolBarActivity implements DataErrDelegate{
    /**
     * Intent extra keys. The fragment's own argument bundle uses the same literal strings, so a
     * rename must change both places.
     */
    public static final String EXTRA_ROUTE_DATA="route_navigation_data";
    public static final String EXTRA_MAP_PATH="route_navigation_map_path";
    private String mapPath;
    @Inject
    RouteFeedbackPresenter presenter;

    /**
     * RouteNavigationBean must be Parcelable for putExtra and getParcelableExtra to carry it.
     */
    public static void start(Context context, RouteNavigationBean routeBean,String mapPath){
        Intent intent=new Intent(context,RouteFeedbackActivity.class);
        intent.putExtra(EXTRA_ROUTE_DATA,routeBean);
        intent.putExtra(EXTRA_MAP_PATH,mapPath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedState) {
        setTitleCenter(R.string.route_error_report);
        Intent intent=getIntent();
        RouteNavigationBean navigationBean= intent.getParcelableExtra(EXTRA_ROUTE_DATA);
        mapPath=intent.getStringExtra(EXTRA_MAP_PATH);

        // The fragment has to exist before injection, since RouteFeedbackModule takes it as the
        // view for the presenter it provides.
        RouteFeedbackFragment fragment=RouteFeedbackFragment.newInstance(navigationBean,mapPath);
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,RouteFeedbackFragment.TAG);

        // Fills the injected presenter field; before this line it is still null.
        getApiServiceComponent()
                .routeFeedbackComponent(new RouteFeedbackModule(fragment))
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows the error message as a snackbar on the activity; the code goes unused.
     */
    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errMsg);
    }
}
