package com.cyrotec.ftthemepark.base.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求校验；签名已由 ParamsInterceptor 加在请求头中，这里原样发送
 */
public class VerificationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
