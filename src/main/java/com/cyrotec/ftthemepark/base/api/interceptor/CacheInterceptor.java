/*
 * Adjusts requests and responses for OkHttp's cache depending on whether the device is online when
 * the call runs.
 */
package com.cyrotec.ftthemepark.base.api.interceptor;

import android.text.TextUtils;

import com.cyrotec.ftthemepark.base.api.ApiServiceModule;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存：有网时按接口声明的 Cache-Control 缓存返回数据，无网时读取缓存（最长 CACHE_TIME）
 */
public class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean connected = NetworkUtils.isConnected(ThemeParkApplication.getInstance());
        // Offline, FORCE_CACHE makes OkHttp answer only from the cache; with no cached copy the
        // call gets a 504 response instead of trying the network.
        if (!connected) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        if (connected) {
            // Online, the Cache-Control the request carries is copied onto the response so the
            // cache keeps it that long. Without such a header, the server's own headers are left
            // as they are.
            String cacheControl = request.header("Cache-Control");
            if (TextUtils.isEmpty(cacheControl)) {
                return response;
            }
            return response.newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl).build();
        }
        return response.newBuilder().removeHeader("Pragma")
                .header("Cache-Control", "public, only-if-cached, max-stale=" + ApiServiceModule.CACHE_TIME).build();
    }
}
