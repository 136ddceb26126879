// Stand-in for Umeng share's ShareAction: shares to the platform's app, which reports an error when it is not installed (see UMShareAPI.apps).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        listener.onStart(platform);
        if (UMShareAPI.apps.isInstall(platform)) {
            listener.onResult(platform);
        } else {
            listener.onError(platform, new Throwable(platform + " is not installed"));
        }
    }
}
