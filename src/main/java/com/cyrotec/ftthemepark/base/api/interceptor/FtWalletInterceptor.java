/*
 * OkHttp interceptor that adds an authorization header to every request, holding the word Token, a
 * space, then the cached login token.
 */
package com.cyrotec.ftthemepark.base.api.interceptor;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class FtWalletInterceptor implements Interceptor {

    private ThemeParkApplication application;

    public FtWalletInterceptor() {
        application = ThemeParkApplication.getInstance();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //添加头部信息
        Object loginToken = application.getCacheData("login_token", "");
        // Concatenation turns whatever the cache returns into text; with the empty default, an
        // absent token still sends the header as Token plus a trailing space.
        String loginTokenStr = "" + loginToken;
        okhttp3.Request request = chain.request().newBuilder()
                .addHeader("authorization", "Token " + loginTokenStr)
                .build();
        return chain.proceed(request);
    }
}
