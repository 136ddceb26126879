/*
 * Stand-in for Umeng share's UMShareAPI (sharing and sign-in through WeChat, QQ and Weibo). The
 * platform apps are UMShareAPI.apps, whose default has none installed: a share or sign-in reports
 * that error. Only a test may set apps that are installed.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UMShareAPI {
    /** The platform apps on the phone. */
    public interface PlatformApps {
        boolean isInstall(SHARE_MEDIA platform);

        /** The user's answer to a sign-in: the account data, or null when cancelled. */
        Map<String, String> authorize(SHARE_MEDIA platform);
    }

    /** No platform app is installed. */
    public static PlatformApps apps = new PlatformApps() {
        @Override
        public boolean isInstall(SHARE_MEDIA platform) {
            return false;
        }

        @Override
        public Map<String, String> authorize(SHARE_MEDIA platform) {
            return null;
        }
    };

    static final int ACTION_AUTHORIZE = 0;
    static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return apps.isInstall(platform);
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        signIn(platform, ACTION_GET_PROFILE, listener);
    }

    private void signIn(SHARE_MEDIA platform, int action, UMAuthListener listener) {
        if (!apps.isInstall(platform)) {
            listener.onError(platform, action, new Throwable(platform + " is not installed"));
            return;
        }
        Map<String, String> data = apps.authorize(platform);
        if (data == null) {
            listener.onCancel(platform, action);
        } else {
            listener.onComplete(platform, action, data);
        }
    }

    /** The platform apps answer the listeners directly, so there is no activity result to read. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
