/*
 * Runs walking navigation with the Baidu walk-navigation SDK over a custom tile layer, speaks its
 * guidance prompts through SpeechManager, and offers a button that screenshots the route and opens
 * the feedback screen. launch stores the caller's callback in a static field and passes the route
 * data as intent extras, which onCreate reads back. onCreate builds the navigation view, wires the
 * mode-switch, speech and guidance listeners, and then starts navigation. The lifecycle methods
 * forward pause, resume and quit to the helper and the speech manager. The report flow runs
 * showLoading, resetOverlook and fitRouteBounds, takes a snapshot 500 ms later, saves it as a JPEG
 * and opens RouteFeedbackActivity.
 */
package com.cyrotec.ftthemepark.map.rout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWRouteGuidanceListener;
import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.map.rout.feedback.RouteFeedbackActivity;
import com.cyrotec.ftthemepark.map.rout.mvp.RouteNavigationBean;
import com.cyrotec.ftthemepark.speech.params.SpeechManager;
import com.cyrotec.ftthemepark.speech.params.SpeechParams;
import com.cyrotec.ftthemepark.speech.params.TtsInitListener;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.bigkoo.svprogresshud.SVProgressHUD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WNaviGuideActivity extends Activity{

    /**
     * Intent extra keys that launch writes and onCreate reads back.
     */
    public final static String EXTRA_NAVIGATION_DATA = "navigation_data";
    public final static String EXTRA_WALK_ROUTE_LINE = "walk_route_line";
    public final static String EXTRA_MAP_URL = "map_url";

    private static final String TAG = WNaviGuideActivity.class.getSimpleName();
    private WalkNavigateHelper navigateHelper;
    private RouteNavigationBean navigationBean;
    /**
     * Static so that launch can hand the callback to the instance the system creates; each call to
     * launch overwrites it.
     */
    private static NavigationCallback navigationCallback;
    private BaiduMap baiduMap;
    private WalkingRouteLine routeLine;
    private ImageView reportErrorIcon;
    private SVProgressHUD progressHud;
    /**
     * Cleared by the first speech prompt, which reapplies the map settings exactly once.
     */
    private boolean isFirstSpeech = true;
    /**
     * Set by onFinalEnd so that onDestroy reports onExit only when the route was never completed.
     */
    private boolean isFinished = false;
    protected SpeechManager speechManager;
    private Handler handler;
    private Subscription subscription;

    /**
     * 离线地图缓存大小  默认20M
     */
    protected static final int MAX_CACHE_SIZE = 20 * 1024 * 1024;
    /**
     * 最小缩放级别  默认16
     */
    protected float minZoomLevel = 16;
    /**
     * 最大缩放级别  默认21
     */
    protected float maxZoomLevel = 21;


    /**
     * The synthesizer takes every parameter as a string; protected so a subclass can change the
     * voice, volume, speed or pitch.
     */
    protected Map<String, String> createTtsParams() {
        Map<String, String> params = new HashMap<>();
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        params.put(SpeechSynthesizer.PARAM_VOLUME, "5");
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        params.put(SpeechSynthesizer.PARAM_PITCH, "7");
        return params;
    }

    protected void initSpeech() {

        // Turns off the TTS SDK's log output.
        LoggerProxy.printable(false);

        TtsInitListener listener = new TtsInitListener();
        Map<String, String> ttsParams = createTtsParams();

        // appId appKey secretKey
        SpeechParams params =
                new SpeechParams("YOUR_APP_ID", "YOUR_APP_KEY", "YOUR_SECRET_KEY", TtsMode.ONLINE, ttsParams, listener);
        // Must exist before navigation starts, because the speech callback and onPause, onResume
        // and onDestroy all call speechManager.
        speechManager = new SpeechManager(this, params);

    }

    /**
     * The HUD shown here is dismissed only by the Rx subscriber in saveSnapshotAndOpenFeedback, on
     * either success or error.
     */
    private void reportRouteError(){
        showLoading();

        LatLng start = new LatLng(navigationBean.startLatitude, navigationBean.startLongitude);
        LatLng end = new LatLng(navigationBean.endLatitude, navigationBean.endLongitude);

        // Flattens any tilt before fitting the bounds, so the screenshot shows a top-down view.
        resetOverlook();

        fitRouteBounds(start, end);

        // The 500 ms delay lets the bounds animation settle before the snapshot is taken;
        // onDestroy clears this pending post.
        handler.postDelayed(() -> {
            baiduMap.snapshot(this::saveSnapshotAndOpenFeedback);
        }, 500);

    }

    private void hideProgress() {
        if (progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    /**
     * The icon is created only once, 39 dp square and placed 134 dp up from the bottom-start
     * corner, but its click listener is set on every call.
     */
    private void addReportErrorIcon(FrameLayout frameLayout) {
        if (reportErrorIcon == null) {
            int size = DensityUtils.dp2px(this, 39f);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size, size);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
            layoutParams.bottomMargin = DensityUtils.dp2px(this, 134f);
            layoutParams.leftMargin = DensityUtils.dp2px(this, 4f);

            reportErrorIcon = new ImageView(this);
            reportErrorIcon.setImageResource(R.mipmap.rout_report_error_icon);

            frameLayout.addView(reportErrorIcon, layoutParams);
        }

        reportErrorIcon.setOnClickListener(v -> reportRouteError());
    }

    /**
     * Clamps the zoom to the minZoomLevel..maxZoomLevel range (16 to 21) before adding the tile
     * layer.
     */
    private void initMapTiles(String tencentMapUrl) {
        baiduMap.setMaxAndMinZoomLevel(maxZoomLevel, minZoomLevel);
        addTileLayer(tencentMapUrl);
    }

    /**
     * Copies the current status so that centre, zoom and rotation stay the same and only the
     * overlook changes to 0.
     */
    private void resetOverlook() {
        MapStatus.Builder mapStatusBuilder = new MapStatus.Builder(baiduMap.getMapStatus());
        MapStatus mapStatus = mapStatusBuilder.overlook(0).build();
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
    }

    /**
     * Writes the bitmap as "navi_map" in the cache directory and passes the saved path to the
     * feedback screen; the subscription is kept so onDestroy can cancel it.
     */
    private void saveSnapshotAndOpenFeedback(Bitmap bitmap) {
        subscription = Observable.just(bitmap).subscribeOn(Schedulers.io())
                .map(bmp -> BitmapUtils.saveAsJpeg(bmp, getCacheDir(), "navi_map"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<String>(){
                    @Override
                    public void onData(String s) {
                        hideProgress();
                        RouteFeedbackActivity.start(WNaviGuideActivity.this, navigationBean, s);
                        AnalyticsUtils.trackEvent(WNaviGuideActivity.this, "routeNavigationError");
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        hideProgress();
                    }
                });
    }

    /**
     * Builds the smallest box that holds the start, the end and every step entrance; steps with a
     * null entrance are skipped, and with no routeLine only the two end points count.
     */
    private void fitRouteBounds(LatLng start, LatLng end) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(start);
        builder.include(end);

        if (routeLine != null) {

            List<WalkingRouteLine.WalkingStep> allSteps = routeLine.getAllStep();
            for (WalkingRouteLine.WalkingStep step : allSteps) {

                RouteNode entrance = step.getEntrance();
                if (entrance != null) {
                    builder.include(entrance.getLocation());
                }
            }
        }


        // The same 20 dp margin is applied on all four sides of the box.
        int padding = DensityUtils.dp2px(this, 20f);

        LatLngBounds newLatLngBounds = builder.build();
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(newLatLngBounds, padding, padding, padding, padding));
    }

    /**
     * Hides POIs, uses MAP_TYPE_NONE so only the tile layer draws, re-clamps the zoom and blocks
     * rotation; it is reapplied after view changes, as the mode-switch comment notes.
     */
    private void configureNaviMap() {
        baiduMap.showMapPoi(false);
        baiduMap.setMaxAndMinZoomLevel(maxZoomLevel, minZoomLevel);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NONE);
        baiduMap.getUiSettings().setRotateGesturesEnabled(false);
    }

    private void showLoading() {
        if (!progressHud.isShowing()) {
            progressHud.showWithStatus(getString(R.string.wait_str));
        }
    }

    /**
     * Does nothing when the navigation view was null and no icon was ever added.
     */
    private void setReportErrorVisible(boolean show){
        if (reportErrorIcon == null) {
            return;
        }
        int visibility = show ? View.VISIBLE : View.GONE;
        reportErrorIcon.setVisibility(visibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both parcelables may be null if the activity was started without launch;
        // reportRouteError reads navigationBean without a check.
        navigationBean = getIntent().getParcelableExtra(EXTRA_NAVIGATION_DATA);
        routeLine = getIntent().getParcelableExtra(EXTRA_WALK_ROUTE_LINE);
        String tencentMapUrl = getIntent().getStringExtra(EXTRA_MAP_URL);

        // Setup errors are only printed, so the activity stays open with whatever had been set up
        // before the failure.
        try {
            progressHud = new SVProgressHUD(this);
            handler = new Handler();
            navigateHelper = WalkNavigateHelper.getInstance();

            WalkNaviDisplayOption nDisplayOption = new WalkNaviDisplayOption();

            nDisplayOption.imageToNormal_2(BitmapFactory.decodeResource(getResources(), R.mipmap.nav_normal));
            nDisplayOption.imageToAr_2(BitmapFactory.decodeResource(getResources(), R.mipmap.nav_ar));

            navigateHelper.setWalkNaviDisplayOption(nDisplayOption);

            // The icon is added before the frame becomes the content view; if the helper returns
            // null, the activity gets neither a layout nor an icon.
            FrameLayout frameLayout = (FrameLayout) navigateHelper.onCreate(WNaviGuideActivity.this);
            if (frameLayout != null) {
                addReportErrorIcon(frameLayout);
                setContentView(frameLayout);
            }

            // Must run after navigateHelper.onCreate, since every map helper in this class works
            // on this map.
            baiduMap = navigateHelper.getNaviMap().getMap();

            navigateHelper.setWalkNaviStatusListener(new IWNaviStatusListener() {
                @Override
                public void onWalkNaviModeChange(int i, WalkNaviModeSwitchListener walkNaviModeSwitchListener) {
                    // Forwards the switch to the SDK first, then adjusts this screen: mode 1 shows
                    // the icon and reapplies the map settings, mode 2 hides the icon and logs an
                    // event, and any other value is only forwarded.
                    navigateHelper.switchWalkNaviMode(WNaviGuideActivity.this, i, walkNaviModeSwitchListener);

                    //导航view改变后需要重置map设置
                    if (i == 1) {

                        setReportErrorVisible(true);
                        configureNaviMap();
                    } else if (i == 2) {

                        setReportErrorVisible(false);
                        AnalyticsUtils.trackEvent(WNaviGuideActivity.this, "mapNavigationARNavigating");

                    }

                }

                @Override
                public void onNaviExit() {
                }
            });

            // Speech is set up before the speech player is registered, and the tiles after
            // baiduMap is obtained, because both depend on those objects.
            initSpeech();
            initMapTiles(tencentMapUrl);

            // 语音播放
            navigateHelper.setTTsPlayer((text, b) -> {

                // The first prompt arrives after navigation has started, so the map settings
                // applied here are not reset by the start.
                if (isFirstSpeech) {
                    isFirstSpeech = false;
                    configureNaviMap();
                }

                // The speak result only goes into an unused string; the callback always returns 0.
                String message = "tts: " + text + speechManager.speak(text);

                return 0;
            });

            // Navigation starts before the guidance listener is registered; only onFinalEnd in
            // that listener has a body.
            navigateHelper.startWalkNavi(this);

            // 设置组件监听
            navigateHelper.setRouteGuidanceListener(WNaviGuideActivity.this, new IWRouteGuidanceListener() {
                @Override
                public void onRouteGuideIconUpdate(Drawable drawable) {
                }

                @Override
                public void onRouteGuideKind(RouteGuideKind routeGuideKind) {
                }

                @Override
                public void onRoadGuideTextUpdate(CharSequence charSequence,
                                                  CharSequence charSequence1) {
                }

                @Override
                public void onRemainDistanceUpdate(CharSequence charSequence) {
                }

                @Override
                public void onRemainTimeUpdate(CharSequence charSequence) {
                }

                @Override
                public void onGpsStatusChange(CharSequence charSequence, Drawable drawable) {
                }

                @Override
                public void onRouteFarAway(CharSequence charSequence, Drawable drawable) {
                }

                @Override
                public void onRoutePlanYawing(CharSequence charSequence, Drawable drawable) {
                }

                @Override
                public void onReRouteComplete() {
                }

                @Override
                public void onArriveDest() {
                }

                @Override
                public void onIndoorEnd(Message message) {
                }

                @Override
                public void onFinalEnd(Message message) {
                    // The flag is set before the callback so that a later onDestroy does not also
                    // send onExit.
                    isFinished = true;
                    if (navigationCallback != null) {
                        navigationCallback.onFinish();
                    }
                }

                @Override
                public void onVibrate() {
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The callback therefore gets onFinish from onFinalEnd or onExit from here, never both
        // from a single run.
        super.onDestroy();
        try {
            if (!isFinished && navigationCallback != null) {
                navigationCallback.onExit();
            }
            if (isFinishing()) navigationCallback = null;

            // All releases share one try, so an exception in one step skips the steps after it.
            navigateHelper.quit();
            speechManager.release();
            handler.removeCallbacksAndMessages(null);

            if (subscription != null) {
                subscription.unsubscribe();
                subscription = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Paired with onResume so that the SDK and the speech engine pause and resume together
            // with the activity.
            navigateHelper.pause();
            speechManager.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only when the result for request code 3001 is non-empty: if denied, shows a toast;
        // if granted, starts the camera view the inline comment describes.
        if (requestCode == 3001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Toast.makeText(this, "没有相机权限,请打开后重试", Toast.LENGTH_SHORT).show();
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //开启相机预览，显示AR界面
                navigateHelper.startCameraAndSetMapView(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            navigateHelper.resume();
            speechManager.resume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The callback is stored before the activity starts, so it is already set when onCreate runs;
     * the bean and route line travel as parcelables.
     */
    public static void launch(Context context, RouteNavigationBean navigationBean,
                              WalkingRouteLine line, String tencentMapUrl, NavigationCallback callback){
        navigationCallback = callback;
        Intent intent = new Intent(context, WNaviGuideActivity.class);
        intent.putExtra(EXTRA_NAVIGATION_DATA, navigationBean);
        intent.putExtra(EXTRA_WALK_ROUTE_LINE, line);
        intent.putExtra(EXTRA_MAP_URL, tencentMapUrl);
        context.startActivity(intent);
    }

    /**
     * 添加瓦片图层
     */
    protected void addTileLayer(String tencentMapUrl) {
        try {
            // Every tile request gets the same URL string, and the float zoom limits are cut to
            // ints, so 16.0 and 21.0 become 16 and 21.
            UrlTileProvider tileProvider = new UrlTileProvider() {
                @Override
                public int getMaxDisLevel() {
                    return (int) maxZoomLevel;
                }

                @Override
                public int getMinDisLevel() {
                    return (int) minZoomLevel;
                }

                @Override
                public String getTileUrl() {
                    return tencentMapUrl;
                }
            };

            TileOverlayOptions options = new TileOverlayOptions();
            options.tileProvider(tileProvider);

            baiduMap.addTileLayer(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The two outcomes reported to whoever called launch: leaving early, or reaching the final end
     * of the route.
     */
    interface NavigationCallback{
        void onExit();
        void onFinish();
    }

}
