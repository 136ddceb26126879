/*
 * Hosts the toilet detail screen. initFragment reads the title, toilet id and park id from the
 * intent extras and adds a ToiletDetailsFragment to the container. It then injects the presenter
 * through a module built from that fragment. The fragment reports map requests back through
 * openMap. The location dialogs' settings button is forwarded to the fragment's settings and
 * dismiss methods. onError receives errors passed to this DataErrDelegate.
 */
package com.cyrotec.ftthemepark.toiletdetail;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.util.RouteNavigationConverter;
import com.cyrotec.ftthemepark.toiletdetail.di.ToiletDetailsModule;
import com.cyrotec.ftthemepark.toiletdetail.mvp.ToiletDetailsPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.GradientToolbar;

import javax.inject.Inject;

public class ToiletDetailsActivity extends BaseNoToolBarActivity
        implements DataErrDelegate,
        ToiletDetailsFragment.OnContentListener,
        LocationDialogFragment.LocationDialogListener{

    @Inject
    ToiletDetailsPresenter presenter;
    @BindView(R.id.toolbar_gradient)
    GradientToolbar toolbarGradient;

    private ToiletDetailsFragment fragment;

    private String title ;
    private String toiletId;
    private String parkId;

    public final static String TITLE_KEY = "title" ;

    @Override
    public void initFragment(Bundle savedInstanceState) {

        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this);

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            title = bundle.getString(TITLE_KEY) ;
            toiletId = bundle.getString(ToiletDetailsFragment.TOILET_ID);
            parkId = bundle.getString(ToiletDetailsFragment.PARK_ID);
        }

        // A missing or "0" park id falls back to the cached last_parkid, turned into a string. For
        // example, a cached 5 gives "5", and no cache gives "0".
        if(TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            parkId = ("" + mApplication.getCacheData("last_parkid", 0));
        }

        fragment = ToiletDetailsFragment.newInstance(toiletId, title, parkId);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container,
                ToiletDetailsFragment.TAG);

        // The module takes this fragment instance and the toilet id parsed as an integer. toiletId
        // must therefore be numeric: a null or non-numeric value makes Integer.valueOf throw.
        getApiServiceComponent()
                .toiletDetailsComponent(new ToiletDetailsModule(fragment, Integer.valueOf(toiletId)))
                .inject(this);

        AnalyticsUtils.trackEventWithExtra(this, "toiletDetailPage", title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onShown() {

    }

    @Override
    public void onSettingsClicked(boolean isGps) {
        if(isGps){
            fragment.openLocationSettings();
            fragment.dismissGpsDialog();
        }else{
            fragment.openAppSettings();
            fragment.dismissPermissionDialog();
        }
    }

    @Override
    public void onError(int code, String message) {
        // Code -2 finishes the activity, yet the snackbar is still shown afterwards, as it is for
        // every code.
        if(code == -2){
            finish();
        }

        showSnackBarTip(code, message);
    }

    @Override
    public void openMap(ToiletListBean bean, boolean isNavi) {
        // Navigation starts the route map for a result with request code 2. Otherwise the park map
        // opens for the bean's park with the bean passed along. Each branch logs its own analytics
        // event.
        if(isNavi){
            RoutMapActivity.start(this, RouteNavigationConverter.fromToilet(bean), 2);

            AnalyticsUtils.trackEventWithExtra(this, "mapNavigationTapProjectDetail", bean.getSfName());
        }else{
            ProjectMapActivity.startParkMap(this, String.valueOf(bean.getParkId()), bean.getSfName(), bean);

            AnalyticsUtils.trackEvent(this, "toiletLocation");
        }
    }

}
