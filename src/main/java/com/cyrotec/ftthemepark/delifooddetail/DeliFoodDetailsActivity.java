/*
 * Opens the detail screen for one dining venue. initFragment reads the venue name, id and park id
 * from the intent extras and falls back to the cached last park when no park id is given. It then
 * adds DeliFoodDetailsFragment and injects the presenter through a Dagger module built around that
 * fragment. The fragment calls back here for settings requests from the location dialog, for
 * errors, and to open either route navigation or the park map.
 */
package com.cyrotec.ftthemepark.delifooddetail;

import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.delifooddetail.di.DeliFoodDetailModule;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailPresenter;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.util.RouteNavigationConverter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class DeliFoodDetailsActivity extends BaseNoToolBarActivity implements DataErrDelegate, DeliFoodDetailsFragment.OnDiningActionListener, LocationDialogFragment.LocationDialogListener {


    public static final String KEY_NAME = "name";
    public static final String KEY_ID = "id";
    public static final String KEY_STORE_NAME = "storeName";

    private String deliFoodName;
    private String deliFoodId;


    @Override
    public void onDismissed() {

    }

    @Override
    public void onShown() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Inject
    DeliFoodDetailPresenter presenter;
    private DeliFoodDetailsFragment mFragment;

    private String parkId;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            deliFoodName = bundle.getString(KEY_NAME);
            // These extras use the literal keys "delifood_id" and "park_id", not KEY_ID.
            deliFoodId = bundle.getString("delifood_id");
            parkId = bundle.getString("park_id");
        }

        // An empty or "0" park id is replaced by the cached "last_parkid" value, which defaults to
        // 0. For example, a cached 12 becomes "12".
        if (TextUtils.isEmpty(parkId) || "0".equals(parkId))
            parkId = mApplication.getCacheData("last_parkid", 0) + "";

        StatusBarUtils.setupStatusBar(this);

        // deliFoodId must hold a decimal integer, because Integer.parseInt throws on null or on
        // non-numeric text.
        mFragment = DeliFoodDetailsFragment.newInstance(Integer.parseInt(deliFoodId),deliFoodName,parkId);

        ActivityUtils.addFragmentToActivity(mFragmentManager, mFragment, R.id.container, DeliFoodDetailsFragment.TAG);
        // The module wraps the fragment created above, so the fragment must exist before injection
        // fills the presenter field.
        DeliFoodDetailModule module = new DeliFoodDetailModule(mFragment, Integer.valueOf(deliFoodId));
        getApiServiceComponent().deliFoodDetailsComponent(module).inject(this);

        AnalyticsUtils.trackEventWithExtra(this, "delifoodDetailPage",deliFoodName);
    }

    @Override
    public void onSettingsClicked(boolean guideGps) {
        // true means GPS itself is off, so it opens the location settings and closes the service
        // dialog. false opens the app settings to grant permission and closes the permission
        // dialog.
        if (guideGps) {
            mFragment.openLocationSettings();
            mFragment.dismissServiceDialog();
        } else {
            mFragment.openAppSettings();
            mFragment.dismissPermissionDialog();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onError(int errorCode, String msg) {
        // Error code -2 closes the screen, but the snack bar message is still shown after that.
        if (errorCode == -2) {
            finish();
        }

        showSnackBarTip(errorCode, msg);
    }

    @Override
    public void openNavigation(DiningListBean diningInfo, boolean isNavigation) {
        // true starts route navigation, with the venue converted to a route target. false only
        // shows the venue's position on the park map for the current parkId.
        if (isNavigation) {
            RoutMapActivity.start(this, RouteNavigationConverter.fromDining(diningInfo), 2);
            // 埋点
            AnalyticsUtils.trackEventWithExtra(this,"mapNavigationTapProjectDetail",deliFoodName);
        } else {
            ProjectMapActivity.startParkMap(this, parkId, deliFoodName, diningInfo);
            //  埋点
            AnalyticsUtils.trackEvent(this,"delifoodLocation");
        }
    }
}
