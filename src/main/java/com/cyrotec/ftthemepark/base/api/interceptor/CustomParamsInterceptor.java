/*
 * Passes the request to the next interceptor unchanged and returns its response; IOExceptions from
 * the chain propagate.
 */
package com.cyrotec.ftthemepark.base.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 自定义参数；目前没有要加的参数，原样发送
 */
public class CustomParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
