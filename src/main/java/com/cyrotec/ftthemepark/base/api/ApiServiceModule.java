/*
 * Builds the networking objects the app injects: one disk cache, several OkHttp clients with their
 * own timeouts and interceptor chains, and a Retrofit instance bound to each client. The unnamed
 * pair, the WELCOME_RETROFIT pair and the DOWNLOAD_RETROFIT pair all use mBaseUrl, while the
 * FT_WALLET_RETROFIT pair uses ftWalletBaseUrl. Every provider is @Singleton, so within one
 * component all the clients that take a Cache or an interceptor get the same instance. The @Named
 * qualifiers tie each Retrofit to its matching client, and the URLs given to the constructor are
 * read when each Retrofit is first built.
 */
package com.cyrotec.ftthemepark.base.api;

import com.cyrotec.ftthemepark.base.api.interceptor.CacheInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.CustomParamsInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.FtWalletInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.HeadInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.ParamsInterceptor;
import com.cyrotec.ftthemepark.base.api.interceptor.VerificationInterceptor;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.retrofitRxDown.http.XDns;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

@Module
public class ApiServiceModule {
    /**
     * Base URL for the unnamed, welcome and download Retrofit instances; only the constructor sets
     * it.
     */
    private String mBaseUrl = "";

    /**
     * Base URL read only by the FT_WALLET_RETROFIT Retrofit.
     */
    private String ftWalletBaseUrl = "";

    private String albumBaseUrl = "";
    public static final String TAG = "ApiServiceModule";

    public static final String WELCOME_RETROFIT = "welcome_retrofit";

    public static final String FT_WALLET_RETROFIT = "ft_wallet_retrofit";

    public static final String ALBUM_RETROFIT = "album_retrofit";

    public static final String DOWNLOAD_RETROFIT = "downLoad_retrofit";
    /**
     * 缓存大小
     */
    private static final int CACHE_SIZE = 50 * 1024 * 1024;

    /**
     * 缓存时长
     */
    public static final int CACHE_TIME = 24*60*60;
    /**
     * 设确立连接的时间
     */
    private static final int CONNECT_TIME = 5;

    /**
     * 设畅读时间
     */
    private static final int READ_TIME = 15;

    /**
     * 设写入时间
     */
    private static final int WRITE_TIME = 15;
    /**
     * The URLs are only stored here; Retrofit.Builder.baseUrl rejects a string it cannot parse, so
     * a bad URL fails only when a Retrofit provider first runs.
     */
    public ApiServiceModule( String baseUrl,
            String ftWalletBaseUrl )
    {
        mBaseUrl = baseUrl;
        this.ftWalletBaseUrl = ftWalletBaseUrl;
    }

    /**
     * One disk cache shared by the unnamed, welcome and wallet clients, kept in a fixed folder
     * under the app's external cache directory; OkHttp evicts entries once the folder grows past
     * CACHE_SIZE, which is 50 × 1024 × 1024 = 52,428,800 bytes.
     */
    @Provides
    @Singleton
    protected Cache providesCache() {
            File cacheFile = new File(ThemeParkApplication.getInstance().getExternalCacheDir(),"zhangsanCache");
            return new Cache(cacheFile,CACHE_SIZE);

    }

    /**
     * The download client has no cache and no interceptors, so responses come straight from the
     * network, limited only by the 5-second connect and 15-second read and write timeouts.
     */
    @Provides
    @Singleton
    @Named( DOWNLOAD_RETROFIT )
    protected OkHttpClient providesDownLoadOkHttpClient()
    {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 超时设置
        builder.connectTimeout(CONNECT_TIME, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIME, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIME, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * Uses Gson and RxJava adapters only, with no XML converter, unlike the main Retrofit.
     */
    @Provides
    @Singleton
    @Named( DOWNLOAD_RETROFIT )
    protected Retrofit providesDownLoadRetrofit(@Named( DOWNLOAD_RETROFIT )OkHttpClient client)
    {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(mBaseUrl)
                .client(client)
                .build();
    }

    /**
     * Application interceptors run in the order they are added: params, head, verification, then
     * cache. The cache interceptor is also added as a network interceptor, so it sees the response
     * that really comes from the network before OkHttp stores it in the Cache.
     */
    @Provides
    @Singleton
    protected OkHttpClient providesOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                                ParamsInterceptor paramsInterceptor,
                                                HeadInterceptor headInterceptor,
                                                CacheInterceptor cacheInterceptor,
                                                VerificationInterceptor verificationInterceptor,
                                                Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 超时设置
        builder.connectTimeout(CONNECT_TIME, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIME, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIME, TimeUnit.SECONDS);

        builder.cache(cache);

        builder.addInterceptor(paramsInterceptor);

        builder.addInterceptor(headInterceptor);

        builder.addInterceptor(verificationInterceptor);

        // 其他配置
            builder.addInterceptor(cacheInterceptor);
            builder.addNetworkInterceptor(cacheInterceptor);

        return builder.build();
    }

    /**
     * Same chain as the main client, but with 1-second timeouts and its own DNS resolver, so a
     * slow request fails after about a second rather than fifteen.
     */
    @Provides
    @Named( WELCOME_RETROFIT )
    @Singleton
    protected OkHttpClient providesWelcomeOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                                ParamsInterceptor paramsInterceptor,
                                                HeadInterceptor headInterceptor,
                                                CacheInterceptor cacheInterceptor,
                                                        VerificationInterceptor verificationInterceptor,
                                                Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 超时设置
        builder.connectTimeout(1, TimeUnit.SECONDS);
        builder.readTimeout(1, TimeUnit.SECONDS);
        builder.writeTimeout(1, TimeUnit.SECONDS);

        builder.dns(new XDns(1000));
        builder.cache(cache);

        builder.addInterceptor(paramsInterceptor);

        builder.addInterceptor(headInterceptor);

        builder.addInterceptor(verificationInterceptor);

        // 其他配置
            builder.addInterceptor(cacheInterceptor);
            builder.addNetworkInterceptor(cacheInterceptor);

        return builder.build();
    }

    /**
     * Retrofit tries converter factories in the order they are added, so for each body type the
     * SimpleXml converter is asked before Gson.
     */
    @Provides
    @Singleton
    protected Retrofit providesRetrofit(OkHttpClient client)
    {
        return new Retrofit.Builder()
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(mBaseUrl)
                .client(client)
                .build();
    }

    /**
     * Same converters as the main Retrofit, but bound to the short-timeout welcome client.
     */
    @Provides
    @Named( WELCOME_RETROFIT )
    @Singleton
    protected Retrofit providesWelcomeRetrofit(@Named( WELCOME_RETROFIT )OkHttpClient client)
    {
        return new Retrofit.Builder()
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(mBaseUrl)
                .client(client)
                .build();
    }

    /**
     * Only the wallet interceptor runs here, none of the params, head, verification or cache
     * interceptors, but responses still go into the shared Cache. The timeouts are written as
     * literals that equal the default constants.
     */
    @Provides
    @Named( FT_WALLET_RETROFIT )
    @Singleton
    protected OkHttpClient providesFTWalletOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                                FtWalletInterceptor ftwalletInterceptor,
                                                Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // 超时设置
        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);

        builder.cache(cache);

        builder.addInterceptor(ftwalletInterceptor);

        return builder.build();
    }

    @Provides
    @Named( FT_WALLET_RETROFIT )
    @Singleton
    protected Retrofit providesFTWalletRetrofit(@Named( FT_WALLET_RETROFIT )OkHttpClient client)
    {
        // The only Retrofit built on ftWalletBaseUrl, so wallet service interfaces have to be
        // created from this instance.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(ftWalletBaseUrl)
                .client(client)
                .build();
    }

    /**
     * Each interceptor provider runs once per component, and every client that injects that type
     * shares the result.
     */
    @Provides
    @Singleton
    protected ParamsInterceptor providesParamsInterceptor() {
        return new ParamsInterceptor();
    }

    @Provides
    @Singleton
    protected CustomParamsInterceptor providesAlbumHeadInterceptor() {
        return new CustomParamsInterceptor();
    }

    @Provides
    @Singleton
    protected HeadInterceptor providesHeadInterceptor()
    {
        return new HeadInterceptor();
    }

    @Provides
    @Singleton
    protected HttpLoggingInterceptor providesHttpLoggingInterceptor()
    {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and full bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    @Provides
    @Singleton
    protected CacheInterceptor providesCacheInterceptor() {
        return new CacheInterceptor();
    }

    @Provides
    @Singleton
    protected FtWalletInterceptor providesFtWalletInterceptor() {
        return new FtWalletInterceptor();
    }

    @Singleton
    @Provides
    VerificationInterceptor verificationInterceptor(){
        return new VerificationInterceptor();
    }
}
