/*
 * Shows one toilet's details: a picture banner, name, address, HTML introduction and a map button
 * that either opens the park map or starts navigation after location checks. onLogicPresenter asks
 * the presenter for the park name and the toilet. showToilets fills the views and then requests
 * the park config, and the reply or its error decides the map button mode. Navigation runs through
 * checkLocationPermission, the host's LocationDialogFragment callbacks and startNavigation, which
 * requires being inside the park. The presenter arrives through setPresenter, the host must
 * implement OnContentListener, and both are released in onDetachView.
 */
package com.cyrotec.ftthemepark.toiletdetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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
import com.cyrotec.ftthemepark.home.extra.ToiletListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.pjdetails.adapter.NetworkImageBanner;
import com.cyrotec.ftthemepark.toiletdetail.mvp.ToiletDetailsContract;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;

public class ToiletDetailsFragment extends BaseLoadDataHttpFragment
        implements ToiletDetailsContract.View, View.OnClickListener, BDLocationListener {

	/**
	 * Argument keys shared with the host activity, which reads TOILET_ID and PARK_ID from its own
	 * intent extras under the same names.
	 */
	public static final String TOILET_ID = "toilet_id", TOILET_NAME = "tollet_name";
    public static final String PARK_ID = "park_id";
	public static final String TAG = ToiletDetailsFragment.class.getSimpleName();

    private ToiletDetailsContract.Presenter presenter;

    private String toiletId;
    private String parkId;
    private String areaName;

	@BindView(R.id.convenientBanner)
	ConvenientBanner convenientBanner;
	@BindView(R.id.tv_banner_index)
	TextView tvBannerIndex;

	@BindView(R.id.tv_item_name)
	TextView tvItemName;
	@BindView(R.id.tv_item_des)
	TextView tvItemDes;

    @BindView(R.id.iv_map_icon)
    ImageView ivMap;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.gp_map)
    Group mapGroup;

    @BindView(R.id.group_service)
    Group vgService;
    @BindView(R.id.tv_project_des)
    TextView tvProjectDes;
     
    @BindView(R.id.scollView)
    NestedScrollView ntScrollView;

    @BindView(R.id.toolbar_gradient)
    CollectGradientToolbar toolbarGradient;
    /**
     * Passed to the gradient toolbar together with the scroll offset on every scroll.
     */
    int gradientRange = 100;

    private String title;
    private String smallPic;
    private String address;
    /**
     * Copied from the loaded toilet. A 0 in either coordinate makes the map button show a
     * missing-location tip instead of opening a map.
     */
    private double latitude;
    private double longitude;

    private ToiletListBean toiletBean;
    /**
     * Computed once in onLogicPresenter from the park cache. startNavigation refuses to navigate
     * while it is false.
     */
    private boolean isInArea;

    protected LocationClient locationClient;
    /**
     * Request codes for the two settings screens, which onActivityResult tells apart.
     */
    private final int REQUEST_LOCATION_SETTINGS = 10;
    private final int REQUEST_APP_SETTINGS = 11;
    private LocationDialogFragment permissionDialog;
    private LocationDialogFragment gpsDialog;

    private OnContentListener listener;

    interface OnContentListener {
        void openMap(ToiletListBean bean, boolean isNavi);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive openMap calls.
        if (context instanceof OnContentListener) {
            listener = (OnContentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnContentListener");
        }
    }

    public ToiletDetailsFragment() {

    }

    public static ToiletDetailsFragment newInstance(String toiletId, String title, String parkId) {
        ToiletDetailsFragment fragment = new ToiletDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TOILET_ID, toiletId);
        bundle.putString(TOILET_NAME, title);
        bundle.putString(PARK_ID, parkId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both ids stay null, and the Integer.parseInt on parkId in
        // onLogicPresenter would then throw.
        if(getArguments() != null){
            toiletId = getArguments().getString(TOILET_ID);
            parkId = getArguments().getString(PARK_ID);
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_toilet_details;
    }

    @Override
    public void onLogicPresenter() {
        net_btn.setOnClickListener(this);

        // parkId must be numeric here; the host swaps an empty or "0" id for the cached one
        // beforehand.
        isInArea = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));

        // Results come back through the DetailView callbacks, such as showParkName and
        // showToilets.
        presenter.loadParkName(parkId, mApplication);

        presenter.loadToilets(parkId, "" + toiletId);

        // The client is only configured here. It is started in onActivityResult, after the user
        // returns from a settings screen.
        initLocationClient();
    }

    /**
     * Looping is switched off, so the isCanLoop checks in onPause and onResume skip auto-turning.
     * The index label starts as "1/N" and is hidden for zero or one picture. With 3 pictures,
     * selecting position 1 shows "2/3".
     */
    private void setupBanner(ToiletListBean bean){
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
                }, bean.getMainPictureList())
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        convenientBanner.setCanLoop(false);
        tvBannerIndex.setVisibility(bean.getMainPictureList().size() <= 1 ? View.GONE : View.VISIBLE);
        tvBannerIndex.setText("1/"+bean.getMainPictureList().size());
        convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvBannerIndex.setText((position+1)+"/"+bean.getMainPictureList().size());
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    private void showDetail(final ToiletListBean item) {
        // Marks the load as successful, so hideLoading keeps the retry view hidden.
        isLoadSuccessData = true;
        toiletBean = item;
        smallPic = item.getSmallPic();
        address = item.getAddress();
        toolbarGradient.setToolbarIcon(R.mipmap.back_black);
        toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
        toolbarGradient.setTitleHiddenMode(true);
        toolbarGradient.setNavigationOnClickListener(v -> getActivity().finish());

		RelativeLayout.LayoutParams bannerLp = (RelativeLayout.LayoutParams) convenientBanner.getLayoutParams();
		// The banner keeps a 750:450 shape at full screen width, with integer division applied
		// after multiplying. For example, a width of 1080 gives a height of 1080*450/750 = 648.
		bannerLp.width = mApplication.getWidth() ;
		bannerLp.height =bannerLp.width*450/750;
		convenientBanner.setLayoutParams(bannerLp);

		tvItemName.setText(item.getSfName());
        tvItemDes.setText(address);
        // A null or empty introduction becomes empty text, and the service group is then hidden.
        tvProjectDes.setText(
                Html.fromHtml(TextUtils.isEmpty(item.getIntroduce())?"":item.getIntroduce())
        );
         vgService.setVisibility(tvProjectDes.getText()==null || tvProjectDes.getText().length() == 0 ?
                 View.GONE: View.VISIBLE);

        latitude = item.getLatitude();
        longitude = item.getLongitude();

        setupBanner(item);

        ntScrollView.setVisibility(View.VISIBLE);
        ntScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int alphaY = Math.abs(scrollY);
            toolbarGradient.updateScrollAlpha(gradientRange, alphaY);
            if (alphaY != 0) {
                StatusBarUtils.setDarkMode(getActivity());
            } else {
                StatusBarUtils.setDarkMode(getActivity());
            }
        });

        // The park config is requested only after the details are shown. Its reply, showParkConfig
        // or showError, is what makes the map button visible.
        presenter.loadParkConfig(parkId);
    }

	@Override
	public void onPause() {
		super.onPause();
		// The banner only turns while looping is on. setupBanner switches looping off, so this and
		// onResume do nothing for banners set up there.
		if(convenientBanner != null && convenientBanner.isCanLoop()){
			convenientBanner.stopTurning();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if(convenientBanner != null && convenientBanner.isCanLoop()){
			convenientBanner.startTurning(2000);
		}
	}

    @Override
    public void onClick(View v) {
        // The retry button shows a wait message and reloads the toilet only, not the park name.
        if (v.getId() == R.id.net_btn) {
            show(getString(R.string.app_wait_moment));
            presenter.loadToilets(parkId, "" + toiletId);
        }
    }

    private void initLocationClient() {
        // Built on the application context, with this fragment as the listener, GPS switched on
        // and the high-accuracy mode selected.
        locationClient = new LocationClient(mApplication);
        locationClient.registerLocationListener(this);

        //设置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式，三种定位模式，分别是Hight_Accuracy、Battery_Saving、Device_Sensors
        locationClient.setLocOption(option);
    }

    /**
     * The button becomes visible in both modes; isNavigation picks the icon, the label and the
     * click behaviour. Navigation mode goes through the permission flow, while map mode calls the
     * host directly.
     */
    private void setupMapButton(boolean isNavigation){
        mapGroup.setVisibility(View.VISIBLE);
        if(isNavigation){
            ivMap.setImageResource(R.mipmap.map_nav_icon);
            tvMap.setText("去这里");
        }else{
            ivMap.setImageResource(R.mipmap.project_detail_map_icon);
            tvMap.setText("地图位置");
        }

        View.OnClickListener clickListener = v -> {
            // A 0 in either coordinate counts as no recorded location, so neither a map nor the
            // permission flow is started.
            if(latitude == 0 || longitude == 0){
                showSnackbarTip("未录入地图位置");
            }else{
                if(isNavigation){
                    checkLocationPermission();
                }else{
                    listener.openMap(toiletBean, isNavigation);
                }
            }
        };
        ivMap.setOnClickListener(clickListener);
        tvMap.setOnClickListener(clickListener);
    }

    /**
     * 检查定位权限
     */
    private void checkLocationPermission() {

        // The dialogs are created on first use and reused across clicks. The host's
        // onSettingsClicked dismisses them through dismissGpsDialog and dismissPermissionDialog.
        if(gpsDialog == null)
            gpsDialog = LocationDialogFragment.createInstance(true);

        if(permissionDialog == null)
            permissionDialog = LocationDialogFragment.createInstance(false);

        // Both coarse and fine permissions are required. When no rationale is due, the permissions
        // are requested and the callback goes on to the location-service check. When a rationale
        // is due, the permission dialog is shown instead of requesting.
        if(!DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                || !DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)){
            if(!DensityUtils.shouldShowRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)){
                LocationPermissions.requestLocationFromFragment(this, () -> {
                    if(LocationUtils.isLocationEnabled(getActivity())){
                        startNavigation();
                    }else{
                        gpsDialog.show(mChildFragmentManager);
                    }
                });
            }else{
                permissionDialog.show(mChildFragmentManager);
            }
        }else{
            // With the permissions held, navigation starts if the location service is on;
            // otherwise the GPS dialog is shown.
            if(LocationUtils.isLocationEnabled(getActivity())){
                startNavigation();
            }else{
                gpsDialog.show(mChildFragmentManager);
            }
        }

    }

    /**
     * 在园区内时打开导航地图
     */
    public void startNavigation() {
        // areaName is whatever showParkName last delivered, and it is null before that reply
        // arrives.
        if(isInArea){
            listener.openMap(toiletBean, true);
        }else{
            showSnackbarTip(getString(R.string.no_in_area_tip, areaName));
        }
    }

    public void openLocationSettings(){
        Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(locationIntent, REQUEST_LOCATION_SETTINGS);
    }

    public void openAppSettings() {
        Intent appIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI carrying this app's package name makes the settings screen open on this
        // app's own details page.
        Uri uri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
        appIntent.setData(uri);
        startActivityForResult(appIntent, REQUEST_APP_SETTINGS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After either settings screen, one location fix is started if that screen's condition now
        // holds. Navigation itself is not resumed here.
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            if (LocationUtils.isLocationEnabled(getActivity())) {
                locationClient.start();
            }
        }

        if (requestCode == REQUEST_APP_SETTINGS) {
            if (DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    && DensityUtils.hasPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                locationClient.start();
            }
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation != null) {
            // Only GPS or network fixes are cached. Any other result type stores "0" for both
            // coordinates, and a null location caches nothing.
            if (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                    || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
                mApplication.saveCacheData("last_lng", "" + bdLocation.getLongitude());
                mApplication.saveCacheData("last_lat", "" + bdLocation.getLatitude());
            }else{
                mApplication.saveCacheData("last_lng", "0");
                mApplication.saveCacheData("last_lat", "0");
            }
        }
        // The client stops after every callback, so each start yields a single fix.
        if(locationClient != null){
            locationClient.stop();
        }
    }

    public void dismissGpsDialog(){
        if(gpsDialog != null && gpsDialog.isAdded()){
            gpsDialog.dismiss();
        }
    }

    public void dismissPermissionDialog(){
        if(permissionDialog != null && permissionDialog.isAdded()){
            permissionDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(@NonNull ToiletDetailsContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading() {
        mLoadingProgressBar.show();
        isNetShow(false);
    }

    @Override
    public void hideLoading() {
        mLoadingProgressBar.hide();
        dismiss();
        // After loading, the network-retry view shows only when no details have been shown
        // successfully.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        isLoadSuccessData = false;

        // -1999999 shows the network-retry view. -3 shows the empty-toilet placeholder with the
        // server's message. Any other code is handed to mDataErrDelegate.
        switch (error.getErrCode()) {
            case -1999999:
                isNetShow(true);
                break;
            case -3:
                onNoData(error.getErrMessage(), R.mipmap.ft_img_empty_toilet);
                break;
            default:
                mDataErrDelegate.onError(error.getErrCode(), error.getErrMessage());
                break;
        }
    }

    @Override
    public void onDetachView() {
        // Drops the host listener and the presenter and detaches the location listener; the
        // presenter is unbound before its reference is cleared.
        listener = null;
        presenter.unBindPresent();
        presenter = null;
        if(locationClient != null) {
            locationClient.unRegisterLocationListener(this);
            locationClient.stop();
        }
    }

    @Override
    public void showToilets(ToiletListBean result) {
        showDetail(result);
    }

    @Override
    public void showParkName(String parkName) {
        this.areaName = parkName;
    }

    @Override
    public void showParkConfig(ParkConfigInfoBean configItem) {
        // With real-time navigation on, the button offers navigation. A config error in showError
        // falls back to the plain map button.
        setupMapButton(configItem.isRealTimeNavigation());
    }

    @Override
    public void showError(ErrorBean errorBean) {
        setupMapButton(false);
    }
}
