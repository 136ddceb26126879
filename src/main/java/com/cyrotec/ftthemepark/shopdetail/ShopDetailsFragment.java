/*
 * Shows one shop's details inside a park. onLogicPresenter asks the presenter for the park name
 * and the shop detail, and the presenter's callbacks (showShopDetail, showParkConfig, showError,
 * onLoadFail, hideProgress) fill the banner, name, address, sale notice, opening time and web
 * introduction. Once the detail is shown, the park config decides whether the map entry offers
 * live navigation or a plain map view. Navigation goes through permission, GPS and in-park checks
 * before it hands the shop to the hosting activity's OnContentListener. The callbacks write
 * shopBean, the coordinates, parkName and inArea, and the map click path reads them, so the detail
 * has to arrive before the map entry is built.
 */
package com.cyrotec.ftthemepark.shopdetail;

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
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.home.extra.ShopListBean;
import com.cyrotec.ftthemepark.home.mvp.ParkConfigInfoBean;
import com.cyrotec.ftthemepark.init.LocationPermissions;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.pjdetails.adapter.NetworkImageBanner;
import com.cyrotec.ftthemepark.pjdetails.wigdet.SuitableItemView;
import com.cyrotec.ftthemepark.shopdetail.mvp.ShopDetailContract;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.widget.CollectGradientToolbar;
import com.cyrotec.ftthemepark.widget.flowlayout.FlowLayout;
import com.cyrotec.ftthemepark.widget.flowlayout.TagAdapter;
import com.cyrotec.ftthemepark.widget.flowlayout.TagFlowLayout;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Arrays;

/**
 * 商家详情
 */

public class ShopDetailsFragment extends BaseLoadDataHttpFragment
		implements ShopDetailContract
		.View , BDLocationListener{

	public static final String TAG = ShopDetailsFragment.class.getSimpleName();

	/**
	 * Argument keys written by newInstance and read back in onCreate.
	 */
	public static final String EXTRA_SHOP_ID = "shop_id";
	public static final String EXTRA_PARK_ID = "park_id";

//	instance data
	private ShopDetailContract.Presenter presenter;

	/**
	 * Starts as an empty string and is replaced from the arguments; onLogicPresenter parses it
	 * with Integer.parseInt, so by then it must hold digits.
	 */
	private String parkId = "";
	private String shopId;
	private String shopInfo = "";
	private String smallPic = "";
	private String address = "";

	/**
	 * Set by showShopDetail2 and handed to the listener when navigating; it is null until the
	 * detail has loaded.
	 */
	private ShopListBean shopBean;
	/**
	 * Shop coordinates copied from the detail; the map click handler treats a value of exactly 0
	 * in either one as no recorded map position.
	 */
	private double longitude;
	private double latitude;
	private String parkName;
	/**
	 * Computed once in onLogicPresenter from ParkWaitCache and read later by showShopOrOutOfArea.
	 */
	private boolean inArea;//是否在公园范围内
	/**
	 * Passed to the toolbar gradient together with the current offset on every scroll event.
	 */
	private int scrollThreshold = 100;
	/**
	 * Separate request codes let onActivityResult tell a return from location settings apart from
	 * a return from app settings.
	 */
	private final int locationRequestCode = 10;
	private final int appSettingsRequestCode = 11;

	private OnContentListener listener;

	@BindView(R.id.cl_info)
	ConstraintLayout clInfo;
	@BindView(R.id.info_bg)
	View bgInfo;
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
	@BindView(R.id.gp_map)
	Group mapGroup;
	@BindView(R.id.iv_map_icon)
	ImageView ivMap;
	@BindView(R.id.tv_map)
	TextView tvMap;
	@BindView(R.id.notices)
	LinearLayout llnotices;
	@BindView(R.id.tag_time)
	TagFlowLayout tagTime;

	@BindView(R.id.vg_web)
	ViewGroup vgWeb;
	@BindView(R.id.web_loading)
	ViewGroup webLoading;
	@BindView(R.id.web_description)
	X5WebView webView;

	//定位服务的客户端
	protected LocationClient locationClient;
	/**
	 * Both dialogs are created on the first navigation click and reused after that;
	 * dismissGpsDialog and dismissPermissionDialog dismiss them only while they are added.
	 */
	private LocationDialogFragment permissionDialog;
	private LocationDialogFragment gpsDialog;
	/**
	 *  展示营业时间
	 * @param data
	 */
	private void showOpenTime(ShopListBean data){
		// 歇业遮罩
		if(!data.isBusiness()){
			// A closed shop gets the unavailable background, while an open one keeps the
			// background from the layout.
			bgInfo.setBackgroundResource(R.drawable.bg_open_time_unable);
		}
		//优先展示自写时间文字
		String openTime = null;
		if (!TextUtils.isEmpty(data.getOpenDescription())) {
			openTime = data.getOpenDescription();
		} else if (!TextUtils.isEmpty(data.getAppShowTime())) {
			openTime = data.getAppShowTime();
		}
		// The custom description takes priority over appShowTime; if both are empty the method
		// returns before setting an adapter, and the tag layout stays as inflated.
		if (openTime == null) return;
		// The adapter gets a one-item list, so the flow layout holds a single white 14sp tag.
		tagTime.setAdapter(new TagAdapter<String>(Arrays.asList(openTime)) {
			@Override
			public View getView(FlowLayout parent, int position, String s) {
				TextView tag = new TextView(getContext());
				tag.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
				tag.setTextColor(Color.WHITE);
				tag.setText(s);
				return tag;
			}
		});
		tagTime.setChildMargins(0,0,5,5);
	}

	/**
	 * Appends a full-width, wrap-height row to the notices column and returns it for the caller to
	 * fill; each call adds one more row.
	 */
	private SuitableItemView addNoticeItem(){
		SuitableItemView noticeItem = new SuitableItemView(getContext());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		llnotices.addView(noticeItem,lp);
		return noticeItem;
	}

	/**
	 * Picks the navigation path. With both coarse and fine permission and location enabled, it
	 * goes to showShopOrOutOfArea; with the permissions but location off, it shows the GPS dialog.
	 * With a permission missing, it shows the permission dialog when a rationale is due, and
	 * otherwise requests the permissions with a callback that repeats the location check.
	 */
	private void checkLocationPermission() {

		if(null == gpsDialog){
			gpsDialog = LocationDialogFragment.createInstance(true);
		}

		if(null == permissionDialog){
			permissionDialog = LocationDialogFragment.createInstance(false);
		}

		boolean coarsePermission = DensityUtils.hasPermission(getActivity(),android.Manifest.permission.ACCESS_COARSE_LOCATION);
		boolean finePermission = DensityUtils.hasPermission(getActivity(),android.Manifest.permission.ACCESS_FINE_LOCATION);

		if (coarsePermission && finePermission){
			if (LocationUtils.isLocationEnabled(getActivity())){
				showShopOrOutOfArea();
			}else{
				//GPS后台
				gpsDialog.show(mChildFragmentManager);
			}
		}else{
			// Only the coarse permission is checked for a rationale.
			boolean flag = DensityUtils.shouldShowRationale(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION);
			if (flag){
				permissionDialog.show(mChildFragmentManager);
			}else{
				LocationPermissions.requestLocationFromFragment(this, () -> {
					if (LocationUtils.isLocationEnabled(getActivity())){
						showShopOrOutOfArea();
					}else{
						//GPS后台
						gpsDialog.show(mChildFragmentManager);
					}
				});
			}
		}

	}

	/**
	 * Both ids go into the arguments bundle, which onCreate reads when the fragment is created.
	 */
	public static ShopDetailsFragment newInstance(String shopId, String parkId) {
		ShopDetailsFragment fragment = new ShopDetailsFragment();
		Bundle args = new Bundle();
		args.putString(EXTRA_SHOP_ID , shopId);
		args.putString(EXTRA_PARK_ID,parkId);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Builds and registers the client with GPS on and high-accuracy mode but does not start it.
	 * The client starts only in onActivityResult after a return from settings, and
	 * onReceiveLocation stops it after the first result.
	 */
	private void initLocation() {
		locationClient = new LocationClient(mApplication);
		locationClient.registerLocationListener(this);

		LocationClientOption option = new LocationClientOption();

		option.setOpenGps(true);
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

		locationClient.setLocOption(option);
	}

	/**
	 * Adds a single notice row labelled with the sale-product heading.
	 */
	private void addSaleProductNotice(String sellerProduct) {
		SuitableItemView saleItem = addNoticeItem();
		saleItem.setData("售卖商品", sellerProduct);
	}

	private void initToolbar() {
		toolbarGradient.setToolbarIcon(R.mipmap.back);
		toolbarGradient.setToolbarGradientIcon(R.mipmap.back_black);
		toolbarGradient.setTitleHiddenMode(true);
		// Back navigation finishes the hosting activity instead of popping the fragment.
		toolbarGradient.setNavigationOnClickListener((v) ->
				getActivity().finish());
	}

	/**
	 * Pages come from the main picture list. Looping is turned off, so the isCanLoop checks in
	 * onResume and onPause skip auto-turning for this banner.
	 */
	private void initBanner(ShopListBean shopListBean){
		// 设置轮播图
		convenientBanner.setPages(new CBViewHolderCreator() {
			@Override
			public NetworkImageBanner createHolder(View itemView) {
				return new NetworkImageBanner(getActivity(),itemView);
			}

			@Override
			public int getLayoutId() {
				return R.layout.img_banner;
			}
		}, shopListBean.getMainPictureList())
				.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
		convenientBanner.setCanLoop(false);
		// The counter is one-based and is hidden for zero or one picture; with three pictures it
		// starts at 1/3, and onPageSelected(2) shows 3/3.
		tvBannerIndex.setText(1 + "/" + shopListBean.getMainPictureList().size());
		tvBannerIndex.setVisibility(shopListBean.getMainPictureList().size() <= 1 ?View.GONE:View.VISIBLE);
		convenientBanner.setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int i) {
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int i, int i1) {
			}

			@Override
			public void onPageSelected(int i) {
				tvBannerIndex.setText((i+1) + "/" + shopListBean.getMainPictureList().size());
			}
		});
	}

	/**
	 * An empty URL hides the whole web container. Otherwise the loading overlay shows from page
	 * start to page finish, and a load error hides only the web view.
	 */
	private void loadIntroduction(ShopListBean shopListBean) {
		if (!TextUtils.isEmpty(shopListBean.getShopIntro())) {
			webView.setVisibility(View.VISIBLE);
			webView.setBackgroundColor(Color.TRANSPARENT);
			webView.loadUrl(shopListBean.getShopIntro());
			webView.setWebViewClient(new WebViewClient(){
				@Override
				public void onPageFinished(WebView webView, String s) {
					super.onPageFinished(webView, s);
					webLoading.setVisibility(View.GONE);
				}

				@Override
				public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
					super.onPageStarted(webView, s, bitmap);
					webLoading.setVisibility(View.VISIBLE);
				}

				@Override
				public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
					super.onReceivedError(webView, webResourceRequest, webResourceError);
					// This webView is the callback's parameter, which shadows the field of the
					// same name. Errors of the page's images or scripts leave it shown.
					if (webResourceRequest.isForMainFrame()) {
						webView.setVisibility(View.GONE);
					}
				}
			});
		} else {
			// 介绍是空的
			vgWeb.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills every view from the detail and stores shopBean and the coordinates before it asks the
	 * presenter for the park config as its last step, so showMapEntry, reached through
	 * showParkConfig, finds that state already set.
	 */
	private void showShopDetail2(ShopListBean shopListBean){
		mLoadingProgressBar.hide();
		toolbarGradient.setToolbarIcon(R.mipmap.back);// 需要显示返回按钮
		// Marks the load as successful so that the later hideProgress does not switch to the
		// no-network page.
		isLoadSuccessData = true;
		this.shopBean = shopListBean;
		//动态设置轮播图高度
		RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) convenientBanner.getLayoutParams(); //取轮播图当前的布局参数
		// The banner spans the app's width and its height is found with integer division; a width
		// of 1080 gives 1080*450/750 = 648.
		linearParams.width = mApplication.getWidth();
		linearParams.height = linearParams.width *450/750;// 高度按750:450的比例
		convenientBanner.setLayoutParams(linearParams);

//		基本信息
		tvItemName.setText(shopListBean.getShopName());
		tvItemDes.setText(shopListBean.getAddress());
//		营业信息
		addSaleProductNotice(shopListBean.getSaleProduct());
//	营业时间
		showOpenTime(shopListBean);
//		网页介绍
		loadIntroduction(shopListBean);
		// Joins the address, or the placeholder when the address is empty, and appShowTime with a
		// newline, which gives a two-line summary.
		shopInfo = String.format("%s\n%s",
				TextUtils.isEmpty(shopListBean.getAddress())?
						"地址暂无" : shopListBean.getAddress(),
				shopListBean.getAppShowTime());
		smallPic = shopListBean.getSmallPic();
		address = shopListBean.getAddress();
		latitude = shopListBean.getLatitude();
		longitude = shopListBean.getLongitude();

		initBanner(shopListBean);

		toolbarGradient.setTitle(shopListBean.getShopName());
		ntScrollView.setVisibility(View.VISIBLE);
		// Any non-zero offset darkens the status bar, and only the very top restores light mode;
		// the gradient gets the threshold and the absolute offset.
		ntScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
				(v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			int dy = Math.abs(scrollY);
			toolbarGradient.updateScrollAlpha(scrollThreshold, dy);
			if(dy != 0) {
				StatusBarUtils.setDarkMode(getActivity());
			} else {
				StatusBarUtils.setLightMode(getActivity());
			}
		});

		//地图导航类别
		presenter.loadParkConfig(parkId);
	}

	/**
	 * isShowCurLocation picks navigation mode, where the click goes through the permission checks,
	 * or display mode, where the click goes straight to the listener with false.
	 */
	private void showMapEntry(boolean isShowCurLocation){

			mapGroup.setVisibility(View.VISIBLE);
			if (isShowCurLocation){
				ivMap.setImageResource(R.mipmap.map_nav_icon);
				tvMap.setText("去这里");
			}else{
				ivMap.setImageResource(R.mipmap.project_detail_map_icon);
				tvMap.setText("地图位置");
			}

			// This local listener shadows the field, so the display branch uses this.listener to
			// reach the hosting activity.
			View.OnClickListener listener = v -> {
				// If either coordinate is exactly 0, the click only shows a tip.
				if ((latitude != 0) && (longitude != 0)) {
					if (isShowCurLocation){
						//地图导航模式
						checkLocationPermission();
					}else{
						//地图展示模式
						this.listener.navigateToShop(shopBean, isShowCurLocation);
					}
				} else {
					showSnackbarTip("未录入地图位置");
				}

			};

			ivMap.setOnClickListener(listener);
			tvMap.setOnClickListener(listener);

	}

	@Override
	public void showContent() {
		dismiss();
	}

	/**
	 * The settings screen is opened for a result; onActivityResult starts the location client if
	 * location is enabled when the user comes back.
	 */
	public void openLocationSettings() {
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivityForResult(intent, locationRequestCode);
	}

	public void openAppSettings() {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri packageUri = Uri.fromParts("package", getActivity().getApplicationContext().getPackageName(), null);
		intent.setData(packageUri);
		startActivityForResult(intent, appSettingsRequestCode);
	}

	@Override
	public void showShopDetail(ShopListBean shopListBean) {
		showShopDetail2(shopListBean);
	}

	@Override
	public void showProgress() {
		mLoadingProgressBar.show();
	}

	public void dismissGpsDialog() {
		if (null != gpsDialog && gpsDialog.isAdded()){
			gpsDialog.dismiss();
		}
	}

	@Override
	public void hideProgress() {
		// Runs when loading ends: it hides the spinner and the dialog, then shows the no-network
		// page only if no detail was delivered.
		mLoadingProgressBar.hide();
		dismiss();
		// 数据加载失败 展示 无网络页面
		isNetShow(!isLoadSuccessData);
	}

	@Override
	public void showParkName(String parkName) {
		this.parkName = parkName;
	}

	@Override
	public void showParkConfig(ParkConfigInfoBean parkConfigInfoBean) {
		// The park config only sets the map mode; with real-time navigation the entry becomes a
		// route button.
		showMapEntry(parkConfigInfoBean.isRealTimeNavigation());
	}

	public void dismissPermissionDialog() {
		if (null != permissionDialog && permissionDialog.isAdded()){
			permissionDialog.dismiss();
		}
	}

	@Override
	public void isNetShow(boolean show) {
		super.isNetShow(show);
		// With the no-network page showing, the toolbar title and the dark back icon become
		// visible, and the retry button reloads the detail with the saved ids.
		if (show) {
			// 设置返回按钮可见
			toolbarGradient.setTitleHiddenMode(false);
			toolbarGradient.setToolbarIcon(R.mipmap.back_black);
			net_btn.setOnClickListener(view -> {
				show(getString(R.string.app_wait_moment));
				presenter.loadShopDetail(parkId, "" + shopId);
			});
		}
	}

	@Override
	public void showError(ErrorBean errorBean) {
		// On an error the map entry still appears, in display mode.
		showMapEntry(false);
	}

	@Override
	public void setPresenter(@NonNull ShopDetailContract.Presenter presenter) {
		// A null presenter is rejected through Preconditions.checkNotNull.
		this.presenter = Preconditions.checkNotNull(presenter);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// After a return from location settings, the client starts only if location is now
		// enabled.
		if (requestCode == locationRequestCode) {
			if (!LocationUtils.isLocationEnabled(getActivity())) {
				return;
			}

			locationClient.start();
		}

		// After a return from app settings, the client starts only if both location permissions
		// are now granted.
		if (requestCode == appSettingsRequestCode) {
			boolean coarsePermission = DensityUtils.hasPermission(getActivity(),android.Manifest.permission.ACCESS_COARSE_LOCATION);
			boolean finePermission = DensityUtils.hasPermission(getActivity(),android.Manifest.permission.ACCESS_FINE_LOCATION);
			if (coarsePermission && finePermission){
				locationClient.start();
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The hosting context must implement OnContentListener, or attaching fails with a
		// RuntimeException.
		if (!(context instanceof OnContentListener)){
			throw new RuntimeException(context.toString()
					+" must implement OnContentListener");
		}
		listener = (OnContentListener) context;
	}

	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments, shopId stays null and parkId stays empty.
		if(getArguments() != null) {
			if (!TextUtils.equals("0",parkId)) {
				shopId = getArguments().getString(EXTRA_SHOP_ID);
				parkId = getArguments().getString(EXTRA_PARK_ID);
			}
		}
	}

	@Override
	public void onDetachView() {
		// Releases the listener and the presenter, unregisters and stops the location client, then
		// tears down the web view and removes it from its parent before destroying it.
		this.listener = null;
		presenter.unBindPresent();
		presenter = null;

		if (null != locationClient) {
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

			ViewGroup viewGroup = (ViewGroup) webView.getParent();
			if (null != viewGroup) {
				viewGroup.removeView(webView);
			}

			webView.destroy();
			webView = null;
		}
	}

	@Override
	public void onLoadFail(ErrorBean errorBean) {
		// Clears the success flag so a later hideProgress shows the no-network page; the error
		// code picks the network page, the empty-shop page or the generic error delegate.
		isLoadSuccessData = false;
		switch (errorBean.getErrCode()){
			case -1999999:// net error
				this.isNetShow(true);
				break;
			case -3:// 空数据
				this.onNoData(errorBean.getErrMessage(), R.mipmap.ft_img_empty_shop);
				break;
			default:
				mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
				break;
		}
	}

	@Override
	public void onLogicPresenter() {
		// inArea is read first, then the name and detail requests go out, and only after that are
		// the toolbar and the location client prepared.
		inArea = ParkWaitCache.getInstance().isInsidePark(Integer.parseInt(parkId));
		presenter.loadParkName(parkId, mApplication);
		presenter.loadShopDetail(parkId,""+shopId);
		initToolbar();
		initLocation();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Auto-turning follows visibility: onResume starts it with a 2000 ms interval and onPause
		// stops it, each only when looping is enabled.
		if (null != convenientBanner && convenientBanner.isCanLoop()){
			convenientBanner.stopTurning();
		}
	}

	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
		// Only the two accepted type codes store the real coordinates as strings under last_lng
		// and last_lat. Any other type stores "0" for both, and a null result stores nothing.
		if (null != bdLocation) {
			if (bdLocation.getLocType() == 61 || bdLocation.getLocType() == 161){
				mApplication.saveCacheData("last_lng", bdLocation.getLongitude()+"");
				mApplication.saveCacheData("last_lat", bdLocation.getLatitude()+"");
			}else{
				mApplication.saveCacheData("last_lng", "0");
				mApplication.saveCacheData("last_lat", "0");
			}
		}
		// The client stops after a single callback, so each start yields one result.
		if (null != locationClient) {
			locationClient.stop();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (null != convenientBanner && convenientBanner.isCanLoop()){
			convenientBanner.startTurning(2000L);
		}
	}

	/**
	 * Uses the inArea value computed at startup; outside the park, the tip names the park given by
	 * showParkName.
	 */
	public void showShopOrOutOfArea() {
		if(inArea) {
			listener.navigateToShop(shopBean, true);
		} else {
			showSnackbarTip(getString(R.string.no_in_area_tip,parkName));
		}
	}

	@Override
	public void showEmpty() {
		show(getString(R.string.app_wait_moment));
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_shop_details;
	}

	/**
	 * The hosting activity implements this; the boolean is true for in-park navigation from
	 * showShopOrOutOfArea and false for map display from showMapEntry.
	 */
	interface OnContentListener {
		void navigateToShop(ShopListBean shopListBean, boolean inArea);
	}
}
