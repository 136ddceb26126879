/*
 * Passes the context to Res.addResource, then writes an app id, API key and secret key into static
 * DuMixARConfig settings, given by the caller or fixed in code.
 */
package com.baidu.ar.pro;

import android.content.Context;

import com.baidu.ar.bean.DuMixARConfig;
import com.baidu.ar.util.Res;

public class Config {
    
    /**
     * Three string key constants that nothing in this class reads.
     */
    public static final String AR_FILE = "ar_file";
    
    public static final String AR_TYPE = "ar_type";
    
    public static final String AR_KEY = "ar_key";
    
    /**
     * 使用默认的id,key配置sdk相关信息
     */
    public static void setConfig(Context context) {
         setConfig(context, "YOUR_APP_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY");
    }

    /**
     * Each call overwrites the static credentials set by any earlier call.
     */
    public static void setConfig(Context context, String appId, String apiKey, String secretKey) {
        Res.addResource(context);
        // appid
        DuMixARConfig.setAppId(appId);

        // apikey
        DuMixARConfig.setAPIKey(apiKey);

        // secretkey
        DuMixARConfig.setSecretKey(secretKey);
    }
}
