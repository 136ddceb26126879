/*
 * Shows the detail page of one park service facility. onLogicPresenter asks the presenter for the
 * park name and the facility detail. showServiceDetail then fills the toolbar, the image banner
 * and its page counter, the name, the address and an optional web page, and asks whether the
 * facility can be rented and what the park configuration is. The map entry appears only once
 * showParkConfigInfo or showError answers. The host activity must implement OnContentListener,
 * which receives navigation requests; real-time navigation first passes permission,
 * location-service and in-park checks. A Baidu LocationClient saves the last fix into the
 * application cache.
 */
package com.cyrotec.ftthemepark.servicefacdetai;

import android.Manifest.permission;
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
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.extra.ServiceFacListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.onlinerent.rentlist.RentListActivity;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.pjdetails.adapter.NetworkImageBanner;
import com.cyrotec.ftthemepark.pjdetails.wigdet.ToolItemView;
import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacContract;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ServiceFacDetailFragment extends BaseLoadDataHttpFragment implements ServiceFacContract.View, BDLocationListener {

    /**
     * Callbacks the host activity must provide; onAttach throws if the context does not implement
     * them.
     */
    interface OnContentListener{

        void onContentUpdate(int type);

        /**
         * isRealTimeNav is true only when called from startNavigation after the location checks,
         * and false from the plain map-position entry.
         */
        void navigate(ServiceFacListBean serviceFacListBean,boolean isRealTimeNav);
    }

    public static final String TAG = ServiceFacDetailFragment.class.getSimpleName();

    /**
     * Built in initLocationClient but started only from onActivityResult. It is stopped after the
     * first callback in onReceiveLocation, and unregistered and stopped in onDetachView.
     */
    protected LocationClient locationClient;

    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_des)
    TextView tvItemDes;
    @BindView(R.id.tv_map)
    TextView tvMap;

    @BindView(R.id.gp_map)
    Group mapGroup;

    @BindView(R.id.iv_map_icon)
    ImageView ivMap;

    @BindView(R.id.tool_order)
    ToolItemView toolOrder;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;

    @BindView(R.id.scollView)
    NestedScrollView ntScrollView;

    @BindView(R.id.tv_banner_index)
    TextView tvBannerIndex;


    @BindView(R.id.toolbar_gradient)
    CollectGradientToolbar toolbarGradient;

    @BindView(R.id.web_loading)
    ViewGroup webLoading;

    @BindView(R.id.vg_web)
    ViewGroup vgWeb;

    @BindView(R.id.service_web_view)
    X5WebView webView;

    /**
     * Passed with the current scroll distance to updateGradient, so the toolbar gradient is
     * measured against a 100-unit range.
     */
    private int scrollRange = 100;

    /**
     * Replaced in onCreate from the arguments, where a missing key gives "0"; onLogicPresenter
     * parses it as an int, so it must hold decimal digits.
     */
    private String parkId = "";
    private String detailId;

    private ServiceFacContract.Presenter presenter;

    private ServiceFacListBean serviceFac;
    private LatLng latLng;
    private String serviceName;

    private String parkName;
    /**
     * Computed once in onLogicPresenter from ParkWaitCache; startNavigation only navigates when it
     * is true.
     */
    private boolean inArea;

    private OnContentListener listener;

    /**
     * Both dialogs are created lazily on the first real-time navigation attempt and then reused;
     * the GPS one comes from createInstance(true), the permission one from createInstance(false).
     */
    private LocationDialogFragment gpsDialog;
    private LocationDialogFragment locationPermissionDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_service_details;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Failing at attach time surfaces a wrong host immediately rather than at the first map
        // click.
        if (context instanceof OnContentListener) {
            listener = (OnContentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnContentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parkId is still "" at this point, so the condition depends only on whether arguments
        // exist.
        if (getArguments() != null && !TextUtils.equals("0", parkId)) {
            parkId = getArguments().getString("park_id", "0");
            detailId = getArguments().getString("detail_id", "0");
        }
    }

    /**
     * Releases everything tied to the view: the listener, the presenter binding, the web view and
     * the location client.
     */
    @Override
    public void onDetachView() {
        listener = null;
        presenter.unBindPresent();
        presenter = null;


        // The web view is stopped and cleared, then removed from its parent before destroy, so the
        // hierarchy no longer references it; nulling the field makes the later checks skip it.
        if (webView != null) {
            webView.stopLoading();
            webView.onPause();
            webView.clearCache(true);
            webView.clearHistory();

            webView.removeAllViews();
            webView.destroyDrawingCache();
            final ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }

        // Unregistering first stops any pending location callback from reaching a detached
        // fragment.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Cleared so that hideLoading, which shows the retry view when no load succeeded, keeps it
        // visible.
        isLoadSuccessData = false;
        // -1999999 shows the network retry view, -3 shows the empty-service placeholder with the
        // server message, and any other code goes to the shared error delegate.
        switch(errorBean.getErrCode()){
            //网络异常
            case -1999999:
                isNetShow(true);
                break;
            //无数据
            case -3:
                onNoData(errorBean.getErrMessage(),R.mipmap.ft_img_empty_service);
                break;
            default:
                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
                break;
        }
    }

    @Override
    public void onLogicPresenter() {
        // The client is created before anything else so that onActivityResult and onDetachView
        // always find it non-null after this point.
        initLocationClient();

        // Evaluated before any navigation click is possible, because startNavigation reads it
        // without recomputing.
        inArea = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));

        // Retry button: clickListener shows a wait dialog and repeats the detail request.
        net_btn.setOnClickListener(clickListener);

        presenter.loadParkName(parkId, mApplication);
        requestServiceFacDetail();
    }

    /**
     * Only configures GPS and high-accuracy mode; start is called elsewhere.
     */
    private void initLocationClient() {
        locationClient = new LocationClient(mApplication);
        locationClient.registerLocationListener(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); //打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置定位模式
        locationClient.setLocOption(option);
    }

    /**
     * The rental entry stays hidden until showFacilityCanRent reports true; a click opens the
     * rental list for this park and records an analytics event.
     */
    private void initToolOrder() {
        toolOrder.setItemInfo(R.mipmap.icon_rent_car,"代步车服务","随需随用 方便快捷");
        toolOrder.setIvMoreColor(R.color.tool_more_color);
        toolOrder.setTitleBold(true);
        toolOrder.setOnClickListener(
                view -> {
                    RentListActivity.start(getActivity(),parkId,"");
                    AnalyticsUtils.trackEvent(getContext(), "serviceFacLease");
                }
        );

    }

    /**
     * 绑定服务设施
     *
     * @param serviceFacListBean
     */
    private void bindServiceFac(ServiceFacListBean serviceFacListBean) {
        // These fields are read later by the map click handler and by startNavigation, so they
        // must be set before setupMapEntry runs.
        this.serviceFac = serviceFacListBean;
        // A zero latitude or longitude here is treated by the map click handler as "no position
        // entered".
        latLng = new LatLng(serviceFacListBean.getLatitude(), serviceFacListBean.getLongitude());
        serviceName = (serviceFacListBean.getServiceName());



        toolbarGradient.setToolbarIcon(R.mipmap.back_black);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(
                (view) ->{
                    getActivity().finish();
                }
        );
        ntScrollView.setVisibility(View.VISIBLE);
        ntScrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // The absolute value keeps the distance non-negative for updateGradient.
                    int dis = Math.abs(scrollY);
                    toolbarGradient.updateScrollAlpha(scrollRange,dis);
                }
        );

        initToolOrder();
        // The answer arrives in showParkConfigInfo or showError, and either one makes the map
        // entry visible.
        presenter.loadParkConfigInfo(parkId);

        //banner
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) convenientBanner.getLayoutParams();

        int width =  mApplication.getWidth();
        // Keeps a 750:450 aspect ratio; for a width of 1080, 450 * 1080 = 486000 and 486000 / 750
        // = 648. Multiplying before dividing avoids losing precision to integer division.
        int height = 450 * width / 750;
        layoutParams.width = width;
        layoutParams.height = height;

        convenientBanner.setLayoutParams(layoutParams);
        convenientBanner.setFocusable(true);
        convenientBanner.setFocusableInTouchMode(true);
        convenientBanner.requestFocus();

        //名称
        tvItemName.setText(serviceFacListBean.getServiceName());
        //描述&地址
        tvItemDes.setText(serviceFacListBean.getAddress());
        setupBanner(serviceFacListBean);
        setupContentWebView(serviceFacListBean);

        presenter.loadParkConfigInfo(parkId);
    }

    /**
     * realTimeNavigation picks the icon and label ("去这里" for navigation, "地图位置" for a plain map
     * position) and decides what a click does. Both the text and the icon share one handler.
     */
    private void setupMapEntry(boolean realTimeNavigation) {
        mapGroup.setVisibility(View.VISIBLE);
        if(realTimeNavigation){
            ivMap.setImageResource(R.mipmap.map_nav_icon);
            tvMap.setText("去这里");
        }else{
            ivMap.setImageResource(R.mipmap.project_detail_map_icon);
            tvMap.setText("地图位置");
        }

        View.OnClickListener listener = view->{
            // Either coordinate at exactly zero counts as missing and only shows a tip.
            if(latLng.latitude==0||latLng.longitude==0){
                showSnackbarTip("未录入地图位置");
                return;
            }
            // Real-time navigation goes through the permission and GPS checks; the plain map view
            // is handed straight to the host with false.
            if(realTimeNavigation){
                ensureLocationThenNavigate();
            }else{
                // this.listener is used because the local lambda variable named listener shadows
                // the field.
                this.listener.navigate(serviceFac,realTimeNavigation);
            }
        };

        tvMap.setOnClickListener(listener);
        ivMap.setOnClickListener(listener);
    }

    /**
     * If either location permission is missing, it shows the permission dialog when a rationale is
     * due, or otherwise requests the permission and checks location services in the grant
     * callback. With both permissions held, it checks location services directly. In every branch,
     * enabled services lead to startNavigation and disabled ones show the GPS dialog.
     */
    private void ensureLocationThenNavigate() {
        if (gpsDialog == null) {
            gpsDialog = LocationDialogFragment.createInstance(true);
        }
        if (locationPermissionDialog == null) {
            locationPermissionDialog = LocationDialogFragment.createInstance(false);
        }

        if (!DensityUtils.hasPermission(getActivity(), permission.ACCESS_COARSE_LOCATION)
                || !DensityUtils.hasPermission(getActivity(), permission.ACCESS_FINE_LOCATION)) {

            if (DensityUtils.shouldShowRationale(getActivity(), permission.ACCESS_COARSE_LOCATION)) {
                locationPermissionDialog.show(mChildFragmentManager);
            } else {
                LocationPermissions.requestLocationFromFragment(ServiceFacDetailFragment.this,
                        () -> {

                            if (LocationUtils.isLocationEnabled(getActivity())) {
                                startNavigation();
                            } else {
                                gpsDialog.show(mChildFragmentManager);
                            }
                        });
            }

        } else {
            if (LocationUtils.isLocationEnabled(getActivity())) {
                startNavigation();
            } else {
                gpsDialog.show(mChildFragmentManager);
            }

        }
    }

    /**
     * The "park_id" and "detail_id" keys written here are the ones onCreate reads back.
     */
    public static ServiceFacDetailFragment newInstance(String parkId, String id) {

        Bundle args = new Bundle();

        ServiceFacDetailFragment fragment = new ServiceFacDetailFragment();
        args.putString("detail_id",id);
        args.putString("park_id", parkId);
        fragment.setArguments(args);
        return fragment;
    }

    private void requestServiceFacDetail(){
        presenter.loadServiceDetail(parkId,  detailId);
    }

    /**
     * 设置banner
     *
     * @param serviceFacListBean
     */
    private void setupBanner(ServiceFacListBean serviceFacListBean) {
        // One page per main picture, each rendered by NetworkImageBanner with the img_banner
        // layout, with the indicator aligned to the right.
        convenientBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public NetworkImageBanner createHolder(View itemView) {
                        return new NetworkImageBanner(getActivity(), itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.img_banner;
                    }
                }, serviceFacListBean.getMainPicList())
                //设置指示器的方向
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        //不循环翻页
        convenientBanner.setCanLoop(false);
        // The counter is hidden for zero or one picture and starts at "1/n". onPageSelected
        // receives a zero-based index, so with three pictures the second page, i = 1, shows "2/3".
        tvBannerIndex.setVisibility(serviceFacListBean.getMainPicList().size() > 1 ? View.VISIBLE : View.GONE);
        tvBannerIndex.setText("1/" + serviceFacListBean.getMainPicList().size());
        convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onPageSelected(int i) {
                tvBannerIndex.setText((i + 1) + "/" + serviceFacListBean.getMainPicList().size());
            }
        });

    }

    /**
     * An empty content URL hides the whole web container. Otherwise the loading overlay follows
     * page start and finish, and an error hides only the web view, leaving the container in place.
     * A background color of 0 makes the view transparent.
     */
    private void setupContentWebView(ServiceFacListBean serviceFacListBean) {

            if (!TextUtils.isEmpty(serviceFacListBean.getContentUrl())) {
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                        webLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                        webLoading.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        if (request.isForMainFrame()) {
                            view.setVisibility(View.GONE);
                        }
                    }
                });
                webView.setVisibility(View.VISIBLE);
                webView.setBackgroundColor(0);
                webView.loadUrl(serviceFacListBean.getContentUrl());
            } else {
                vgWeb.setVisibility(View.GONE);
            }
    }



    /**
     * Navigates only when the user is inside the park; otherwise it shows a tip built from
     * parkName, which showParkName sets.
     */
    public void startNavigation(){
        if(inArea){
            listener.navigate(serviceFac,true);
        }else{
            showSnackbarTip(getString(R.string.no_in_area_tip, parkName));
        }
    }


    /**
     * The isAdded guard makes this a no-op when the dialog was never created or is not showing.
     */
    public void dismissGpsDialog() {
        if (gpsDialog != null && gpsDialog.isAdded())
            gpsDialog.dismiss();
    }

    /**
     * Request codes let onActivityResult tell the location-settings return (10) from the
     * app-settings return (11).
     */
    private final int requestCodeGps = 10;
    public void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, requestCodeGps);
    }

    private final int requestCodeAppSettings = 11;
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes the system open the details screen of this application.
        Uri uri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, requestCodeAppSettings);
    }

    public void dismissLocationDialog() {
        if (locationPermissionDialog != null && locationPermissionDialog.isAdded())
            locationPermissionDialog.dismiss();
    }

    /**
     * After a return from location settings with services now on, or from app settings with both
     * permissions now held, it starts the client to take a fix. Returning with the condition still
     * unmet does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeGps && LocationUtils.isLocationEnabled(getActivity())) {
            locationClient.start();
        }
        if (requestCode == requestCodeAppSettings) {
            if (!DensityUtils.hasPermission(getActivity(), permission.ACCESS_COARSE_LOCATION)
                    || !DensityUtils.hasPermission(getActivity(), permission.ACCESS_FINE_LOCATION))
                return;

            locationClient.start();
        }
    }



    /**
     * net_btn retries the detail request behind a wait dialog; can_rent_view does the same as a
     * click on toolOrder.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.net_btn:{
                    show(getString(R.string.app_wait_moment));
                    requestServiceFacDetail();
                    break;
                }
                case R.id.can_rent_view:{
                    RentListActivity.start(getActivity(),parkId,"");
                    AnalyticsUtils.trackEvent(getContext(), "serviceFacLease");
                    break;
                }
            }
        }
    };


    /**
     * A GPS or network fix saves its coordinates as strings; any other location type saves "0" for
     * both. A null location leaves the cache untouched, and in all cases the client is stopped, so
     * each start yields one callback.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            switch (bdLocation.getLocType()) {
                case BDLocation.TypeGpsLocation:
                case BDLocation.TypeNetWorkLocation:
                    double longitude = bdLocation.getLongitude();
                    double latitude = bdLocation.getLatitude();
                    mApplication.saveCacheData("last_lng", "" + longitude);
                    mApplication.saveCacheData("last_lat", "" + latitude);
                    break;
                default:
                    mApplication.saveCacheData("last_lng", "0");
                    mApplication.saveCacheData("last_lat", "0");
                    break;
            }
        }
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    public void setPresenter(@NonNull ServiceFacContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading() {
        // Hides the network retry view while a request is in flight.
        mLoadingProgressBar.show();
        isNetShow(false);
    }

    @Override
    public void hideLoading() {
        mLoadingProgressBar.hide();
        dismiss();
        // The retry view stays visible whenever the last load did not succeed, as set by
        // onLoadFail or showServiceDetail.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void showServiceDetail(ServiceFacListBean serviceFacListBean) {
        // Set before binding so that the following hideLoading hides the retry view.
        isLoadSuccessData = true;
        bindServiceFac(serviceFacListBean);
        // The answer arrives in showFacilityCanRent, which shows or hides the rental entry.
        presenter.checkFacilityCanRent(serviceFacListBean.getId());
    }

    @Override
    public void showFacilityCanRent(boolean canRent) {
        toolOrder.setVisibility(canRent?View.VISIBLE:View.GONE);
    }

    @Override
    public void showParkName(String parkName){
        this.parkName = parkName;
    }

    @Override
    public void showParkConfigInfo(ParkConfigInfoBean parkConfigInfoBean){
        // Whether the park supports real-time navigation decides the map entry's icon, label and
        // click behaviour.
        setupMapEntry(parkConfigInfoBean.isRealTimeNavigation());
    }

    @Override
    public void showError(ErrorBean errorBean){
        // Any error reported here still shows the map entry, in its plain map-position form.
        setupMapEntry(false);
    }
}
