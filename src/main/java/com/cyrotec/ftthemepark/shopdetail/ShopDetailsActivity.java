/*
 * Hosts the shop detail screen. It reads the shop, park and title from the launching intent, adds
 * a ShopDetailsFragment and injects the presenter through a component built around that fragment.
 * The fragment reports back through OnContentListener to open route or map screens. The location
 * dialog's button choice is forwarded to the fragment's settings and dismiss methods, and data
 * errors are shown as a snackbar.
 */
package com.cyrotec.ftthemepark.shopdetail;

import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.util.RouteNavigationConverter;
import com.cyrotec.ftthemepark.shopdetail.di.ShopDetailModule;
import com.cyrotec.ftthemepark.shopdetail.mvp.ShopDetailPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class ShopDetailsActivity extends BaseNoToolBarActivity implements DataErrDelegate, ShopDetailsFragment.OnContentListener, LocationDialogFragment.LocationDialogListener {

    public static final String SHOP_ID_EXTRA = "shop_id";
    public static final String TITLE_EXTRA = "title";
    public static final String PARK_ID_EXTRA = "park_id";

    private String title;
    private String shopId;
    private String parkId;

    /**
     * Set by the inject call at the end of initFragment.
     */
    @Inject
    ShopDetailPresenter component;

    private ShopDetailsFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        Bundle extras = getIntent().getExtras();
        // Without extras all three fields stay null, which sends parkId to the cached fallback
        // below and leaves shopId null.
        if ( null != extras ){
            title = extras.getString(TITLE_EXTRA);
            shopId = extras.getString(SHOP_ID_EXTRA);
            parkId = extras.getString(PARK_ID_EXTRA);
        }

        // An empty or "0" park id counts as missing. For example, parkId "0" is replaced by
        // String.valueOf of the cached "last_parkid" value, with 0 passed as the default.
        if ( TextUtils.isEmpty(parkId) || "0".equals(parkId) ){
            parkId = String.valueOf(mApplication.getCacheData("last_parkid",0));
        }

        StatusBarUtils.setTranslucentStatusBar(this);

        // The fragment must exist before the component is built, because ShopDetailModule takes it
        // as the view.
        fragment =
                ShopDetailsFragment.newInstance(shopId,parkId);
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment,R.id.container, ShopDetailsFragment.TAG);

        // shopId must be a numeric string here. Integer.valueOf throws NumberFormatException for
        // null or non-digits; for example, "12" gives 12.
        getApiServiceComponent().shopDetailsComponent(
                new ShopDetailModule(fragment, Integer.valueOf(shopId))
            ).inject(this);

        AnalyticsUtils.trackEventWithExtra(this, "shopDetailPage",title);
    }

    @Override
    public void onSettingsClicked(boolean positiveButton) {

        // positiveButton tells which dialog was showing: the GPS one leads to location settings
        // and the permission one to app settings. Each branch dismisses only its own dialog.
        if (positiveButton){
            //去定位服务设置
            fragment.openLocationSettings();

            fragment.dismissGpsDialog();
        }else{
            //去应用权限设置
            fragment.openAppSettings();

            fragment.dismissPermissionDialog();
        }
    }

    @Override
    public void onError(int type,String errorTip) {
        // Type -2 closes the screen, yet the snackbar below is still requested for it.
        if ( type == -2 ){
            finish();
        }
        showSnackBarTip(type, errorTip);
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void navigateToShop(ShopListBean extra,boolean isRoute) {

        // isRoute chooses between route navigation to the shop and showing it on the park map.
        // Each path logs its own analytics event, the route path with the shop name as extra.
        if ( isRoute ){
            RoutMapActivity.start(this, RouteNavigationConverter.fromShop(extra), 2);
            AnalyticsUtils.trackEventWithExtra(this,"mapNavigationTapProjectDetail",extra.getShopName());
        }else {
            ProjectMapActivity.startParkMap(this, String.valueOf(extra.getParkId()), extra.getShopName(),extra);
            AnalyticsUtils.trackEvent(this,"shopLocation");
        }
    }
}
