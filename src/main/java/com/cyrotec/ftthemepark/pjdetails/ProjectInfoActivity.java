/*
 * Hosts the project detail screen. It reads the park id, item id, title and reset flag from the
 * launch Intent, and falls back to a cached park id when none is given. It adds
 * ProjectDetailFragment, then injects the presenter through a Dagger component built around that
 * fragment. It answers the fragment's callbacks for map navigation, content updates and settings
 * dialogs, and keeps the title current from those updates and EventBus events. The back key is
 * swallowed while the fragment reports a scaled video, and onDestroy unregisters from EventBus and
 * stops playback.
 */
package com.cyrotec.ftthemepark.pjdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.eventbus.CollectionProjectRefreshBean;
import com.cyrotec.ftthemepark.home.extra.ItemListBean;
import com.cyrotec.ftthemepark.map.pjmap.ProjectMapActivity;
import com.cyrotec.ftthemepark.map.rout.RoutMapActivity;
import com.cyrotec.ftthemepark.map.rout.util.RouteNavigationConverter;
import com.cyrotec.ftthemepark.pjdetails.di.PjDetailModule;
import com.cyrotec.ftthemepark.pjdetails.mvp.PjDetailPresenter;
import com.cyrotec.ftthemepark.start.welcome.mvp.TrajectoryBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.tencent.liteav.demo.play.ftplayer.FtVodPlayerManger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 项目详情页
 *
 */
public class ProjectInfoActivity extends BaseNoToolBarActivity implements DataErrDelegate,
        ProjectDetailFragment.ContentListener,
        LocationDialogFragment.LocationDialogListener{

    @Inject
    PjDetailPresenter presenter;

    private ProjectDetailFragment detailFragment;
    
    /**
     * Same "title" string that createIntent writes, so the title is read back with this key.
     */
    public static final String EXTRA_TITLE = "title";
    /**
     * createIntent writes neither this key nor EXTRA_MAP_TRAJECTORY; they hold values only when a
     * caller adds them itself.
     */
    public static final String EXTRA_MAP_URL = "map_url";
    public static final String EXTRA_MAP_TRAJECTORY = "map_trajectory";

    /**
     * Starts as empty text. A missing "title" extra turns it into null, and onContentUpdate or an
     * event may fill it later.
     */
    private String title = "";
    private String mapUrl;
    private TrajectoryBean trajectory;
    private String parkId;
    /**
     * 项目id
     */
    private String itemId;

    /**
     * Taken from EXTRA_RESET_PROMPT_TIME and passed to the fragment when it is created.
     */
    private boolean resetPromptTime;

    private AlertDialog alertDialog;
    public static final String EXTRA_RESET_PROMPT_TIME = "reset_prompt_time";

    public static Intent createIntent(Context context,String itemId, String parkId, String title, boolean reset) {

        Intent intent = new Intent(context, ProjectInfoActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("parkId", parkId);
        // The concatenation turns a null itemId into the text "null".
        bundle.putString("itemId", "" + itemId);
        bundle.putString("title", title);
        bundle.putBoolean(EXTRA_RESET_PROMPT_TIME,reset);
        intent.putExtras(bundle);

        return intent;
    }
    
    /**
     * Plain start never requests the prompt time reset; call launch with true for that.
     */
    public static void start(Context context, String itemId, String parkId, String title) {
        launch(context, itemId, parkId, title, false);
    }

    public static void launch(Context context, String itemId, String parkId, String title, boolean reset) {
        Intent intent = createIntent(context, itemId, parkId, title, reset);
        context.startActivity(intent);
    }

    @Override
    public void onMapUpdate(ItemListBean itemBean, boolean gotoNavigation) {

        // With gotoNavigation the route screen opens for this item, with 2 as its third argument.
        // Otherwise the park map opens with the item. Each branch logs its own analytics event.
        if(gotoNavigation){
            RoutMapActivity.start(this,
                    RouteNavigationConverter.fromItem(itemBean),
                    2);
            AnalyticsUtils.trackEventWithExtra(this, "mapNavigationTapProjectDetail", itemBean.getItemName());

        }else {
            ProjectMapActivity.startParkMap(this, parkId, itemBean.getItemName(),itemBean);
            AnalyticsUtils.trackEvent(this, "playLocation");
        }

    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        
        // Registered here and unregistered in onDestroy, so onEvent receives posts only while the
        // activity exists.
        EventBus.getDefault().register(this);

        StatusBarUtils.setTransparent(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras every field keeps its default and parkId stays null, which the fallback
        // below replaces.
        if(bundle != null){
            title = bundle.getString(EXTRA_TITLE);
            mapUrl = getIntent().getStringExtra(EXTRA_MAP_URL);
            trajectory = (TrajectoryBean) getIntent().getSerializableExtra(EXTRA_MAP_TRAJECTORY);
            parkId = bundle.getString("parkId");
            itemId = bundle.getString("itemId");
            resetPromptTime = bundle.getBoolean(EXTRA_RESET_PROMPT_TIME);
        }

        // An empty or "0" park id is replaced by the cached "last_parkid" value, read with 0 as
        // its default, so the result can itself be "0".
        if(TextUtils.isEmpty(parkId) || "0".equals(parkId)){
            parkId = "" + mApplication.getCacheData("last_parkid",0);
        }


        detailFragment = ProjectDetailFragment.newInstance(parkId,itemId, resetPromptTime);
        ActivityUtils.addFragmentToActivity(mFragmentManager, detailFragment,
                R.id.container, "ProjectDetailFragment");

        // The module is built from the fragment, so the fragment must exist before injection; the
        // inject call then fills the presenter field.
        PjDetailModule detailModule = new PjDetailModule(detailFragment);

        getApiServiceComponent().pjDetailsComponent(detailModule).inject(this);


        AnalyticsUtils.trackEventWithExtra(this, "playDetailPage", title);


    }

    @Override
    public void onContentUpdate(String content) {

        // Empty content is ignored. Otherwise it becomes the title only while no title is set, so
        // a title passed at launch wins.
        if(TextUtils.isEmpty(content)){
            return;
        }

        if(TextUtils.isEmpty(title)){
            title = content;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Error code -2 finishes the activity; the snack bar tip is still shown for every code,
        // including -2.
        if(errorCode == -2){
            finish();
        }
        showSnackBarTip(errorCode, errorMsg);
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onSettingsClicked(boolean isLocationService) {

        // For the location service dialog, the system location settings open; otherwise the app
        // settings open. In both cases the matching dialog is dismissed afterward.
        if(isLocationService){
            detailFragment.openLocationSettings();
            detailFragment.dismissServiceDialog();

        }else {
            detailFragment.openAppSettings();
            detailFragment.dismissPermissionDialog();
        }

    }

    @Override
    public void onBackPressed() {

        // While the fragment reports a scaled video, back does nothing here and the activity stays
        // open.
        if (detailFragment.isCurrentVideoScaled()) {
            return;
        }else {
            super.onBackPressed();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the current video so that playback ends together with the screen.
        FtVodPlayerManger.stopCurrentVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe
    public void onEvent(Object event) {
        if(event instanceof CollectionProjectRefreshBean) {
            title = ((CollectionProjectRefreshBean) event).getTitle();
        }
    }

}
