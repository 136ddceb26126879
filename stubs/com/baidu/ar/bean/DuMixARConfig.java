// Stand-in for the Baidu DuMix AR SDK's DuMixARConfig: takes the credentials (there is no AR service to give them to).
package com.baidu.ar.bean;

public class DuMixARConfig {
    public static void setAppId(String appId) {
    }

    public static void setAPIKey(String apiKey) {
    }

    public static void setSecretKey(String secretKey) {
    }
}
