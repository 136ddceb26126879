/*
 * Runs background work that callers request through Intent actions. handleIntent matches the
 * action against the ACTION_ constants and starts one loader. Each loader calls a Retrofit API
 * through RxJava and stores the result in the application cache, in a singleton store or on disk.
 * Some loaders also post an EventBus event so screens can refresh. One lazily created instance
 * holds the ThemeParkApplication, and every method shares its cache and API component. Some flows
 * chain into others: welcome start runs system config, wallet, city list and map icons; system
 * config may trigger base info; the ad action resolves a video URL and then starts a resumable
 * ranged download. Bundled asset text files serve as fallbacks when cached or network data is
 * missing.
 */
package com.cyrotec.ftthemepark.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.CacheResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindSuccessBusBean;
import com.cyrotec.ftthemepark.home.api.HomeApi;
import com.cyrotec.ftthemepark.home.eventbus.CityListBusBean;
import com.cyrotec.ftthemepark.home.eventbus.LoadParkCityFailBusBean;
import com.cyrotec.ftthemepark.home.eventbus.RefreshMemberEventBusBean;
import com.cyrotec.ftthemepark.home.extra.DefaultCityParkAreaListBean;
import com.cyrotec.ftthemepark.jpush.PushMessageApi;
import com.cyrotec.ftthemepark.map.parkmapnew.api.MapApiService;
import com.cyrotec.ftthemepark.map.parkmapnew.cache.MapDataStore;
import com.cyrotec.ftthemepark.map.parkmapnew.mvp.MapIconBean;
import com.cyrotec.ftthemepark.message.eventbus.MessageUnReadBusBean;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageBean;
import com.cyrotec.ftthemepark.park.mvp.CityParksAreaListBean;
import com.cyrotec.ftthemepark.park.api.ParkApiService;
import com.cyrotec.ftthemepark.park.cache.ParkWaitCache;
import com.cyrotec.ftthemepark.person.personinfo.api.PersonApi;
import com.cyrotec.ftthemepark.person.personinfo.mvp.CustomerInfoBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.ThirdBindStatusBusBean;
import com.cyrotec.ftthemepark.preschool.api.PreEduApi;
import com.cyrotec.ftthemepark.start.welcome.api.WelcomeApi;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.SystemConfigBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.WalletVersionsDetailBean;
import com.cyrotec.ftthemepark.utils.AssetCopier;
import com.cyrotec.ftthemepark.utils.BaseInfoCache;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.DeviceUtils;
import com.cyrotec.ftthemepark.utils.FileUtils;
import com.cyrotec.ftthemepark.utils.JsonUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.NetworkUtils;
import com.cyrotec.ftthemepark.utils.WalletPackageLoader;
import com.tencent.liteav.demo.play.bean.TCPlayInfoStream;
import com.tencent.liteav.demo.play.ftplayer.FtVodPlayerManger;
import com.tencent.liteav.demo.play.utils.PlayInfoResponseParser;
import com.tencent.liteav.demo.play.v3.SuperPlayerModelWrapper;
import com.tencent.liteav.demo.play.v3.SuperVodInfoLoaderV3;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * @desc   : 处理项目中的后台任务
 *
 */
public class BackgroundServiceHandler {

	/**
	 * Fetched once in the constructor. Every method reads and writes cache through it and builds
	 * its API services from its component.
	 */
	private ThemeParkApplication app;

	/**
	 * Bundle key read by the city-park-area action. It defaults to "0" when absent.
	 */
	public static final String CITY_CODE = "city_code";
	/**
	 * Bundle keys for the download-ad action. Either may be empty, and each non-empty one starts
	 * its own download.
	 */
	public static final String ADV_VIDEO_FILE_ID = "adv_video_fileId";
	public static final String ADV_IMG_URL = "adv_img_url";
	//预教育
	public static final String ENTITY_ID = "entityId";
	/**
	 * Keys for the pre-education log action. All are read as ints except DURATION, which is a long
	 * and is sent only when the behavior type is 2.
	 */
	public static final String CATEGORY = "category";
	public static final String BEHAVIOR_TYPE = "behaviorType";
	public static final String DURATION = "duration";

	/**
	 * Boolean bundle key read by loadParkCityList. When it is true, the success or failure of the
	 * city fetch is posted on EventBus; when false, the cache is updated silently.
	 */
	public static final String REFRESH_EVENT_BUS = "toRefresh_event_bus";

	/**
	 * 下载加载钱包所需要的压缩包
	 */
	public static final String ACTION_DOWNLOAD_WALLET_ZIP = "service.action.downloadWalletZip";
	/**
	 * 获取个人信息
	 */
	public static final String ACTION_PERSONINFO = "service.action.personinfo";
	/**
	 * 上报邀请注册记录，需要传udid、shareId、custId、sourceType
	 */
	public static final String ACTION_LOGIN_INSERT_INVITATION = "service.action.loginInsertInvitation";
	/**
	 * 下载广告资源
	 */
	public static final String ACTION_DOWNLOAD_ADV = "service.action.download_adv";

	/**
	 * Loads the system config and stores its fields through saveSystemConfig.
	 */
	public static final String ACTION_SYSTEM_CONFIG = "service.action.system.config";
	/**
	 * 数据异常时，将出错的controller回传给后台
	 */
	public static final String ACTION_DATA_EXCEPTION = "service.action.dataexception";

	/**
	 * 获取所有公园城市的接口
	 */
	public static final String ACTION_CITY = "service.action.city";
	/**
	 * 获取城市中的公园列表
	 */
	public static final String ACTION_CITYPARK_AREA = "service.action.citypark_area";
	/**
	 * 获取所有公园的排队区域列表
	 */
	public static final String ACTION_PARK_WAIT_AREA = "service.action.park_wait_area";
	/**
	 * 报告客户未读消息数量
	 */
	public static final String ACTION_UNREAD_MESSAGE = "service.action.unread_message";
	/**
	 * Marks a message viewed. When batchNo is present it takes precedence over messageId.
	 */
	public static final String ACTION_SET_MESSAGE_VIEWED = "service.action.set_message_viewed";
	/**
	 * Marks an activity message viewed, unless it is already recorded as posted. Unlike the other
	 * actions this string has no service.action prefix, so senders must use the constant.
	 */
	public static final String ACTION_SET_ACTIVE_TMESSAGE_VIEWED = "set_active_tmessage_viewed";
	/**
	 * Prefetches map icons into Glide's cache and stores an id-to-icon map.
	 */
	public static final String ACTION_MAP_ICON = "service.action.map.icon";
	/**
	 * Sends a pre-education behaviour log built from ENTITY_ID, CATEGORY, BEHAVIOR_TYPE and
	 * DURATION.
	 */
	public static final String ACTION_PREEDU_LOG = "service.action.preedu.log";
	/**
	 * 启动app时所需要做的事情
	 */
	public static final String ACTION_WELCOME_START = "service.action.welcome.start";
	//上报极光推送registrationId
	public static final String ACTION_POST_JPUSH_ID = "service.action.post.jpush.id";

	public static final String EXTRA_AL_TYPE = "service.extra.al_type";
	public static final String EXTRA_AL_TITLE = "service.extra.al_title";
	public static final String EXTRA_AL_CONTENT = "service.extra.al_content";
	public static final String EXTRA_AL_ID = "service.extra.al_id";
	public static final String EXTRA_URL = "service.extra.url";
	private static final String REQUEST_STATE_KEY = "requeststate";
	/**
	 * Bundle key for the customer id passed to getCustomerInfo. It defaults to "0".
	 */
	public static final String EXTRA_COUST_ID = "coust_Id";
	public static final String EXTRA_PARK_ID = "park_Id";
	//拓展字段，钱包版本号比较
	public static final String EXTRA_WALLET_VERSION = "wallet_version";

	/**
	 * The shared handler, created on the first getInstance call.
	 */
	private static BackgroundServiceHandler instance;
	/**
	 * Private, so getInstance is the only way to obtain a handler. It captures the application
	 * instance at first use.
	 */
	private BackgroundServiceHandler(){
		app = ThemeParkApplication.getInstance();
	}

	/**
	 * The inner second null check stops two threads that both saw null from each constructing a
	 * handler.
	 */
	public static BackgroundServiceHandler getInstance(){
		if(instance == null){
			synchronized (BackgroundServiceHandler.class){
				if(instance == null){
					instance = new BackgroundServiceHandler();
				}
			}
		}
		return instance;
	}

	/**
	 * 解析本地assets文件夹下面的citypark.txt
	 */
	private void loadAllParkCityFromAsset(){
		// Reads the asset line by line and joins the lines with no separator, which keeps JSON
		// valid because whitespace between tokens is optional. The result is stored under the key
		// whose "0" default loadParkCityList checks, so this runs only while that cache is unset.
		try{
			StringBuilder stringBuilder = new StringBuilder();
			BufferedReader bf = null;
			InputStream is= app.getResources().getAssets().open("citypark.txt");
			InputStreamReader isr = new InputStreamReader(is, "UTF-8");
			bf = new BufferedReader(isr);
			String line;
			try {
				while ((line = bf.readLine()) != null) {
					stringBuilder.append(line);
				}
			} finally {
				bf.close();
			}
			//将所有城市公园的信息缓存
			String json = stringBuilder.toString();
			// Stored as a raw JSON string, the same form the network success path in
			// loadParkCityList writes. Readers therefore see one format whichever source filled
			// it.
			app.saveCacheData("cache_all_parkcity_list", json);
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts the unread total. This is the local public-message unread count, plus the server's
	 * count when a customer is logged in.
	 */
	private void reportUnreadMessage(){
		// The cached id is turned into a string and parsed. The default "0" means no customer is
		// logged in.
		String customerId = "" + app.getCacheData("login_id", "0");
		int custId = Integer.parseInt(customerId);
		// Counted from the local public-message cache up front, so both branches include it.
		int unreadCount = PublicMessageBean.getUnReadCount(PublicMessageBean.getMessageCache());

		// When logged out, only local public messages count and no request is made.
		if(custId == 0){
			postUnReadMessageBus(unreadCount);
		} else{
			//获取未读消息数量
			PushMessageApi pushMessageApi = app.getApiServiceComponent().getRetrofit().create(PushMessageApi.class);
			pushMessageApi.getUnViewedMessageCount()
					.compose(SchedulersCompat.<Object>applyIoSchedulers())
					.subscribe(new ResultSubscriber<Object>() {
						@Override
						public void onError(ErrorBean errorBean) {
							// A failed request still updates the badge, using the local count
							// alone.
							postUnReadMessageBus(unreadCount);
						}

						@Override
						public void onData(Object data) {

							// The server result is cast to int and added to the local count. For
							// example, 2 local plus 3 from the server posts 5.
							int count = unreadCount + (int) data;
							postUnReadMessageBus(count);
						}
					});
		}

	}

	/**
	 * 解析本地assets文件夹下面的cityParkArea.txt
	 */
	private void loadDefaultCityParkAreaAsset(){
		// Uses the same asset-reading loop as loadAllParkCityFromAsset. Here the JSON is parsed
		// into DefaultCityParkAreaListBean objects and saved as a typed list, which is the list
		// loadParkCityList checks for emptiness.
		try{
			StringBuilder stringBuilder = new StringBuilder();
			BufferedReader bf = null;
			InputStream is= app.getResources().getAssets().open("cityParkArea.txt");
			InputStreamReader isr = new InputStreamReader(is, "UTF-8");
			bf = new BufferedReader(isr);
			String line;
			try {
				while ((line = bf.readLine()) != null) {
					stringBuilder.append(line);
				}
			} finally {
				bf.close();
			}
			String json = stringBuilder.toString();
			ArrayList<DefaultCityParkAreaListBean> cityParkAreaListBeen = JsonUtils.parseList(json, DefaultCityParkAreaListBean.class);
			// Saved under the default_ key, separate from cache_parkcity_area_list written by
			// loadCityParkArea, so the network result does not replace this fallback.
			app.saveCacheTListData("default_cache_parkcity_area_list", cityParkAreaListBeen);
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Works in two stages. First, on an io thread, it unpacks the bundled wallet zip when needed.
	 * Then, on the main thread, it asks the wallet server for package details for the current
	 * version and hands the returned URL to unzipWallet.
	 */
	private void downloadWallet(final String dirPath, final String oldWalletVer){
		// This loader, built on dirPath, is used only for the local unzip. unzipWallet creates its
		// own loader for the remote package.
		final WalletPackageLoader walletPackageLoader = new WalletPackageLoader(dirPath);
		rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> subscriber) {
				//从本地获取钱包index文件的路径
				String iPath = app.getCacheData("wallet_index_file_path","") + "";
				File iFile = new File(iPath);
				int walletVer = (int) app.getCacheData("wallet_version", 0);
				// The bundled package is unpacked when no index file exists at the recorded path
				// or the cached version is below 10055. Otherwise this step is skipped.
				if(!iFile.exists() || walletVer < 10055){
					AssetCopier copier = null;
					try {
						// Copies the asset zip into dirPath, then extracts it into the _temp
						// subfolder. An IOException is printed and the chain continues to the
						// server check.
						copier = new AssetCopier(app, "fangtewallet.zip", dirPath);
						copier.copyAsset();
						walletPackageLoader.unzip(dirPath + File.separator + "fangtewallet.zip", dirPath + File.separator + "fangtewallet_temp");
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				// Emits one item so the server check in onNext runs whether or not the asset was
				// unpacked.
				subscriber.onNext("");
				subscriber.onCompleted();
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<String>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(String s) {
						//从接口获取钱包包的信息
						WelcomeApi welcomeApi = app.getApiServiceComponent().getFtWalletRetrofit().create(WelcomeApi.class);
						int currVersion;
						// Empty or "0" (the default from downloadWalletZip) means the caller gave
						// no version. In that case the cached wallet_version is used, falling back
						// to 10055 when nothing is cached. Otherwise the passed string is parsed
						// as an int.
						if(TextUtils.isEmpty(oldWalletVer) || "0".equals(oldWalletVer)){
							currVersion = (int) app.getCacheData("wallet_version", 10055);
						} else{
							currVersion = Integer.parseInt(oldWalletVer);
						}
						welcomeApi.getVersionsDetail(currVersion, 3)
								.compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
								.subscribe(new ResultSubscriber<Object>() {
									@Override
									public void onData(Object data) {

										WalletVersionsDetailBean walletVersionsBean = (WalletVersionsDetailBean) data;
										// Despite the variable name, this is the URL returned by
										// the server. It is passed to unzipWallet as the package
										// source.
										final String serverVer = walletVersionsBean.getUrl();
										unzipWallet(serverVer);
									}

									@Override
									public void onError(ErrorBean errorBean) {
										String errorMsg = errorBean.getErrMessage();
									}
								});
					}
				});

	}

	/**
	 * Seeds both city caches from assets on an io thread before the network fetch, so screens have
	 * data even when the request fails. The fetch result then replaces the all-park-city JSON.
	 */
	private void loadParkCityList(final Bundle data){
		rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> subscriber) {
				LogUtils.log("获取所有公园城市信息：" + Thread.currentThread().getName());
				//准备所有公园城市信息
				String json = (String) app.getCacheData("cache_all_parkcity_list", "0");
				List<DefaultCityParkAreaListBean> cityList = app.getCacheTListData("default_cache_parkcity_area_list", DefaultCityParkAreaListBean.class);
				if(TextUtils.equals(json, "0")){
					//说明本地缓存中没有所有公园城市的信息，那么就从本地assets中获取
					loadAllParkCityFromAsset();
				}

				// Checked separately from the JSON above, because the typed default list can be
				// missing even when the raw JSON exists.
				if (cityList == null || cityList.size() == 0) {
					loadDefaultCityParkAreaAsset();
				}
				subscriber.onNext("");
				subscriber.onCompleted();
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<String>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(String s) {

						LogUtils.log("请求所有公园城市信息：" + Thread.currentThread().getName());
						//从接口中取出所有公园城市信息
						final boolean toRefresh = data.getBoolean(REFRESH_EVENT_BUS, false);

						app.getApiServiceComponent().getRetrofit()
								.create(ParkApiService.class).fetchCityParks()
								.compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
								.subscribe(new CacheResultSubscriber<Object>() {
									@Override
									public void onData(Object data) {
										ResultPageBean<List<DefaultCityParkAreaListBean>> parkCityBeanList = (ResultPageBean<List<DefaultCityParkAreaListBean>>) data;
										List<DefaultCityParkAreaListBean> cityList = parkCityBeanList.getData();
										//将获取的数据缓存
										String cityListJson = JsonUtils.toJson2(cityList);

										// Overwrites the asset-seeded JSON with the server list.
										// Later calls skip the asset step because the key no
										// longer holds "0".
										app.saveCacheData("cache_all_parkcity_list", cityListJson);
										if (toRefresh) {
											EventBus.getDefault().post(new CityListBusBean());
										}
									}

									@Override
									public void onError(ErrorBean errorBean) {
										//需要通知界面时发送失败事件
										if (toRefresh) {
											LoadParkCityFailBusBean busBean = new LoadParkCityFailBusBean();
											busBean.errCode = errorBean.getErrCode();
											busBean.errMessage = errorBean.getErrMessage();
											EventBus.getDefault().post(busBean);
										}
									}
								});
					}
				});
	}

	/**
	 * Fetches park areas for one city code and replaces cache_parkcity_area_list. A failure leaves
	 * the previous cached list untouched.
	 */
	private void loadCityParkArea(final String cityCode){
		ParkApiService parkApiService = app.getApiServiceComponent().getRetrofit()
				.create(ParkApiService.class);
		parkApiService.fetchCityParkAreas(cityCode)
				.compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
				.subscribe(new CacheResultSubscriber<Object>() {
					@Override
					public void onData(Object data) {
						ResultPageBean<List<CityParksAreaListBean>> cityParkAreaResultPageBean = (ResultPageBean<List<CityParksAreaListBean>>) data;
						List<CityParksAreaListBean> cityParkAreaBeanList = cityParkAreaResultPageBean.getData();
						app.saveCacheTListData("cache_parkcity_area_list", cityParkAreaBeanList);
					}

					@Override
					public void onError(ErrorBean errorBean) {
					}
				});

	}

	/**
	 * Builds the wallet root under the app's private files directory. It forwards the bundle's
	 * version, or "0" when absent, which downloadWallet treats as "use the cached version".
	 */
	private void downloadWalletZip(Bundle bundle){
		String walletVersion = bundle.getString(EXTRA_WALLET_VERSION, "0");
		String rootPath = app.getFilesDir().getAbsolutePath() + File.separator + "fangte";

		downloadWallet(rootPath, walletVersion);
	}

	/**
	 * Prefetches each icon into Glide's disk cache, then stores a map from icon id to icon path in
	 * MapDataStore under key_map_icons.
	 */
	private void loadMapIcons(){
		MapApiService mapApiService = app.getApiServiceComponent().getRetrofit().create(MapApiService.class);
		mapApiService.getMapIconList()
				.compose(SchedulersCompat.applyIoNoMainSchedulers())
				.subscribe(new CacheResultSubscriber<Object>() {
					@Override
					public void onError(ErrorBean errorBean) {

					}

					@Override
					public void onData(Object data) {
						ResultPageBean<List<MapIconBean>> mapIconResultPageBean = (ResultPageBean<List<MapIconBean>>) data;
						List<MapIconBean> mapIconBeanList = mapIconResultPageBean.getData();
						SparseArray<String> icons = new SparseArray<>();
						// future.get blocks until each download finishes. Icons are therefore
						// fetched one after another, and the map is stored only after every
						// attempt has ended.
						for (MapIconBean mapIconBean : mapIconBeanList) {
							//先下载项目中需要显示的icon图标
							if(!TextUtils.isEmpty(mapIconBean.getIcon3X())){
								// Integer.MIN_VALUE for width and height is Glide's value for the
								// original size, so the file is cached unscaled.
								FutureTarget<File> future = Glide.with(app)
										.load(DensityUtils.getFullImageUrl(mapIconBean.getIcon3X()))
										.downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);

								try {
									future.get();
								} catch (InterruptedException e) {
									e.printStackTrace();
								} catch (ExecutionException e) {
									e.printStackTrace();
								}
							}
							// The id is added even when the icon path is empty or its download
							// failed. The map keeps one entry per bean, holding the raw path
							// rather than the full URL.
							icons.put(mapIconBean.getId(), mapIconBean.getIcon3X());
						}

						MapDataStore.getInstance().put("key_map_icons", icons);
					}
				});

	}

	/**
	 * On success, the server list replaces the cached wait areas. On failure, the bundled
	 * park_wait_area.txt is loaded only when the cache is empty, so existing server data is kept
	 * over the asset.
	 */
	private void loadParkWaitArea(){
		ParkApiService parkApiService = app.getApiServiceComponent().getRetrofit()
				.create(ParkApiService.class);
		parkApiService.fetchParkWaitTimeAreas()
				.compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
				.subscribe(new CacheResultSubscriber<Object>() {

					@Override
					public void onData(Object data) {
						ResultPageBean<List<CityParksAreaListBean>> parkWaitResultPageBean = (ResultPageBean<List<CityParksAreaListBean>>) data;
						List<CityParksAreaListBean> parkWaitList = parkWaitResultPageBean.getData();
						ParkWaitCache.getInstance().saveWaitList(parkWaitList);
					}

					@Override
					public void onError(ErrorBean errorBean) {
						List<CityParksAreaListBean> parkAreaBeen = ParkWaitCache.getInstance().getWaitList();
						if(parkAreaBeen == null || parkAreaBeen.isEmpty()){
							try{
								StringBuilder stringBuilder = new StringBuilder();
								BufferedReader bf = null;
								InputStream is= app.getResources().getAssets().open("park_wait_area.txt");
								InputStreamReader isr = new InputStreamReader(is, "UTF-8");
								bf = new BufferedReader(isr);
								String line;
								try {
									while ((line = bf.readLine()) != null) {
										stringBuilder.append(line);
									}
								} finally {
									bf.close();
								}
								String json = stringBuilder.toString();
								List<CityParksAreaListBean> parkWaitList = JsonUtils.parseList(json, CityParksAreaListBean.class);
								ParkWaitCache.getInstance().saveWaitList(parkWaitList);
							}catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				});

	}


	/**
	 * Requests settings for the current version code. The result goes through saveSystemConfig,
	 * which may chain into loadBaseInfo. Errors keep the previously cached values.
	 */
	private void loadSystemConfig(){
		WelcomeApi welcomeApi = app.getApiServiceComponent().getRetrofit().create(WelcomeApi.class);
		welcomeApi.getSystemSet(app.getVersionCode(), 1)
				.compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
				.subscribe(new CacheResultSubscriber<Object>() {
					@Override
					public void onData(Object data) {
						SystemConfigBean item = (SystemConfigBean) data;
						saveSystemConfig(item);
					}

					@Override
					public void onError(ErrorBean errorBean) {
					}
				});

	}
	/**
	 * Despite its name, this runs loader.download() on an io thread with the package URL and the
	 * wallet root. The emitted text and the completion are ignored.
	 */
	private void unzipWallet(final String walletPackagePath){
		final String rootPath = app.getFilesDir().getAbsolutePath() + File.separator + "fangte";
		final WalletPackageLoader loader = new WalletPackageLoader(walletPackagePath, rootPath);
		rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> subscriber) {
				loader.download();
				subscriber.onNext("加载完成");
				subscriber.onCompleted();
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<String>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(String s) {

					}
				});

	}

	/**
	 * Keeps a single ad video in the ad directory, named after the file id plus the URL's
	 * extension. A partly downloaded temp file is resumed with an HTTP Range header. When the
	 * write completes, the directory is replaced with the temp folder's contents.
	 */
	private void downloadAdvVideo(final String downFileUrl, final String sendFileId){
		File file = DensityUtils.getAdvVideoDir(app);
		File[] listFiles= file.listFiles();
		// Only the first listed file is compared, because the directory is refilled wholesale
		// after each download and holds one video.
		final String fileName = listFiles != null && listFiles.length > 0 ? listFiles[0].getName() : "";
		// For example, fileId "123" and a URL ending in ".mp4" give "123.mp4". This name is both
		// the skip check and the temp file name.
		final String fileRealName = sendFileId + downFileUrl.substring(downFileUrl.lastIndexOf("."));

		// The same video is already on disk, so no request is sent.
		if (fileRealName.equals(fileName)) {
			return;
		}

		final String affterDownDir = DensityUtils.getAdvVideoDir(app).getPath();
		final String tempPath = affterDownDir + "_temp";
		final WelcomeApi welcomeApi = app.getApiServiceComponent().getDownLoadRetrofit().create(WelcomeApi.class);

		// An array, so the value can be assigned inside the branch below. Only its first slot is
		// used.
		final long[] all_size = {0};
		//断点下载，先查看临时文件夹下面有没有这个文件
		String tempZipFileName = (String) app.getCacheData("adv_video_temp_Name", "");
		File saveTempFile = new File(tempPath + File.separator + tempZipFileName);
		LogUtils.log("下载临时文件夹下的文件路径：" + tempPath + File.separator + tempZipFileName);
		String range = "bytes=";
		// Resume case. For example, 400000 bytes on disk and a cached total of 1000000 give
		// "bytes=400000-1000000". A fresh start sends "bytes=0-", an open-ended range.
		if(saveTempFile.exists() && fileRealName.equals(tempZipFileName)){
			//设置从断点处开始下载
			range += saveTempFile.length();
			String rangeSize = "-" + (long) app.getCacheData("adv_video_all_size", 0L);
			range += rangeSize;
			all_size[0] = saveTempFile.length();
		} else{
			range += "0-";
		}
		// A final copy for the callback. A value of 0 marks a new download.
		final long downloadedLength = all_size[0];
		welcomeApi.downloadFile(range, downFileUrl)
				.subscribeOn(Schedulers.io())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(ResponseBody responseBody) {
						LogUtils.log("===onNext: " + Thread.currentThread().getName());
						try{
							long fileSize = responseBody.contentLength();
							final File tempDir = new File(tempPath);
							// Fresh download: clear any stale temp folder and remember the full
							// length for a later resume. On a resumed request the response length
							// covers only the remainder, so the stored total is kept.
							if(downloadedLength == 0){
								//如果downloadedLength==0说明一个新的任务
								FileUtils.deleteFile(tempDir);
								app.saveCacheData("adv_video_all_size", fileSize);
							}

							if(!tempDir.exists()){
								tempDir.mkdirs();
							}

							// The name is recorded before writing, so an interrupted write can be
							// found and resumed by the next call.
							app.saveCacheData("adv_video_temp_Name", fileRealName);
							FileUtils.writeResponseBody(fileRealName, responseBody, downloadedLength, tempPath);

							// The final directory is deleted and refilled from the temp folder, so
							// it ends up holding exactly the temp files. Resetting the saved total
							// to 0 afterwards marks that no download is in progress.
							FileUtils.deleteFile(new File(DensityUtils.getAdvVideoDir(app).getPath()));
							FileUtils.copyFolder(tempPath, DensityUtils.getAdvVideoDir(app).getPath());
							app.saveCacheData("adv_video_all_size", 0L);
							LogUtils.log(fileRealName + "文件下载执行完成");
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Entry point. A null intent or an unknown action does nothing. Most branches only start
	 * asynchronous requests and return at once; their results land in cache or on EventBus.
	 */
	public void handleIntent(Intent intent){
		if(intent != null){
			final String action = intent.getAction();
			LogUtils.log("backservice:" + action);
			// Several branches call methods on this bundle directly, so senders of those actions
			// must attach extras.
			final Bundle bundle = intent.getExtras();
			if(ACTION_CITY.equals(action)){
				loadParkCityList(bundle);
			}else if(ACTION_CITYPARK_AREA.equals(action)){
				String cityCode = bundle.getString(CITY_CODE, "0");
				loadCityParkArea(cityCode);
			}else if(ACTION_PARK_WAIT_AREA.equals(action)){
				loadParkWaitArea();
			} else if (ACTION_DOWNLOAD_ADV.equals(action)) {
				final String fileId = bundle.getString(ADV_VIDEO_FILE_ID, "");
				final String imgUrl = bundle.getString(ADV_IMG_URL, "");
				// Both downloads run inside one Observable on an io thread because future.get
				// blocks. The empty subscriber exists only to trigger the work.
				rx.Observable.create(new rx.Observable.OnSubscribe<String>() {
					@Override
					public void call(Subscriber<? super String> subscriber) {
						if (!TextUtils.isEmpty(fileId)) {
							// This only starts an asynchronous lookup. The video download
							// continues in its callback, possibly after this chain has finished.
							fetchAdvVideo(fileId);
						}

						if (!TextUtils.isEmpty(imgUrl)) {
							FutureTarget<File> future = Glide.with(app)
									.load(DensityUtils.getFullImageUrl(imgUrl))
									.downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);

							try {
								future.get();
							} catch (InterruptedException e) {
								e.printStackTrace();
							} catch (ExecutionException e) {
								e.printStackTrace();
							}
						}
						subscriber.onNext("");
						subscriber.onCompleted();
					}
				}).subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Subscriber<String>() {
							@Override
							public void onCompleted() {

							}

							@Override
							public void onError(Throwable e) {

							}

							@Override
							public void onNext(String s) {

							}
						});

			} else if(ACTION_SYSTEM_CONFIG.equals(action)){
				loadSystemConfig();
			} else if(ACTION_DATA_EXCEPTION.equals(action)){
				// The JSON body carries the cached customer id parsed as an int ("0" when logged
				// out), the version code and the controller name. The response is ignored.
				String controller = bundle.getString("controller");
				String exceptionMsg = bundle.getString("message");
				String customerId = app.getCacheData("login_id", "0") + "";
				int versionCode = app.getVersionCode();
				WelcomeApi welcomeApi = app.getApiServiceComponent().getRetrofit()
						.create(WelcomeApi.class);
				JsonObject jsonObject = new JsonObject();
				jsonObject.addProperty("customerId", Integer.parseInt(customerId));
				jsonObject.addProperty("versionCode", versionCode);
				jsonObject.addProperty("controller", controller);
				jsonObject.addProperty("ClientEnum", 1);

				RequestBody body = null;
				body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

				welcomeApi.getAppIllegalMd5(body)
						.compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
						.subscribe(new ResultSubscriber<Object>() {
							@Override
							public void onData(Object data) {

							}

							@Override
							public void onError(ErrorBean errorBean) {

							}
						});
			} else if(ACTION_UNREAD_MESSAGE.equals(action)){
				//报告未读消息
				reportUnreadMessage();
			} else if(ACTION_SET_MESSAGE_VIEWED.equals(action)){
				String messageId = bundle.getString("messageId");
				String batchNo = bundle.getString("batchNo");

				// At least one id is required. When both are present, batchNo wins and the
				// personal-activity endpoint is used.
				if (!TextUtils.isEmpty(messageId) || !TextUtils.isEmpty(batchNo)) {
					PushMessageApi messageApi = app.getApiServiceComponent().getRetrofit()
							.create(PushMessageApi.class);
					rx.Observable<ResultBean<Object>> messageViewedObservable;
					JsonObject jsonObject = new JsonObject();
					RequestBody body;
					if (!TextUtils.isEmpty(batchNo)) {
						jsonObject.addProperty("batchNo", batchNo);
						body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
						messageViewedObservable = messageApi.setPersonalActivityMessageViewed(body);
					} else {
						jsonObject.addProperty("messageId", messageId);
						body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
						messageViewedObservable = messageApi.setMessageViewed(body);
					}
					messageViewedObservable.compose(SchedulersCompat.<Object>applyIoSchedulers())
							.subscribeOn(AndroidSchedulers.mainThread())
							.subscribe(new ResultSubscriber<Object>() {
								@Override
								public void onData(Object data) {
								}

								@Override
								public void onError(ErrorBean errorBean) {

								}
							});
				}
			} else if (ACTION_SET_ACTIVE_TMESSAGE_VIEWED.equals(action)) {
				final String messageId = bundle.getString("messageId");
				PushMessageApi messageApi = app.getApiServiceComponent().getRetrofit()
						.create(PushMessageApi.class);
				// Skips the request for a message already recorded as posted. On success,
				// markMessageViewed sets the posted flag this check reads.
				if (PublicMessageBean.isMessagePosted(messageId)) {
					return;
				}
				JsonObject jsonObject = new JsonObject();
				RequestBody body = null;
				jsonObject.addProperty("messageId", messageId);
				body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

				messageApi.setActivityMessageViewed(body)
						.compose(SchedulersCompat.<Object>applyIoSchedulers())
						.subscribeOn(AndroidSchedulers.mainThread())
						.subscribe(new ResultSubscriber<Object>() {
							@Override
							public void onData(Object data) {
								// 设置消息已读
								markMessageViewed(messageId);
							}

							@Override
							public void onError(ErrorBean errorBean) {

							}
						});
			} else if(ACTION_PERSONINFO.equals(action)){
				String coust_id = bundle.getString(EXTRA_COUST_ID, "0");
				PersonApi personApi = app.getApiServiceComponent().getRetrofit()
						.create(PersonApi.class);
				personApi.getCustomerInfo(coust_id)
						.compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
						.subscribe(new ResultSubscriber<Object>() {
							@Override
							public void onData(Object data) {
								CustomerInfoBean customerInfoBean = (CustomerInfoBean) data;
								// Copies profile fields into the cache keys other screens read.
								// phoneAreaCode is written twice, both times with the same value.
								app.saveCacheData("user_id", customerInfoBean.getUserId() + "");
								app.saveCacheData("personName", customerInfoBean.getTrueName());
								app.saveCacheData("login_img", customerInfoBean.getCustIcon());
								app.saveCacheData("carNum", customerInfoBean.getCarNumber());
								app.saveCacheData("IdCardCheckStatus", customerInfoBean.isIdCardCheckStatus());
								app.saveCacheData("idCardType", customerInfoBean.getIdCardType());
								app.saveCacheData("phoneAreaCode", customerInfoBean.getPhoneAreaCode());
								app.saveCacheData("currentLevel", customerInfoBean.getCurrentLevel());
								app.saveCacheData("currentLevelName", customerInfoBean.getCurrentLevelName());
								app.saveCacheData("currentLevelSmallPic", customerInfoBean.getSmallPic());
								app.saveCacheData("personId", customerInfoBean.getPId());
								app.saveCacheData("email", customerInfoBean.getEMail());
								app.saveCacheData("usertype", customerInfoBean.isNew());

								app.saveCacheTListData("third_bind_info", customerInfoBean.getThirdBindInfo());

								//从客户信息获取绑定的手机信息
								app.saveCacheData("login_phone", customerInfoBean.getPhone());
								app.saveCacheData("phoneAreaCode", customerInfoBean.getPhoneAreaCode());

								//通知绑定状态和会员信息刷新
								EventBus.getDefault().post(new ThirdBindStatusBusBean());
								EventBus.getDefault().post(new BindSuccessBusBean());
								EventBus.getDefault().post(new RefreshMemberEventBusBean());
							}

							@Override
							public void onError(ErrorBean errorBean) {

								// Error code -2 clears the whole app cache. Other errors leave the
								// cached profile as it is.
								if (errorBean.getErrCode() == -2) {
									app.cleanCache();
								}
							}
						});
			} else if(ACTION_LOGIN_INSERT_INVITATION.equals(action)){
				// shareId comes from the deep-link parameters held by JMLinkAPI. Without it there
				// is no invitation to report and nothing is sent.
				String shareId = JMLinkAPI.getInstance().getParam("u_id");
				LogUtils.log("登录获取无码数据：" + shareId);
				if (TextUtils.isEmpty(shareId)) {
					return;
				}
				String sourceType = JMLinkAPI.getInstance().getParam("sourceType");
				final String udid = DensityUtils.getUdid(app);
				// Cast to String and sent as a string custId, unlike the integer customerId in the
				// data-exception report.
				final String customerId = (String) app.getCacheData("login_id", "0");

				HomeApi homeApi = app.getApiServiceComponent().getRetrofit()
						.create(HomeApi.class);
				JsonObject jsonObject = new JsonObject();
				jsonObject.addProperty("udid", udid);
				jsonObject.addProperty("shareId", shareId);
				jsonObject.addProperty("custId", customerId);
				jsonObject.addProperty("sourceType", sourceType);
				RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
						jsonObject.toString());

				homeApi.insertInvitationRegisterRecord(body)
						.compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
						.subscribe(new ResultSubscriber<Object>() {
							@Override
							public void onData(Object data) {

							}

							@Override
							public void onError(ErrorBean errorBean) {

							}
						});
			} else if(ACTION_DOWNLOAD_WALLET_ZIP.equals(action)){
				downloadWalletZip(bundle);
			} else if(ACTION_MAP_ICON.equals(action)){
				loadMapIcons();
			} else if(ACTION_PREEDU_LOG.equals(action)){

				// This is the only branch that checks for a null bundle. Missing int keys read as
				// 0, and a missing duration reads as 0.
				if (bundle == null) {
					return;
				}
				int entityId = bundle.getInt(ENTITY_ID);
				int category = bundle.getInt(CATEGORY);
				int behaviorType = bundle.getInt(BEHAVIOR_TYPE);
				long duration = bundle.getLong(DURATION);

				JsonObject jsonObject = new JsonObject();
				jsonObject.addProperty("entityId", entityId);
				jsonObject.addProperty("category", category);
				jsonObject.addProperty("behaviorType", behaviorType);
				// The duration field is included only for behavior type 2; other types send three
				// fields.
				if (behaviorType == 2) {
					jsonObject.addProperty("duration", duration);
				}
				RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
						jsonObject.toString());

				PreEduApi homeApi = app.getApiServiceComponent().getRetrofit()
						.create(PreEduApi.class);

				homeApi.addBehaviorLog(body)
						.compose(SchedulersCompat.<ResultBean<Object>>applyIoNoMainSchedulers())
						.subscribe(new ResultSubscriber<ResultBean<Object>>() {
							@Override
							public void onData(ResultBean<Object> data) {

							}

							@Override
							public void onError(ErrorBean errorBean) {

							}
						});
			} else if (ACTION_WELCOME_START.equals(action)) {
				// Config starts first because it may chain base info, followed by wallet, city
				// list and map icons. Each starts its own asynchronous chain, so they can finish
				// in any order. Two of them read the bundle.
				loadSystemConfig();
				downloadWalletZip(bundle);
				loadParkCityList(bundle);
				loadMapIcons();
			} else if (ACTION_POST_JPUSH_ID.equals(action)) {
				String registrationId = (String) app.getCacheData("registration_id", "");
				boolean isPostedWhenLogin = (boolean) app.getCacheData("post_jpush_id_login", false);
				// Sent only when a registration id exists and has not been reported yet. The flag
				// is set only on success, so a failed post is retried on the next intent.
				if (!TextUtils.isEmpty(registrationId) && !isPostedWhenLogin) {
					LogUtils.log("告诉后台registrationId：" + registrationId);
					HomeApi homeApi = app.getApiServiceComponent().getRetrofit()
							.create(HomeApi.class);
					// Empty-string fallbacks keep null values out of the JSON body.
					String terminalType = TextUtils.isEmpty(DeviceUtils.getModel()) ? "" : DeviceUtils.getModel();
					String imeiCode = TextUtils.isEmpty(DeviceUtils.getDeviceId()) ? "" : DeviceUtils.getDeviceId();
					String networkType = NetworkUtils.getNetworkType();
					String location = (String) app.getCacheData("location_address", "");

					JsonObject jsonObject = new JsonObject();
					jsonObject.addProperty("terminalType", terminalType);
					jsonObject.addProperty("imei", imeiCode);
					jsonObject.addProperty("networkType", networkType);
					jsonObject.addProperty("registration_id", registrationId);
					jsonObject.addProperty("location", location);

					RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
							jsonObject.toString());

					homeApi.registerJpushIdAfterLaunchApp(body)
							.compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
							.subscribe(new ResultSubscriber<Object>() {

								@Override
								public void onData(Object data) {
									app.saveCacheData("post_jpush_id_login", true);
								}

								@Override
								public void onError(ErrorBean errorBean) {

								}
							});
				}
			}
		}
	}


	/**
	 * Copies each config field into its own cache key. Interval values have "" appended and are
	 * stored as strings, while the others keep their type, so readers must request the matching
	 * type.
	 */
	private void saveSystemConfig(SystemConfigBean item){
		// 是否开启轨迹
		app.saveCacheData("is_open_point", item.isOpenTrajectory());
		app.saveCacheData("position_time", item.getPositioningTime() + "");// 实时定位间隔
		app.saveCacheData("upload_points", item.getUploadPoints());// 上报次数
		app.saveCacheData("update_time", item.getTimeInterval() + "");//定位间隔
		app.saveCacheData("map_distance", item.getMapDistance()); //地图显示范围缩放比例
		// A null rule list is stored as an empty string rather than skipped, which clears any
		// earlier rules.
		app.saveCacheData("h5TurnToUrls", item.getAppScanRule() != null ? JsonUtils.toJson2(item.getAppScanRule()) : "");// h5url拦截规则
		app.saveCacheData("qr_code_url", item.getQrcodeUrlPrefix());//二维码前缀
		app.saveCacheData("mutone_authorization_url", item.getMutoneAuthorizationUrl());
		app.saveCacheData("staff_link_url", item.getStaffLink());
		app.saveCacheData("yearcard_renew_link", item.getYearCardRenewLink());
		app.saveCacheData("my_card_ticket_link", item.getMyCardTicketUrl());
		app.saveCacheData("free_booking_url", item.getFreeProjectBookingUrl());
		app.saveCacheData("qualifycaiton_url", item.getQualificationUrl());
		app.saveCacheData("online_service_url", item.getOnlineServiceUrl());
		app.saveCacheData("year_card_url", item.getBuyYearCardUrl());
		app.saveCacheData("queue_url", item.getQueueUrl());
		//保存搜索列表
		List<SystemConfigBean.SearchListEntity> searchList = item.getSearchList();
		// An empty search list leaves the previously cached one in place. getSearchList is used
		// without a null check, so it must return a list.
		if (searchList.size() > 0) {
			String dataStr = JsonUtils.toJson2(searchList);
			app.saveCacheData("com.system.searchlist", dataStr);
		}

		// Base info is refetched when the server version exceeds the cached one or the country
		// list file is missing. For example, cached 3 and server 4 trigger a reload, while cached
		// 4 and server 4 with the file present do not.
		int baseInfoVersion = (int) app.getCacheData("base_info_version", 0);
		if (item.getBaseInfoVersion() > baseInfoVersion || !BaseInfoCache.hasCountryListFile(app)) {
			loadBaseInfo();
		}
	}

	/**
	 * Fetches base info and hands it to BaseInfoCache.saveBaseInfo. Errors are ignored, so the
	 * next config load checks again.
	 */
	private void loadBaseInfo(){
		WelcomeApi welcomeApi = app.getApiServiceComponent().getRetrofit()
				.create(WelcomeApi.class);
		welcomeApi.getBaseInfo()
				.compose(SchedulersCompat.<Object>applyIoNoMainSchedulers())
				.subscribe(new ResultSubscriber<Object>() {
					@Override
					public void onData(Object data) {
						BaseInfoBean baseInfoBean = (BaseInfoBean) data;

						BaseInfoCache.saveBaseInfo(app, baseInfoBean);
					}

					@Override
					public void onError(ErrorBean errorBean) {

					}
				});
	}

	/**
	 * 向UI发送未读消息数量
	 *
	 * @param num 未读消息数量
	 */
	private void postUnReadMessageBus(int num) {
		MessageUnReadBusBean busBean = new MessageUnReadBusBean(num);
		EventBus.getDefault().post(busBean);
	}

	/**
	 * Flags the first cached message whose id matches as viewed and posted, then saves the whole
	 * list back. If none matches, the list is saved unchanged.
	 */
	private void markMessageViewed(String messageId) {
		List<PublicMessageBean> messageBeanList = PublicMessageBean.getMessageCache();
		for (PublicMessageBean bean : messageBeanList) {
			if (bean.getMessageId().equals(messageId)) {
				bean.setHasViewed(true);
				bean.setPostRead(true);
				break;
			}
		}
		PublicMessageBean.saveData(messageBeanList);
	}

	//拉取广告片
	private void fetchAdvVideo(String fileId) {
		// Looks up playback info for the file id. On success, the last stream supplies the
		// download URL; a failure is ignored and no download starts.
		FtVodPlayerManger.getPlayerModel(1400274890, fileId, new SuperVodInfoLoaderV3.OnVodInfoLoadListener() {
			@Override
			public void onSuccess(SuperPlayerModelWrapper superPlayerModelWrapper) {

				PlayInfoResponseParser responseParser = superPlayerModelWrapper.playInfoResponseParser;
				if (responseParser != null){
					List<TCPlayInfoStream> list = responseParser.getStreamList();
					if (list != null && list.size() > 0){
						// The last entry is taken. With three streams, index 2 is used.
						String downFileUrl = list.get(list.size() - 1).getUrl();
						if (!TextUtils.isEmpty(downFileUrl)) {
							//查看本地有没有相应的文件
							downloadAdvVideo(downFileUrl, fileId);
						}
					}
				}
			}

			@Override
			public void onFail(int code, String msg) {
			}
		});
	}


}
