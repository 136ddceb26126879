/*
 * Startup screen: it starts a one-shot AMap location request and fetches the advertisement list in
 * parallel, then after a delay opens either the advert screen or the main screen. The location
 * callback and the advert callback both write into shared fields (city, city code, success flag,
 * picture URL, display time). The single MSG_TO_ADVERT message reads those fields only when it
 * fires, so whatever has arrived by then is what gets passed on. Each scheduling path first
 * removes any pending MSG_TO_ADVERT, so only one navigation is queued at a time.
 */
package com.cyrotec.ftthemepark.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.LocationSource;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolAppCompatActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.linfp.okhttp_manager_library.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页
 * 启动自动定位
 */
public class QiDongActivity extends BaseNoToolAppCompatActivity implements AMapLocationListener, LocationSource{

    @BindView(R.id.iv_background)
    ImageView iv;
    /**
     * Stays null unless the advert response has a non-empty list; when the message fires, null
     * routes to MainActivity instead of AdvertActivity.
     */
    String picUrl;
    /**
     * Display time taken from the response's adPageTime; only set together with picUrl.
     */
    int delayTime;

    //定位的城市信息
    String locationCity = "";
    boolean isLocationSuccess = false;
    /**
     * Starts as "0" but any location callback overwrites it: the city code on success, or "" on a
     * failure code.
     */
    String locationCityCode = "0";
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    private OnLocationChangedListener mListener = null;
    private boolean isFirstLoc = true;

    private static final int MSG_TO_ADVERT = 1;

    /**
     * Runs on the main thread; both branches start the next screen and finish this one, so the
     * startup screen appears only once.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case MSG_TO_ADVERT:
                    // A non-null picUrl means the advert request succeeded with at least one
                    // entry, so the advert extras are added as well as the location ones.
                    if(picUrl != null){
                        Intent intent = new Intent(QiDongActivity.this,AdvertActivity.class);
                        intent.putExtra("picUrl",picUrl);
                        intent.putExtra("delayTime",delayTime);
                        intent.putExtra("locationCity",locationCity);
                        intent.putExtra("locationCityCode",locationCityCode);
                        intent.putExtra("isLocationSuccess",isLocationSuccess);
                        startActivity(intent);
                        finish();
                    }else{
                        Intent intent = new Intent(QiDongActivity.this,MainActivity.class);
                        intent.putExtra("locationCity",locationCity);
                        intent.putExtra("locationCityCode",locationCityCode);
                        intent.putExtra("isLocationSuccess",isLocationSuccess);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    } ;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_qidong;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // When offline, neither location nor adverts are requested, so after one second the
        // message fires with picUrl null and the defaults, and MainActivity opens.
        if(mFTThemeParkApplication.isContented()) {
            //启动定位
            location();
            //得到广告图片
            getAdvertPics();
        }else{
            // Clearing first keeps a single pending navigation even if this is reached more than
            // once.
            mHandler.removeMessages(MSG_TO_ADVERT);
            mHandler.sendEmptyMessageDelayed(MSG_TO_ADVERT,1000);
        }
    }

    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);

        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);

        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    private void getAdvertPics(){
        HashMap<String, String> params = new HashMap<>();
        params.put("category", "1");
        mProControlData.request("http://themepark.example/api/services/Assistant/pictures/QueryAdvertisementPageList", params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On a network failure navigation happens quickly (100 ms), and with picUrl still
                // null it goes to MainActivity.
                mHandler.removeMessages(MSG_TO_ADVERT);
                mHandler.sendEmptyMessageDelayed(MSG_TO_ADVERT,100);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject resultObj = new JSONObject(response);
                    if (!resultObj.getBoolean("success")){ //最外层的返回
                        // This early return still runs the finally block below, so the
                        // three-second navigation is scheduled even when success is false.
                        return ;
                    }
                    JSONObject fullResultObj = resultObj.getJSONObject("result");
                    // Both checks must pass; an empty adPageList leaves picUrl null, so
                    // MainActivity is used.
                    if(fullResultObj.getInt("result") == 0 && fullResultObj.getJSONArray("adPageList").length() > 0){
                        Random index = new Random();
                        // nextInt(n) returns 0..n-1; for three adverts aindex is 0, 1 or 2, so one
                        // advert is picked at random on each launch.
                        int aindex = index.nextInt(fullResultObj.getJSONArray("adPageList").length());
                        // The server gives a relative path, which is joined to the site host to
                        // form the full image URL.
                        picUrl = "http://themepark.example/" + fullResultObj.getJSONArray("adPageList").getJSONObject(aindex).getString("picUrl");
                        delayTime = fullResultObj.getInt("adPageTime");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }finally {
                    // Runs on success, failure and parse errors alike; a location result that
                    // arrives within these 3000 ms is included in the extras, a later one is not.
                    mHandler.removeMessages(MSG_TO_ADVERT);
                    mHandler.sendEmptyMessageDelayed(MSG_TO_ADVERT,3000);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dropping pending messages stops the handler from starting the next screen after this
        // activity has been destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        //销毁定位客户端
        if(null != mLocationClient)
            mLocationClient.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 is a successful fix; anything else resets the city fields and shows a
            // tip.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息
                amapLocation.getLocationType();//获取当前定位结果来源
                amapLocation.getLatitude();//获取纬度
                amapLocation.getLongitude();//获取经度
                amapLocation.getAccuracy();//获取精度信息
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                df.format(date);//定位时间
                amapLocation.getAddress();//地址
                amapLocation.getCountry();//国家信息
                amapLocation.getProvince();//省信息
                amapLocation.getCity();//城市信息
                amapLocation.getDistrict();//城区信息
                amapLocation.getStreet();//街道信息
                amapLocation.getStreetNum();//街道门牌号信息
                amapLocation.getCityCode();//城市编码
                amapLocation.getAdCode();//地区编码
                // These three fields are what the handler forwards to the next screen.
                locationCity = amapLocation.getCity();
                locationCityCode = amapLocation.getCityCode();
                isLocationSuccess = true;

                // Longitude and latitude are stored as strings through string concatenation, for
                // example 113.5 becomes "113.5".
                ThemeParkApplication.getInstance().saveCacheData("last_lng", "" + amapLocation.getLongitude());
                ThemeParkApplication.getInstance().saveCacheData("last_lat", "" + amapLocation.getLatitude());
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                if (amapLocation.getErrorCode() == 4) {
                    locationCity = "";
                    locationCityCode = "";
                    isLocationSuccess = false;
                    showSnackbarTip("请检查设备网络是否通畅");
                } else {
                    locationCity = "";
                    locationCityCode = "";
                    isLocationSuccess = false;
                    showSnackbarTip("定位失败"+"ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }
}
