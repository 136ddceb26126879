/*
 * Shows one restaurant's detail page inside a park and hands the user off to map navigation or
 * online ordering. onLogicPresenter sets up the views and reads the id arguments, then asks the
 * presenter for the park name and the dining detail. The presenter answers through the
 * view-contract callbacks. showDiningDetail fills the banner, info rows, opening time and web
 * introduction, then requests follow-up data. The map entry decides whether a tap goes straight to
 * the host listener or first passes location permission, location service and in-park checks. A
 * one-shot Baidu location client caches the last coordinates.
 */
package com.cyrotec.ftthemepark.delifooddetail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodOnlineInfoBean;
import com.cyrotec.ftthemepark.delifooddetail.mvp.DeliFoodDetailContract;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.extra.DiningListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.pjdetails.adapter.NetworkImageBanner;
import com.cyrotec.ftthemepark.pjdetails.wigdet.SuitableItemView;
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolItemView;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.cyrotec.ftthemepark.wxapi.MiniProgramLauncher;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves both as the MVP view for the dining-detail presenter and as the location listener for its
 * own Baidu location client.
 */
public class DeliFoodDetailsFragment extends BaseLoadDataHttpFragment implements DeliFoodDetailContract.DeliFoodDetailViewContract, BDLocationListener {

    public static final String TAG = DeliFoodDetailsFragment.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read back by readArguments; the park id travels as
     * a string and is parsed to int for the in-park check.
     */
    public static final String ARG_DELIFOOD_ID = "delifood_id";
    public static final String ARG_DELIFOOD_NAME = "delifood_name";
    public static final String ARG_PARK_ID ="park_id";

    @BindView(R.id.scollView)
    NestedScrollView ntScrollView;
    @BindView(R.id.toolbar_gradient)
    CollectGradientToolbar toolbarGradient;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.tv_banner_index)
    TextView tvBannerIndex;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_des)
    TextView tvItemDes;
    @BindView(R.id.notices)
    LinearLayout llnotices;
    @BindView(R.id.tag_time)
    TagFlowLayout tagTime;
    @BindView(R.id.cl_info)
    ConstraintLayout clInfo;
    @BindView(R.id.info_bg)
    View bgInfo;
    @BindView(R.id.vg_web)
    ViewGroup vgWeb;
    @BindView(R.id.web_loading)
    ViewGroup webLoading;
    @BindView(R.id.web_diningRoomDescription)
    X5WebView webView;
    @BindView(R.id.tool_order)
    ToolItemView toolOrder;
    @BindView(R.id.gp_map)
    Group mapGroup;
    @BindView(R.id.iv_map_icon)
    ImageView ivMap;
    @BindView(R.id.tv_map)
    TextView tvMap;

    /**
     * Set once through setPresenter and cleared in onDetachView; every data request goes through
     * it.
     */
    private DeliFoodDetailContract.DeliFoodDetailPresenterContract presenter;

    private int deliFoodId;
    private String deliFoodName;
    private String parkId = "";
    private String address = "";
    private String imageUrl = "";
    /**
     * Copied from the loaded detail in showDiningDetail; onMapClick treats a zero in either value
     * as no coordinates recorded.
     */
    private double latitude;
    private double longitude;


    /**
     * Captured in onAttach and used to post JS bridge work to the UI thread and as the context for
     * analytics tracking.
     */
    private Activity activity;
    /**
     * Last loaded detail, passed unchanged to the host listener when navigation opens; it stays
     * null until showDiningDetail runs.
     */
    private DiningListBean diningInfo;

    /**
     * Passed to updateGradient with every scroll offset as the range the offset is measured
     * against, for example a scrollY of 50 against 100.
     */
    private int gradientRange = 100;


    /**
     * Created in initLocationClient, started only from onActivityResult, and stopped after the
     * first callback in onReceiveLocation.
     */
    protected LocationClient locationClient;

    // 定位权限管理
    private final int settingsRequestCode = 10;
    /**
     * Request codes told apart in onActivityResult: 10 marks a return from the system location
     * settings, 11 a return from this app's settings page.
     */
    private final int appSettingsRequestCode = 11;

    /**
     * Computed once in readArguments from the park wait cache; when false, navigateToDining shows
     * a tip instead of opening navigation.
     */
    private boolean inArea;
    /**
     * Park name delivered by showParkName and inserted into the not-in-area tip.
     */
    private String areaName;


    /**
     * Both dialogs are created lazily in checkLocationPermission and reused, so repeated taps do
     * not build new instances.
     */
    private LocationDialogFragment permissionDialog;
    private LocationDialogFragment serviceDialog;

    private OnDiningActionListener listener;

    /**
     * The host activity must implement this, or onAttach throws; isRealTime tells it whether live
     * navigation or a static map position was chosen.
     */
    interface OnDiningActionListener {
        void openNavigation(DiningListBean diningInfo, boolean isRealTime);
    }

    private void initToolbar() {
    // 滑动监听和颜色变化
        toolbarGradient.setToolbarIcon(R.mipmap.back);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(v -> getActivity().finish());
        ntScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The absolute value keeps the offset non-negative before it drives the gradient;
                // only an offset of exactly zero restores the top status-bar style.
                scrollY = Math.abs(scrollY);
                toolbarGradient.updateScrollAlpha(gradientRange, scrollY);
                if (scrollY != 0) {
                    StatusBarUtils.applyScrolledStyle(getActivity());
                } else {
                    StatusBarUtils.applyTopStyle(getActivity());
                }
            }
        });
    }

    private void initViews() {
        // 设置banner宽高
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) convenientBanner.getLayoutParams();
        params.width = mApplication.getWidth();
        // Keeps the 750:450 aspect ratio with integer math; a 1080 px wide screen gives 1080 * 450
        // / 750 = 648 px height.
        params.height = (params.width * 450 / 750);
        convenientBanner.setLayoutParams(params);
        //让banner获取焦点
        convenientBanner.setFocusable(true);
        convenientBanner.setFocusableInTouchMode(true);
        convenientBanner.requestFocus();

        // initJsBridge runs here, before any introduction page is loaded, so the page can call
        // resize from its first load.
        initToolbar();
        initJsBridge();

        toolOrder.setItemInfo(R.mipmap.icon_oder_meal, "自助点餐", "立即下单不排队");
        toolOrder.setIvMoreColor(R.color.tool_more_color);
        toolOrder.setTitleBold(true);
    }

    private void initJsBridge() {
        // The bridge is exposed to page scripts under the name held in the fangte_js_bridge_str
        // string resource.
        webView.addJavascriptInterface(new JsBridge(), getString(R.string.fangte_js_bridge_str));
    }

    class JsBridge {
        @JavascriptInterface
        public void resize(final float height) {
            // Layout changes must happen on the UI thread, so the resize is posted there.
            activity.runOnUiThread(() -> {
                if (webView == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                // The height arrives in CSS pixels and is scaled by screen density; 300 at density
                // 3.0 becomes 900 px.
                layoutParams.height = (int) (height * getResources().getDisplayMetrics().density);
                webView.setLayoutParams(layoutParams);
            });
        }
    }

    private void setupBanner(DiningListBean diningInfo) {
        convenientBanner.setPages(new CBViewHolderCreator<NetworkImageBanner>() {

            @Override
            public NetworkImageBanner createHolder(View view) {
                return new NetworkImageBanner(getActivity(), view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.img_banner;
            }
        }, diningInfo.getMainPictureList()).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);//设置指示器的方向;
        // Looping is off, so page index i is the i-th picture and the counter i + 1 stays within
        // 1..N.
        convenientBanner.setCanLoop(false);
        tvBannerIndex.setText("1/" + diningInfo.getMainPictureList().size());
        // The counter is hidden when the picture list has zero or one entry.
        tvBannerIndex.setVisibility(diningInfo.getMainPictureList().size() <= 1 ? View.GONE : View.VISIBLE);
        convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                tvBannerIndex.setText((i + 1) + "/" + diningInfo.getMainPictureList().size());
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    private void loadIntroduction(DiningListBean diningInfo) {
        // An empty introduction URL hides the whole web section; otherwise the loading overlay
        // shows while a page loads and hides when it finishes.
        if (!TextUtils.isEmpty(diningInfo.getIntroductionUrl())) {
            webView.setVisibility(View.VISIBLE);
            webView.setBackgroundColor(0); // 设置背景色
            webView.loadUrl(diningInfo.getIntroductionUrl());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    webLoading.setVisibility(View.GONE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    webLoading.setVisibility(View.VISIBLE);
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // The webView parameter shadows the field, so the view reporting the error is
                    // the one hidden, while the rest of the section stays.
                    if (webResourceRequest.isForMainFrame()) {
                        webView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            vgWeb.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a full-width row to the notices container on every call and returns it; rows are
     * never removed, so each showDiningInfo call adds more.
     */
    private SuitableItemView addNoticeItem() {
        SuitableItemView suitableItemView = new SuitableItemView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 添加新条目
        llnotices.addView(suitableItemView, params);
        return suitableItemView;
    }

    private void checkLocationPermission() {
        if (serviceDialog == null) {
            serviceDialog = LocationDialogFragment.createInstance(true);
        }
        if (permissionDialog == null) {
            permissionDialog = LocationDialogFragment.createInstance(false);
        }
        // Both coarse and fine location must be granted, and the location service must also be on,
        // before navigation opens.
        if (DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (LocationUtils.isLocationServiceEnabled(getActivity())) {
                navigateToDining();
            } else {
                serviceDialog.show(mChildFragmentManager);
            }
        } else {
            // When the system says a rationale is due, the explanation dialog is shown instead of
            // asking again; otherwise the request runs, and its callback repeats the service
            // check.
            if (DensityUtils.shouldShowRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                permissionDialog.show(mChildFragmentManager);
            } else {
                LocationPermissions.requestLocationFromFragment(this, () -> {
                    if (LocationUtils.isLocationServiceEnabled(getActivity())) {
                        navigateToDining();
                    } else {
                        serviceDialog.show(mChildFragmentManager);
                    }
                });
            }
        }
    }

    private void showOpenTime(final DiningListBean info) {
        // The open description wins over the app show time; if both are empty, no time tag is
        // shown.
        String tag = null;
        if (!TextUtils.isEmpty(info.getOpenDescription())) {
            tag = info.getOpenDescription();
        } else if (!TextUtils.isEmpty(info.getAppShowTime())) {
            tag = info.getAppShowTime();
        }
        // The not-in-business background is applied before the early return, so it appears even
        // without a time tag.
        if (!info.isBusiness()) {
            bgInfo.setBackgroundResource(R.drawable.bg_open_time_unable);
        }
        if (tag == null) {
            return;
        }
        // The adapter always holds exactly one string, so the flow layout shows a single white
        // 14sp tag.
        tagTime.setAdapter(new TagAdapter<String>(Arrays.asList(tag)) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(getContext());
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                tv.setTextColor(Color.WHITE);
                tv.setText(s);
                return tv;
            }
        });
        tagTime.setTagMargins(0, 0, 5, 5);
    }

    private void readArguments() {
        // Missing arguments fall back to park "0", id 0 and an empty name; the park id string is
        // parsed as int, so it must be numeric.
        parkId = getArguments() == null ? "0" : getArguments().getString(ARG_PARK_ID);
        deliFoodId = getArguments() == null ? 0 : getArguments().getInt(ARG_DELIFOOD_ID);
        deliFoodName = getArguments() == null ? "" : getArguments().getString(ARG_DELIFOOD_NAME);
        inArea = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));
    }

    private void initLocationClient() {
        // Sets up a GPS-enabled, high-accuracy client and registers this fragment for callbacks,
        // but does not start it.
        locationClient = new LocationClient(mApplication);
        locationClient.registerLocationListener(DeliFoodDetailsFragment.this);
        LocationClientOption option = new LocationClientOption();
        // 打开GPS
        option.setOpenGps(true);
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置定位模式为高精度
        locationClient.setLocOption(option);
    }

    @Override
    public void setPresenter(@NonNull DeliFoodDetailContract.DeliFoodDetailPresenterContract presenter) {
        // checkNotNull rejects a null presenter when it is set, not at its first use.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    public void openLocationSettings() {
        // The result comes back to onActivityResult under settingsRequestCode.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), settingsRequestCode);
    }

    public void openAppSettings() {
        // Opens this package's details page in system settings; the return is handled under
        // appSettingsRequestCode.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null));
        startActivityForResult(intent, appSettingsRequestCode);
    }

    public void navigateToDining() {
        // Reached only after the permission and service checks; it opens real-time navigation
        // inside the park, else shows a tip naming the park from showParkName.
        if (inArea) {
            listener.openNavigation(diningInfo, true);
        } else {
            showSnackbarTip(getString(R.string.no_in_area_tip, areaName));
        }
    }

    public void showDiningInfo(DiningListBean info) {
        // Builds one fixed food-type row, then one row per tag group with its children's names
        // joined by 、; for example, children A and B give A、B.
        addNoticeItem().setData("美食类型", info.getMenuStyle());
        for (DiningListBean.DinnerTagListEntity item : info.getDinnerTagList()) {
            SuitableItemView suitableItemView = addNoticeItem();
            List<String> tagList = new ArrayList<>();
            for (DiningListBean.DinnerTagListEntity.ChildrenEntity childData : item.getChildren()) {
                tagList.add(childData.getName());
            }
            suitableItemView.setData(item.getName(), DensityUtils.join(tagList, "、"));
        }

        tvItemName.setText(info.getDiningName());
        tvItemDes.setText(TextUtils.isEmpty(info.getAddress()) ? "地址暂无" : info.getAddress());
        showOpenTime(info);
        loadIntroduction(info);
    }

    @Override
    public void hideLoading() {
        // The network error view is shown only when no detail has loaded successfully.
        mLoadingProgressBar.hide();
        dismiss();
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void showLoading() {
        mLoadingProgressBar.show();
        // The error view is hidden while a request is in flight.
        isNetShow(false);
    }

    public void updateMapEntry(boolean isRealTime) {
        mapGroup.setVisibility(View.VISIBLE);
        if (isRealTime) {
            ivMap.setImageResource(R.mipmap.map_nav_icon);
            tvMap.setText("去这里");
        } else {
            ivMap.setImageResource(R.mipmap.project_detail_map_icon);
            tvMap.setText("地图位置");
        }
        // Both the icon and the text route to onMapClick with the mode captured here.
        ivMap.setOnClickListener(v -> {
            onMapClick(isRealTime);
        });
        tvMap.setOnClickListener(v -> {
            onMapClick(isRealTime);
        });
    }

    @Override
    public void showParkName(String parkName) {
        this.areaName = parkName;

    }

    @Override
    public void showParkConfig(ParkConfigInfoBean info) {
        // The park config decides the map mode; showError falls back to the static mode.
        updateMapEntry(info.isRealTimeNavigation());
    }

    @Override
    public void showDiningDetail(DiningListBean info) {
        // Success is marked first, so a later hideLoading does not show the network error view.
        isLoadSuccessData = true;
        ntScrollView.setVisibility(View.VISIBLE);
        diningInfo = info;
        toolbarGradient.setTitle(info.getDiningName());
        // With an address, the stored text is the address plus the menu style on a new line;
        // without one, it is only the placeholder.
        address = TextUtils.isEmpty(info.getAddress()) ? "地址暂无" : info.getAddress() + "\n" + info.getMenuStyle();
        imageUrl = info.getSmallPic();
        latitude = info.getLatitude();
        longitude = info.getLongitude();

        setupBanner(info);
        showDiningInfo(info);

        // Both follow-up requests reuse the same park id, and their results arrive through the
        // other view callbacks.
        presenter.getParkRelationFunction(parkId);
        presenter.getOnlineInfo(parkId, deliFoodId);

    }

    public void showOnlineOrder(final DeliFoodOnlineInfoBean info) {
        // A null info hides the ordering tool; a non-empty title replaces the default one set in
        // initViews.
        if (info == null) {
            toolOrder.setVisibility(View.GONE);
        } else {
            toolOrder.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.getTitle())) {
                toolOrder.setTitle(info.getTitle());
            }
            toolOrder.setOnClickListener(v -> {
                // Taps do nothing unless both a non-zero park id and a store code are present;
                // then the store page opens and an event is tracked.
                if (info.getParkId() != 0 && !TextUtils.isEmpty(info.getStoreCode())) {
                    MiniProgramLauncher.launchStoreDetail(getContext(), info.getStoreCode(), String.valueOf(info.getParkId()), "");
                    AnalyticsUtils.trackEvent(activity, "diningOnline");
                }
            });
        }
    }

    public void dismissServiceDialog() {
        // The isAdded check limits dismissal to a dialog that is currently attached.
        if (serviceDialog != null && serviceDialog.isAdded()) {
            serviceDialog.dismiss();
        }
    }

    @Override
    public void isNetShow(boolean isVisible) {
        super.isNetShow(isVisible);

        if (isVisible) {
            // When the error view covers the page, the toolbar title is shown and the dark back
            // icon is used.
            toolbarGradient.setTitleHiddenMode(false);
            toolbarGradient.setToolbarIcon(R.mipmap.back_black);
            // Retry shows a wait message and re-queries the detail with the same park and dining
            // ids.
            net_btn.setOnClickListener(v -> {
                show(getString(R.string.app_wait_moment));
                presenter.queryDiningDetail(parkId, deliFoodId);
            });
        }
    }

    @Override
    public void showOnlineInfo(DeliFoodOnlineInfoBean info) {
        showOnlineOrder(info);
    }

    @Override
    public void showError(ErrorBean errorBean) {
        // 简单处理，将地图入口设置成地点位置
        updateMapEntry(false);
    }

    public void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isAdded()) {
            permissionDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each settings screen starts the location client only if the condition it was opened for
        // now holds; navigation itself is not resumed here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == settingsRequestCode && LocationUtils.isLocationServiceEnabled(getActivity())) {
            locationClient.start();
        }
        if (requestCode == appSettingsRequestCode && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationClient.start();
        }
    }

    /**
     * create fragment by arguments
     *
     * @param deliFoodId   dining id
     * @param deliFoodName dining name
     * @param parkId       park id
     */
    public static DeliFoodDetailsFragment newInstance(int deliFoodId, String deliFoodName, String parkId) {
        Bundle args = new Bundle();
        args.putInt(ARG_DELIFOOD_ID, deliFoodId);
        args.putString(ARG_DELIFOOD_NAME, deliFoodName);
        args.putString(ARG_PARK_ID, parkId);
        DeliFoodDetailsFragment fragment = new DeliFoodDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement OnDiningActionListener; the activity is kept
        // for the JS bridge and analytics.
        if (context instanceof OnDiningActionListener) {
            listener = (OnDiningActionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnContentListener");
        }
        activity = getActivity();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_delifood_details;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops and clears the web view and detaches it from its parent before destroy, then nulls
        // the field so a later call skips it.
        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
            webView.clearCache(true);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            ViewGroup viewParent = (ViewGroup) webView.getParent();
            if (viewParent != null) {
                viewParent.removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onDetachView() {
        // Releases the listener and presenter and stops location updates; the presenter is null
        // afterwards, so no presenter call may follow.
        listener = null;
        presenter.unBindPresent();
        presenter = null;
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        isLoadSuccessData = false;
        // Code -3 shows the empty-dining state; codes other than -3 and the network case go to the
        // shared error delegate.
        switch (errorBean.getErrCode()) {
            case -3:
                onNoData(errorBean.getErrMessage(), R.mipmap.ft_img_empty_delifood); // 数据为空
                break;
            case -1999999:
                isNetShow(true); // 网络错误
                break;
            default:
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
                break;
        }
    }

    @Override
    public void onLogicPresenter() {
        // readArguments must run before the two presenter calls, which read parkId and deliFoodId.
        initViews();
        readArguments();
        initLocationClient();
        presenter.getParkName(parkId, mApplication);
        presenter.queryDiningDetail(parkId, deliFoodId);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            int locType = bdLocation.getLocType();
            // 定位成功时缓存经纬度，否则重置为0
            if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation) {
                mApplication.saveCacheData("last_lng", bdLocation.getLongitude() + "");
                mApplication.saveCacheData("last_lat", bdLocation.getLatitude() + "");
            } else {
                mApplication.saveCacheData("last_lng", "0");
                mApplication.saveCacheData("last_lat", "0");
            }
        }

        // The client is stopped after the first callback whether or not a fix was obtained, so
        // each start yields a single result.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    public void onMapClick(boolean isRealTime) {
        // A zero in either coordinate blocks both modes; real-time goes through the permission
        // flow, while static mode calls the host listener directly with false.
        if (latitude == 0 || longitude == 0) {
            showSnackbarTip("未录入经纬度");
            return;
        }

        if (isRealTime) {
            checkLocationPermission();
        } else {
            listener.openNavigation(diningInfo, isRealTime);
        }
    }
}
