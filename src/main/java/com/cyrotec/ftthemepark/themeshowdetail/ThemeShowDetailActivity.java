/*
 * Hosts the theme show detail screen. It reads the performance id, name, park id and optional
 * coordinates, map url and trajectory from the launching Intent, creates ThemeShowDetailFragment,
 * injects the presenter through a component built around that fragment, and adds the fragment to
 * the container. It then serves as the fragment's listener: it opens a route map or the park map,
 * forwards settings clicks to the fragment, ignores back while the video is scaled, and stops the
 * current video when destroyed.
 */
package com.cyrotec.ftthemepark.themeshowdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.extra.PerformListBean;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.util.RouteNavigationConverter;
import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;
import com.cyrotec.ftthemepark.themeshowdetail.di.ThemeShowDetailModule;
import com.cyrotec.ftthemepark.themeshowdetail.mvp.ThemeDetailPresenterImpl;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.tencent.liteav.demo.play.ftplayer.FtVodPlayerManger;

import javax.inject.Inject;

/**
 * @desc : 主题表演详情
 */
public class ThemeShowDetailActivity extends BaseNoToolBarActivity
        implements DataErrDelegate,ThemeShowDetailFragment.OnContentListener,LocationDialogFragment.LocationDialogListener {

    private static final String TAG = ThemeShowDetailActivity.class.getSimpleName();
    /**
     * These keys are shared by createIntent and initFragment; createIntent fills only the id, park
     * id and name, so coordinates, map url and trajectory arrive only if some other sender adds
     * them.
     */
    public static final String EXTRA_PERFORM_ID = "performId";
    public static final String EXTRA_PERFORM_NAME = "performName";
    public static final String EXTRA_LAT = "lat";
    public static final String EXTRA_LNG = "lng";
    public static final String EXTRA_MAP_URL = "map_url";
    public static final String EXTRA_MAP_TRAJECTORY = "map_trajectory";
    public static final String EXTRA_PARK_ID = "parkId";

    private String performId;
    private String performName;
    private double lat;
    private double lng;
    private String mapUrl;
    private String parkId;
    private TrajectoryBean mapTrajectory;
    private ThemeShowDetailFragment fragment;

    @Inject
    ThemeDetailPresenterImpl presenter;

    @BindView(R.id.container)
    FrameLayout container;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_themeshow_layout;
    }

    /**
     * Builds the launch Intent; start below only wraps it in startActivity on the given context.
     */
    public static Intent createIntent(Context context,String performId,String parkId ,String performName){
        Intent intent = new Intent(context,ThemeShowDetailActivity.class);
        intent.putExtra(EXTRA_PERFORM_ID,performId);
        intent.putExtra(EXTRA_PARK_ID,parkId);
        intent.putExtra(EXTRA_PERFORM_NAME,performName);
        return intent;
    }

    /**
     * Switches the window into or out of landscape mode through StatusBarUtils, depending on the
     * flag.
     */
    private void setLandscape(boolean isLandscape) {
        if(isLandscape) {
            StatusBarUtils.enterLandscape(this);
        } else {
            StatusBarUtils.exitLandscape(this);
        }
    }

    public static void start(Context context, String performId,String parkId , String performName) {
        context.startActivity(createIntent(context, performId, parkId, performName));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setupStatusBar(this);

        // Without extras, every field keeps its default (null strings, 0.0 coordinates) and the
        // fragment is built from those.
        Bundle args = getIntent().getExtras();
        if(null != args) {
            performId = args.getString(EXTRA_PERFORM_ID);
            performName = args.getString(EXTRA_PERFORM_NAME);
            // Missing coordinates default to 0.0, which cannot be told apart from a real position
            // at 0,0.
            lat = args.getDouble(EXTRA_LAT, 0);
            lng = args.getDouble(EXTRA_LNG, 0);
            mapUrl = args.getString(EXTRA_MAP_URL);
            parkId = args.getString(EXTRA_PARK_ID);
            mapTrajectory = (TrajectoryBean) args.getSerializable(EXTRA_MAP_TRAJECTORY);
        }
        // An empty park id or the text "0" falls back to the cached last_parkid with default 0: a
        // cached 12 gives "12", and no cache gives "0" again.
        if(TextUtils.isEmpty(parkId)||"0".equals(parkId)){
            parkId = mApplication.getCacheData("last_parkid",0)+"";
        }


        String logMessage = "initFragment performId:"+performId+"  performName:"+performName+" lat:"+lat
        +"  lng:"+lng+"  parkMapUrl:"+mapUrl;

        // The fragment must exist before injection because ThemeShowDetailModule is built around
        // it; only after that is the fragment added to the container.
        fragment = ThemeShowDetailFragment.newInstance(performId, performName, lat,lng,parkId);
        getApiServiceComponent().themeShowDetailComponent(new ThemeShowDetailModule(fragment)).inject(this);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,R.id.container, ThemeShowDetailFragment.TAG);

        // Logs an analytics event for the detail page, tagged with the performance name.
        AnalyticsUtils.trackEventWithExtra(this,"performDetailPage",performName);

    }

    @Override
    public void navigateTo(PerformListBean detailBean,boolean isRoute) {
        // A true isRoute opens route navigation built from the perform bean; otherwise the park
        // map opens for this parkId with the performance, and each path logs its own analytics
        // event.
        if(isRoute) {
            RoutMapActivity.start(this, RouteNavigationConverter.fromPerform(detailBean), 2);
            AnalyticsUtils.trackEventWithExtra(this,"mapNavigationTapProjectDetail",detailBean.getPerformName());
        }else {
            ProjectMapActivity.startParkMap(this, parkId, detailBean.getPerformName(),detailBean);
            AnalyticsUtils.trackEvent(this,"performLocation");
        }
    }

    @Override
    public void onSettingsClicked(boolean isLocation) {
        // isLocation picks the pair of actions: system location settings plus closing the location
        // dialog, or app settings plus closing the permission dialog.
        if (isLocation) {
            fragment.openLocationSettings();
            fragment.dismissLocationDialog();
        } else {
            fragment.openAppSettings();
            fragment.dismissPermissionDialog();
        }
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onBackPressed() {

        // While the fragment reports a scaled video, back does nothing and the activity stays
        // open.
        if(fragment.isVideoScaled()){
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops whatever video the shared player manager is playing, so playback does not outlive
        // this screen.
        FtVodPlayerManger.stopCurrentVideo();
    }

    @Override
    public void onError(int retCode, String message) {
        // A retCode of -2 finishes the activity, but the snackbar tip is still shown for every
        // code, including -2.
        if(retCode == -2) {
            finish();
        }
        showSnackBarTip(retCode, message);
    }
}
