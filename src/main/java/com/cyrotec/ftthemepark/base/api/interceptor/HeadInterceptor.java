/*
 * Forwards the request with its headers unchanged and returns the next interceptor's response;
 * IOExceptions propagate.
 */
package com.cyrotec.ftthemepark.base.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求头处理；公共请求头由 ParamsInterceptor 添加，这里原样发送
 */
public class HeadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
