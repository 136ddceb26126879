/*
 * Declares the Retrofit endpoints the welcome flow calls: system settings, the open-screen advert,
 * wallet version detail, an MD5 check, base info, the privacy summary, and a streamed ranged file
 * download. Each method returns an RxJava Observable, so no request goes out until something
 * subscribes. Results arrive wrapped in ResultBean, or in FTWalletResultBean for the wallet call.
 * WelcomeModule builds the implementation from the Retrofit named welcome_retrofit.
 */
package com.cyrotec.ftthemepark.start.welcome.api;

import com.cyrotec.ftthemepark.base.api.bean.FTWalletResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.home.mvp.HomeAdvertBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.MD5AsyncBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.ProtocolBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.SystemConfigBean;
import com.cyrotec.ftthemepark.start.welcome.mvp.WalletVersionsDetailBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface WelcomeApi {

    /**
     * Query key names. VERSION_CODE and CLIENT_ENUM feed getSystemSet, and VERSION and CLIENT_TYPE
     * feed getVersionsDetail, so changing their text changes the request URL.
     */
    String CATEGORY = "category";
    String PARK_ID = "parkId";                          //公园编号
    String VERSION_CODE = "versionCode";                      //版本号
    String CLIENT_ENUM = "ClientEnum";               //版本标识
    String DATE = "Date";
    String CUSTOMER_ID = "customerId";

    String CONTROLLER = "controller";
    String UDID = "udid";               //UDID
    String OS_VER = "osVer";            //系统版本
    String OLD_APP_VERSION = "oldAppVersion";         //最初的软件版本
    String APP_VERSION = "appVersion";               //当前安装的软件版本号
    String IP = "ip";                   //用户IP
    /**
     * Same text as the literal cityCode key in getOpenScreenAdvertising, and MOBILE_TYPE likewise
     * matches mobileType there, so edit the constant and the literal together.
     */
    String CITY_CODE = "cityCode";           //用户当前城市
    String MOBILE_TYPE = "mobileType";
    String VERSION = "version";
    String CLIENT_TYPE = "clientType";

    String TERMINAL_TYPE = "terminalType";
    String IMEI = "iMEI";
    String NETWORK_TYPE = "networkType";
    String LOCATION = "location";               //位置(内容)

    //分段下载文件
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Header("Range") String range,
                                          @Url String url);

    //请求系统配置
    @Headers("Cache-Control: public, max-age=43200")
    @GET("v4/api/SystemSet/GetAPPSystemSetV5")
    Observable<ResultBean<SystemConfigBean>> getSystemSet(@Query(VERSION_CODE) int versionCode,
                                                          @Query(CLIENT_ENUM) int clientEnum);
    //开屏广告
    @GET("v4/api/LaunchAdvertisement/GetOpenScreenAdvertising")
    @Headers("Cache-Control: public, max-age=3600")
    Observable<ResultBean<HomeAdvertBean>> getOpenScreenAdvertising(@Query("cityCode") String cityCode,
                                                                    @Query("mobileType") int mobileType);

    //获取钱包版本信息
    @GET("Member/Versions/GetVersionsDetail")
    Observable<FTWalletResultBean<WalletVersionsDetailBean>> getVersionsDetail(@Query(VERSION)int version,
                                                                               @Query(CLIENT_TYPE) int type);

    /**
     * The caller builds the whole body, including its media type; nothing here adds fields or
     * encoding.
     */
    @POST("v4/api/SystemSet/GetAPPIllegalMd5")
    Observable<ResultBean<MD5AsyncBean>> getAppIllegalMd5(@Body RequestBody md5);

    /**
     * Carries no Cache-Control header, so unlike getProtocol it gives no permission to reuse a
     * stored response.
     */
    @GET("v4/api/SystemSet/GetBaseInfo")
    Observable<ResultBean<BaseInfoBean>> getBaseInfo();

    /**
     * 43200 seconds is 12 hours, the same window getSystemSet asks for, while
     * getOpenScreenAdvertising uses 3600, one hour.
     */
    @Headers("Cache-Control: public, max-age=43200")
    @GET("v4/api/SystemSet/GetPrivacySummary")
    Observable<ResultBean<ProtocolBean>> getProtocol();
}
