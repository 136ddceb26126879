/*
 * Application class that sets up the app's process-wide state. In onCreate it stores itself for
 * the static getInstance and, only in the main process, initialises the dialog queue, preference
 * storage, map, push, analytics, web view, customer service and crash SDKs, screen size and the
 * Dagger API component. The cache helpers all route through SharedPreferencesUtils, mostly with an
 * empty first key, and the field they use is assigned only in that main-process branch. Screen
 * size and version info are loaded lazily, with 0 or null as the "not yet loaded" marker. Reminder
 * alarms are scheduled with AlarmManager and delivered to BackService.
 */
package com.cyrotec.ftthemepark.base.app;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.cyrotec.ftthemepark.base.api.ApiServiceComponent;
import com.cyrotec.ftthemepark.base.api.ApiServiceModule;
import com.cyrotec.ftthemepark.base.api.DaggerApiServiceComponent;
import com.cyrotec.ftthemepark.http.HttpManager;
import com.cyrotec.ftthemepark.service.BackService;
import com.cyrotec.ftthemepark.service.BackgroundServiceHandler;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.DialogQueue;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.NetworkUtils;
import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;
import com.m7.imkfsdk.b_2;
import com.tencent.bugly.Bugly;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeParkApplication extends MultiDexApplication {

	/**
	 * Assigned only in the main process; elsewhere it stays null.
	 */
	private static DialogQueue dialogQueue;

    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static ThemeParkApplication mApplication;

	private SharedPreferencesUtils mSharedPreferencesUtils;

	private ApiServiceComponent mApiServiceComponent;
	
	/**
	 * A value of 0 means "not measured yet", and getWidth/getHeight re-measure in that case.
	 */
	private int width = 0;

	private int height = 0;

	private int versionCode;

	private String versionName;

    /**
     * Reset to true on each process start by onCreate; only setFirst changes it afterwards.
     */
    private boolean isFirst;

    /**
     * isLoginLast and getActivity read this map by entry count and by key.
     */
    private HashMap<String,AppCompatActivity> mActivityHashMap = new HashMap<>();

	private String jmlink_Url = "";

	/**
	 * Reused across startBackService calls. Because putExtras merges, extras from earlier calls
	 * stay on the intent unless a later bundle overwrites the same key.
	 */
	private Intent backIntent = null;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		// Runs in attachBaseContext, which the framework calls before onCreate, so density setup
		// is in place before any SDK or activity starts.
		DensityUtils.init();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		isFirst = true;
        mApplication = this;

		String processName = getCurrentProcessName();
		LogUtils.log("ThemeParkApplication初始化开始processName："+ processName);
		// Application.onCreate runs in every process of the app, so the setup below is limited to
		// the process whose name equals the package name. Other processes get no SDKs, no
		// preferences and no API component.
		if (!TextUtils.isEmpty(processName) && processName.equals(getPackageName()))
		{
			dialogQueue = DialogQueue.getInstance();
            mSharedPreferencesUtils = SharedPreferencesUtils.getInstance(this);

			SDKInitializer.initialize(getApplicationContext());
			// Baidu map coordinates are set to GCJ02 right after the SDK starts and before any map
			// is used.
			SDKInitializer.setCoordType(CoordType.GCJ02);

			initJiguang();
			configUmeng();
			initX5WebView();
			initOnlineService();

			// 初始化debug
			initDebug();

			initProperty();

			// Both base URLs pass through serverUrl, so the ftthemepark.server system property can
			// redirect the app and payment endpoints together.
			mApiServiceComponent = DaggerApiServiceComponent.builder()
					.appModule(new AppModule(getApplicationContext()))
					.apiServiceModule(
							new ApiServiceModule(serverUrl("https://app.example/"),serverUrl("https://pay.example/api/")))
					.build();
		}
	}

	private void configUmeng()
	{
		UMConfigure.init(this, "", null, UMConfigure.DEVICE_TYPE_PHONE, null);
		UMConfigure.setLogEnabled(false);
	}

	/**
	 * 获取当前进程名字
	 */
	private String getCurrentProcessName() {
		int pid = android.os.Process.myPid();
		String processName = getPackageName();
		ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		// If no running process matches this pid, the package name set above is returned, and the
		// caller then treats this as the main process.
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				processName = appProcess.processName;
			}
		}
		return processName;
	}

	private void initX5WebView(){
		QbSdk.initX5Environment(getApplicationContext(), null);
	}

	private void initOnlineService()
	{
		b_2.a(this,"");
	}

	private void initDebug()
	{
		ButterKnife.setDebug(false);
		Bugly.init(getApplicationContext(), "", false);
	}

	private void initJiguang()
	{
		JPushInterface.init(getApplicationContext());
		LogUtils.log(""+MiPushClient.getRegId(getApplicationContext()));
		JVerificationInterface.init(getApplicationContext());
		JMLinkAPI.getInstance().init(getApplicationContext());
	}

	private void initProperty() {
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// getRealMetrics reports the full display size, without subtracting system bars.
		display.getRealMetrics(dm);
		width = dm.widthPixels;
		height = dm.heightPixels;

	}

	/**
	 * 服务器地址：设置了系统属性 ftthemepark.server（如 http://127.0.0.1:8080）时，
	 * 用它替换 url 开头的 scheme://host[:port]，否则原样返回
	 */
	public static String serverUrl(String url) {
		String server = System.getProperty("ftthemepark.server");
		if (TextUtils.isEmpty(server) || url == null) {
			return url;
		}
		java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*").matcher(url);
		if (!matcher.find()) {
			return url;
		}
		if (server.endsWith("/")) {
			server = server.substring(0, server.length() - 1);
		}
		return server + url.substring(matcher.end());
	}

	public static ThemeParkApplication getInstance() {
		return mApplication;
	}

	@Override
	public void onTerminate() {
		// 程序终止的时候执行
		super.onTerminate();
	}
	
	@Override
	public void onLowMemory() {
		// 低内存的时候执行
		super.onLowMemory();
	}

	public static DialogQueue getDialogQueue() {
		return (dialogQueue != null) ? dialogQueue : null;
	}

	public boolean isLoginLast(){
		// True only when exactly one activity is registered in the map.
		return mActivityHashMap.size()==1;
	}

	public AppCompatActivity getActivity(String key){
		if (!mActivityHashMap.isEmpty()){
			return mActivityHashMap.get(key);
		}else {
			return null;
		}
	}

	/**
	 * Public cache helpers use "" as the first key; the private three-argument overloads below
	 * pass it on to SharedPreferencesUtils.
	 */
	public Object getCacheData(final String key, Object dev)
	{
		return getCacheData("",key,dev);
	}

	public <T> List<T> getCacheTListData(String key, Class<T> clazz)
	{
		return mSharedPreferencesUtils.getTListData("",key,clazz);
	}

	public void saveCacheStringListData(String key, List<String> datas)
	{
		mSharedPreferencesUtils.saveStringListData("",key,datas);

	}

	public List<String> getCacheStringListData(String key)
	{
		return mSharedPreferencesUtils.getStringListData("",key);
	}

	public <T> void saveCacheTListData(String key, List<T> datas)
	{
		mSharedPreferencesUtils.saveTListData("",key,datas);

	}

	public void saveTreeMapData(String key, Map<String,String> datas)
	{
		mSharedPreferencesUtils.saveTreeMapData("",key,datas);

	}

	public Map<String,String> getTreeMapData(String key)
	{
		return mSharedPreferencesUtils.getTreeMapData("",key);
	}

	public void saveMapData(String key, Map<String,String> datas)
	{
		mSharedPreferencesUtils.saveMapData("",key,datas);

	}

	public Map<String,String> getMapData(String key)
	{
		return mSharedPreferencesUtils.getMapData("",key);
	}

	public void saveCacheData(String key, Object dev)
	{
		saveCacheData("",key,dev);
	}

	public void saveCacheListData(String key, List<Map<String, String>> dev)
	{
		saveCacheListData("",key,dev);
	}

	public List<Map<String, String>> getCacheListData(final String key)
	{
		return getCacheListData("",key);
	}


	private void saveCacheData(String key1, String key2, Object dev)
	{
		mSharedPreferencesUtils.saveData(key1,key2,dev);
	}

	private void saveCacheListData(String key1, String key2, List<Map<String, String>> dev)
	{
		mSharedPreferencesUtils.saveListData(key1,key2,dev);
	}

	private Object getCacheData(String key1, final String key2, Object dev)
	{
		return mSharedPreferencesUtils.getData(key1,key2,dev);
	}

	private List<Map<String, String>> getCacheListData(String key1,final String key2)
	{
		return mSharedPreferencesUtils.getListData(key1,key2);
	}

	public void removeCacheData(String key)
	{
		// Unlike the other helpers, this passes only the key, with no empty first key.
		mSharedPreferencesUtils.removeData(key);
	}

	public void removeListData(String key)
	{
		mSharedPreferencesUtils.removeListData("",key);
	}

	public boolean isFirst() {
		return isFirst;
	}

	public void setFirst(boolean first) {
		isFirst = first;
	}

	public ApiServiceComponent getApiServiceComponent()
	{
		return mApiServiceComponent;
	}

	public boolean isContented()
	{
		return NetworkUtils.isConnected(getApplicationContext());
	}

	public void startBackService(String action, Bundle bundle)
    {
        // The intent is created once and then only has its action and extras updated.
        // BackgroundServiceHandler receives it directly rather than through startService.
        if(backIntent == null){
            LogUtils.log("创建BackService");
            backIntent = new Intent(this,BackService.class);
        }
        backIntent.setAction(action);
        if (bundle != null)
        {
            backIntent.putExtras(bundle);
        }
        BackgroundServiceHandler.getInstance().handleIntent(backIntent);
    }

	/**
	 * 获取网络IP
	 */
	public String getNetWorkIp()
	{
		// On Wi-Fi the Wi-Fi address is used; on any other connection, NetworkUtils.getIpAddress
		// is used.
		boolean isNetworkIP = NetworkUtils.isWifi(getApplicationContext());
		String ip;
		if (isNetworkIP) {
			ip = NetworkUtils.getWifiIpAddress(getApplicationContext());
		} else {
			ip = NetworkUtils.getIpAddress();
		}
		return ip;
	}

	public int getWidth()
	{
		// Lazily measures the screen if onCreate did not, for example in a non-main process.
		if (width == 0)
		{
			initProperty();
		}
		return width;
	}

	public int getHeight()
	{
		if (height == 0)
		{
			initProperty();
		}
		return height;
	}

	// 获取APP版本号
	public int getVersionCode()
	{
		// 0 triggers a package lookup. If the lookup fails, versionCode stays 0, so the next call
		// tries again.
		if (versionCode == 0)
		{
			getAppVersionName(this);
		}
		return versionCode;
	}

	// 获取APP版本名字
	public String getAppVersion()
	{
		if (versionName == null)
		{
			getAppVersionName(this);
		}
		return versionName;
	}

	// 获取APP版本名字
	public void getAppVersionName(Context context)
	{
		// Set to "" first, so a failed lookup still leaves it non-null and getAppVersion does not
		// retry.
		versionName = "";
		try
		{
			// ---get the package info---
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
			versionCode = pi.versionCode;
			versionName = pi.versionName;
			if (versionName == null || versionName.length() <= 0)
			{
				return;
			}
		}
		catch (Exception e)
		{

		}
	}

	public String getJmlink_Url()
	{
		return jmlink_Url;
	}

	public void setJmlink_Url(String jmlink_Url)
	{
		this.jmlink_Url = jmlink_Url;
	}

	public void cleanCache()
    {
        // Login fields are reset to "0", which is the value isLogin treats as "logged out"; other
        // user fields are cleared to empty strings.
        saveCacheData("login_img", "0");
        saveCacheData("login_id", "0");
		saveCacheData("user_id","0");
		saveCacheData("login_phone","0");
		saveCacheData("login_token","");
        saveCacheData("currentLevel",0);
        saveCacheData("uid","0");
        saveCacheData("flags","0");
		saveCacheData("personId","");
		saveCacheData("personName","");
		saveCacheData("email","");
		saveCacheData("","");
		saveCacheData("survey_h5_url","");
		// 清空第三方绑定信息
		saveCacheTListData("third_bind_info", new ArrayList<>());
		saveCacheData(AppConstants.CACHE_KEY_USER_EXTRA_FIRST, "");
		saveCacheData(AppConstants.CACHE_KEY_USER_EXTRA_SECOND, "");
		saveCacheData(AppConstants.CACHE_KEY_USER_EXTRA_THIRD, "");
		saveCacheData(AppConstants.CACHE_KEY_USER_EXTRA_FOURTH, "");
    }

	public HttpManager getProControlData()
	{
		return HttpManager.getInstance();
	}

	public boolean isLogin()
	{
		// Concatenating with "" turns the stored value into a String. The user counts as logged in
		// only when both login_id and login_phone differ from "0", so after cleanCache this
		// returns false.
		String userId = "" + getCacheData("login_id", "0");
		String phone = "" + getCacheData("login_phone", "0");
		return !"0".equals(userId) && !"0".equals(phone);
	}

	/**
	 * Has BackService show the reminder alarmId today at time ("HH:mm"), minutesBefore earlier.
	 */
	public void startAlarmListener(int alarmId, int type, int requestCode, String title, String content, String time, int minutesBefore)
	{
		// Example: time "09:30" with minutesBefore 15 schedules today at 09:15:00.000. If that
		// moment has already passed, AlarmManager delivers the alarm right away.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, Integer.valueOf(time.split(":")[0]));
		calendar.set(Calendar.MINUTE, Integer.valueOf(time.split(":")[1]));
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		calendar.add(Calendar.MINUTE, -minutesBefore);
		Intent intent = new Intent(this, BackService.class).setAction(BackService.ACTION_PJ_APPOINTMENT);
		intent.putExtra(BackService.EXTRA_AL_ID, alarmId);
		intent.putExtra(BackService.EXTRA_AL_TYPE, type);
		intent.putExtra(BackService.EXTRA_AL_TITLE, title);
		intent.putExtra(BackService.EXTRA_AL_CONTENT, content);
		intent.putExtra(BackService.EXTRA_AL_TIME, time);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// The requestCode identifies the PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of
		// an existing alarm with the same requestCode and action, and cancelAlarmListener must use
		// that same requestCode.
		alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), PendingIntent.getService(this, requestCode, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
	}

	/**
	 * Drops the reminder that startAlarmListener scheduled and has BackService remove it if shown.
	 */
	public void cancelAlarmListener(int alarmId, int requestCode)
	{
		Intent intent = new Intent(this, BackService.class).setAction(BackService.ACTION_PJ_APPOINTMENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// PendingIntent matching ignores extras, so this bare intent, with the same action,
		// component and requestCode, finds the alarm scheduled earlier.
		alarmManager.cancel(PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		// After the alarm is cancelled, BackService is started with ACTION_CANCEL and the alarm
		// id, so it can remove a reminder that has already been shown.
		startService(new Intent(this, BackService.class).setAction(BackService.ACTION_CANCEL).putExtra(BackService.EXTRA_AL_ID, alarmId));
	}

}
