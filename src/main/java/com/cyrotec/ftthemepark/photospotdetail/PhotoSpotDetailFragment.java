/*
 * Shows one photo spot's details. It takes the spot and park ids from its arguments and asks the
 * presenter to load park info and the spot detail. The detail is bound into a picture banner,
 * name, description, an optional web page and a map button. Only after binding does it ask for the
 * park config, whose navigation flag decides whether the map button opens the map at once or first
 * checks permissions, location services and whether the user is in the park. The host activity
 * must implement MapOpenListener. A Baidu LocationClient, started after returns from settings
 * screens, caches the last coordinates in the application.
 */
package com.cyrotec.ftthemepark.photospotdetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.location.area.ParkAreaChecker;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailBean;
import com.cyrotec.ftthemepark.photospotdetail.mvp.PhotoSpotDetailContract;
import com.cyrotec.ftthemepark.pjdetails.adapter.NetworkImageBanner;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class PhotoSpotDetailFragment extends BaseLoadDataHttpFragment implements PhotoSpotDetailContract.IView, View.OnClickListener,
        BDLocationListener {
    /**
     * Bundle keys written by newInstance; onCreate reads back the spot and park ids.
     */
    public static final String EXTRA_SPOT_ID = "spot_id";
    public static final String EXTRA_SPOT_NAME = "spot_name";
    public static final String EXTRA_PARK_ID = "park_id";
    public static final String TAG = PhotoSpotDetailFragment.class.getSimpleName();

    /**
     * Set through setPresenter, which rejects null, and nulled again in onDetachView.
     */
    private PhotoSpotDetailContract.IPresenter presenter;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_banner_index)
    TextView tvBannerIndex;
    @BindView(R.id.scollView)
    NestedScrollView ntScrollView;
    @BindView(R.id.toolbar_gradient)
    CollectGradientToolbar toolbarGradient;

    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_des)
    TextView tvItemDes;
    @BindView(R.id.group_service)
    Group vgService;
    @BindView(R.id.gp_map)
    Group mapGroup;
    @BindView(R.id.iv_map_icon)
    ImageView ivMap;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.vg_web)
    ViewGroup vgWeb;
    @BindView(R.id.web_loading)
    ViewGroup webLoading;
    @BindView(R.id.service_web_view)
    X5WebView webView;

    /**
     * Passed to updateScrollAlpha together with the current scroll offset as the range of the toolbar
     * fade.
     */
    int scrollThreshold = 100;
    private String spotId;
    private String spotName;
    private String parkId;
    private String parkName;

    private String introduction;
    private PhotoSpotDetailBean detailBean;
    /**
     * Copied from the detail in bindDetail; the map button treats a zero in either one as no
     * recorded position.
     */
    private double latitude;
    private double longitude;
    /**
     * Computed once in onLogicPresenter from ParkAreaChecker; openMapIfInArea uses this stored
     * value, not a fresh location.
     */
    private boolean inArea;

    /**
     * Both dialogs are built lazily by requestLocation and closed through the dismiss methods,
     * which skip a dialog that is null or not added.
     */
    private LocationDialogFragment gpsDialog;
    private LocationDialogFragment permissionDialog;

    protected LocationClient locationClient;

    private MapOpenListener mapOpenListener;
    /**
     * Request codes that let onActivityResult tell a return from the location-source settings
     * screen apart from one from the app-details screen.
     */
    private final int gpsRequestCode = 10, settingsRequestCode = 11;
    /**
     * Null until onParkConfigLoaded runs; it is passed as-is to openMap, so after a failed config
     * load the listener receives null here.
     */
    private ParkConfigInfoBean parkConfig;

    /**
     * The host activity must implement this, as onAttach enforces; it receives the bound detail
     * and park config when the map should open.
     */
    interface MapOpenListener {
        void openMap(PhotoSpotDetailBean detailBean, ParkConfigInfoBean parkConfig);
    }

    public PhotoSpotDetailFragment() {
    }

    /**
     * The ids travel in a Bundle rather than constructor parameters, so the framework can
     * re-create the fragment through its no-arg constructor and still find them.
     */
    public static PhotoSpotDetailFragment newInstance(String spotId, String spotName, String parkId) {
        PhotoSpotDetailFragment fragment = new PhotoSpotDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_SPOT_ID, spotId);
        arguments.putString(EXTRA_SPOT_NAME, spotName);
        arguments.putString(EXTRA_PARK_ID, parkId);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_photospot_details;
    }

    /**
     * Leads to one of three outcomes: the rationale dialog, a permission request, or straight to
     * the location-services check. In both of the latter paths openMapIfInArea runs only if
     * location is enabled, and the GPS dialog shows otherwise.
     */
    private void requestLocation() {
        if (gpsDialog == null) {
            gpsDialog = LocationDialogFragment.createInstance(true);
        }
        if (permissionDialog == null) {
            permissionDialog = LocationDialogFragment.createInstance(false);
        }
        // Both coarse and fine permissions must be held; missing either one takes the permission
        // path.
        if (!DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                || !DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Only the coarse permission's rationale flag decides whether to explain first instead
            // of requesting.
            if (DensityUtils.shouldShowRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissionDialog.show(mChildFragmentManager);
            } else {
                // The callback repeats the same location-enabled check as the granted branch
                // below.
                LocationPermissions.requestLocationFromFragment(this, () -> {
                    if (LocationUtils.isLocationEnabled(getActivity())) {
                        openMapIfInArea();
                    } else {
                        gpsDialog.show(mChildFragmentManager);
                    }
                });
            }
        } else {
            if (LocationUtils.isLocationEnabled(getActivity())) {
                openMapIfInArea();
            } else {
                gpsDialog.show(mChildFragmentManager);
            }
        }
    }

    /**
     * Feeds the picture list into the banner with looping off. The index label counts from 1: with
     * five pictures it starts at "1/5", and onPageSelected shows i+1, so page 2 gives "3/5".
     */
    private void setupBanner(PhotoSpotDetailBean detailBean) {
        convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public NetworkImageBanner createHolder(View itemView) {
                return new NetworkImageBanner(getActivity(), itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.img_banner;
            }
        }, detailBean.getMainPictureList())
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        convenientBanner.setCanLoop(false);
        // One picture or none hides the index label, though its text is still set.
        tvBannerIndex.setVisibility(detailBean.getMainPictureList().size() <= 1 ? View.GONE : View.VISIBLE);
        tvBannerIndex.setText("1/" + detailBean.getMainPictureList().size());
        convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onPageSelected(int i) {
                PhotoSpotDetailFragment.this.tvBannerIndex.setText((i + 1) + "/" +
                        detailBean.getMainPictureList().size());
            }
        });
    }

    /**
     * Marks the load as successful first, so hideLoading keeps the network-error view hidden. It
     * then stores the detail for the map actions, fills the views and finally requests the park
     * config, whose answer is what makes the map button appear.
     */
    private void bindDetail(PhotoSpotDetailBean detailBean) {
        isLoadSuccessData = true;

        this.detailBean = detailBean;
        introduction = detailBean.getIntroduction();

        toolbarGradient.setToolbarIcon(R.mipmap.back_white);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitleHiddenMode(true);
        // The back icon finishes the whole host activity, not just this fragment.
        toolbarGradient.setNavigationOnClickListener(view -> getActivity().finish());

        int screenWidth = mApplication.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) convenientBanner.getLayoutParams();
        layoutParams.width = screenWidth;
        // Keeps a 750:450 width-to-height ratio at full screen width; a 1080-pixel screen gives
        // 1080*450/750 = 648 in integer arithmetic.
        layoutParams.height = layoutParams.width * 450 / 750;
        convenientBanner.setLayoutParams(layoutParams);

        tvItemName.setText(detailBean.getName());
        tvItemDes.setText(introduction);

        latitude = detailBean.getLatitude();
        longitude = detailBean.getLongitude();

        setupBanner(detailBean);
        loadWebContent(detailBean.getStrategyUrl());

        ntScrollView.setVisibility(View.VISIBLE);
        // The toolbar fade follows the scroll offset. The status bar goes dark whenever the view
        // is scrolled at all and returns to light only at offset 0.
        ntScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int offsetY = Math.abs(scrollY);
            toolbarGradient.updateScrollAlpha(scrollThreshold, offsetY);
            if (offsetY != 0) {
                StatusBarUtils.setDarkMode(getActivity());
            } else {
                StatusBarUtils.setLightMode(getActivity());
            }
        });

        // Requested here, after detailBean and the coordinates are set, so the map button that
        // results acts on the bound spot.
        presenter.loadParkConfig(parkId);
    }

    /**
     * Shows the map group with either the navigation icon and label (openNavi true) or the plain
     * map-location ones; one listener serves both the icon and the text.
     */
    private void setupMapButton(boolean openNavi) {
        mapGroup.setVisibility(View.VISIBLE);
        if (openNavi) {
            ivMap.setImageResource(R.mipmap.map_nav_icon);
            tvMap.setText("去这里");
        } else {
            ivMap.setImageResource(R.mipmap.project_detail_map_icon);
            tvMap.setText("地图位置");
        }
        View.OnClickListener listener = view -> {
            // A coordinate of exactly 0 on either axis counts as no position and only shows a tip;
            // latitude 31.2 with longitude 0 is rejected.
            if (latitude != 0 && longitude != 0) {
                // Navigation mode goes through the permission, location-service and area checks;
                // plain mode hands the detail to the host immediately.
                if (openNavi) {
                    requestLocation();
                } else {
                    mapOpenListener.openMap(detailBean, parkConfig);
                }
            } else {
                showSnackbarTip("未录入地图位置");
            }
        };
        ivMap.setOnClickListener(listener);
        tvMap.setOnClickListener(listener);
    }

    /**
     * An empty or null URL hides the whole web section. Otherwise the loading overlay shows from
     * page start until page finish, and on a resource error the web view passed to the callback is
     * hidden.
     */
    private void loadWebContent(String strategyUrl) {
        if (!TextUtils.isEmpty(strategyUrl)) {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    super.onPageFinished(webView, s);
                    webLoading.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap bitmap) {
                    webLoading.setVisibility(View.VISIBLE);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    webView.setVisibility(View.GONE);
                }
            });
            webView.setVisibility(View.VISIBLE);
            // Colour value 0 is fully transparent, so the web view shows no background of its own.
            webView.setBackgroundColor(0);
            webView.loadUrl(strategyUrl);
        } else {
            vgWeb.setVisibility(View.GONE);
        }
    }

    /**
     * Registers this fragment as listener and asks for high-accuracy mode with GPS, but does not
     * start the client; onActivityResult starts it.
     */
    private void initLocationClient() {
        locationClient = new LocationClient(mApplication);
        locationClient.registerLocationListener(this);
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setOpenGps(true);
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(locationClientOption);
    }

    @Override
    public void onDetailLoaded(PhotoSpotDetailBean detail) {
        bindDetail(detail);
    }

    /**
     * The result comes back to onActivityResult under gpsRequestCode.
     */
    public void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, gpsRequestCode);
    }

    /**
     * Opens this app's system details page through a package URI; the result comes back under
     * settingsRequestCode.
     */
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, settingsRequestCode);
    }

    @Override
    public void showLoading() {
        mLoadingProgressBar.show();
        isNetShow(false);
    }

    @Override
    public void setPresenter(@NonNull PhotoSpotDetailContract.IPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * isLoadSuccessData decides the network-error view: it stays hidden once bindDetail has run
     * and shows when no detail has been bound.
     */
    @Override
    public void hideLoading() {
        mLoadingProgressBar.hide();
        dismiss();
        isNetShow(!isLoadSuccessData);
    }

    /**
     * The config's real-time-navigation flag picks the map button mode; onParkConfigFailed falls
     * back to the plain map mode.
     */
    @Override
    public void onParkConfigLoaded(ParkConfigInfoBean parkConfigInfo) {
        this.parkConfig = parkConfigInfo;
        setupMapButton(parkConfigInfo.isRealTimeNavigation());
    }

    @Override
    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void dismissGpsDialog() {
        if (gpsDialog != null && gpsDialog.isAdded()) {
            gpsDialog.dismiss();
        }
    }

    @Override
    public void onParkConfigFailed(ErrorBean errorBean) {
        setupMapButton(false);
    }

    public void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isAdded()) {
            permissionDialog.dismiss();
        }
    }

    /**
     * On return, starts the location client when location services are on (gpsRequestCode) or when
     * both location permissions are held (settingsRequestCode); otherwise nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == gpsRequestCode && LocationUtils.isLocationEnabled(getActivity())) {
            locationClient.start();
        }
        if (requestCode == settingsRequestCode && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationClient.start();
        }
    }

    /**
     * A host that does not implement MapOpenListener fails at attach time with a RuntimeException,
     * so the map code later calls mapOpenListener without a type check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MapOpenListener) {
            mapOpenListener = (MapOpenListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    /**
     * The retry button shows a wait dialog and reloads the spot detail with the same ids as the
     * first load.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.net_btn) {
            show(getString(R.string.app_wait_moment));
            presenter.loadSpotDetail(parkId, spotId + "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            spotId = getArguments().getString(EXTRA_SPOT_ID);
            parkId = getArguments().getString(EXTRA_PARK_ID);
        }
    }

    /**
     * Releases the listener and presenter first, then the location client, which is unregistered
     * before it is stopped. The web view is stopped, cleared and removed from its parent before
     * destroy, then nulled so the null check guards any later call.
     */
    @Override
    public void onDetachView() {
        mapOpenListener = null;
        presenter.unBindPresent();
        presenter = null;

        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }

        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
            webView.clearCache(true);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Error code -3 shows the empty-state image with the server's message, -1999999 shows the
     * network-error view, and any other code goes to mDataErrDelegate.
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        isLoadSuccessData = false;
        switch (errorBean.getErrCode()) {
            case -3:
                onNoData(errorBean.getErrMessage(), R.mipmap.ft_img_empty_toilet);
                break;

            case -1999999:
                isNetShow(true);
                break;

            default:
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
                break;
        }
    }

    /**
     * parkId must parse as an int: a null or non-numeric value throws NumberFormatException here,
     * before any load starts. Area membership is read only at this point.
     */
    @Override
    public void onLogicPresenter() {
        net_btn.setOnClickListener(this);
        inArea = ParkAreaChecker.getInstance().isInPark(Integer.parseInt(parkId));

        presenter.loadParkInfo(parkId, mApplication);
        presenter.loadSpotDetail(parkId, spotId + "");
        initLocationClient();
    }

    /**
     * setupBanner turns looping off, so once a detail is bound this guard and the one in onResume
     * skip auto-turning.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (convenientBanner != null && convenientBanner.isCanLoop()) {
            convenientBanner.stopTurning();//停止广告自动滚动
        }
    }

    /**
     * GPS and network fixes cache their coordinates as strings under last_lng and last_lat; any
     * other fix type overwrites both with "0", and a null location leaves them unchanged. The
     * client is stopped after every callback, so one fix ends the request.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            if (location.getLocType() == BDLocation.TypeGpsLocation ||
                    location.getLocType() == BDLocation.TypeNetWorkLocation) {
                mApplication.saveCacheData("last_lng", location.getLongitude() + "");
                mApplication.saveCacheData("last_lat", location.getLatitude() + "");
            } else {
                mApplication.saveCacheData("last_lng", "0");
                mApplication.saveCacheData("last_lat", "0");
            }
        }

        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (convenientBanner != null && convenientBanner.isCanLoop()) {
            convenientBanner.startTurning(2000);//开始广告自动滚动
        }
    }

    /**
     * Uses the inArea value from onLogicPresenter. Outside the park the tip is formatted with
     * parkName, which stays null until setParkName is called.
     */
    public void openMapIfInArea() {
        if (inArea) {
            mapOpenListener.openMap(detailBean, parkConfig);
        } else {
            showSnackbarTip(getString(R.string.no_in_area_tip, parkName));
        }
    }
}
