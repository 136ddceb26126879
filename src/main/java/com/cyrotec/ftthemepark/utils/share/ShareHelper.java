/*
 * Turns a ShareContent into Umeng media and sends it to one platform. share picks shareImage,
 * shareVideo or shareWeb by the content's runtime type. Each of these builds a UMImage, UMVideo or
 * UMWeb and wraps it in a ShareAction with the platform and listener. It then shares at once or,
 * for QQ and QZONE, hands shareAction::share to PermissionDialogs.requestStorageFromActivity with
 * a storage-permission message. isInstalled is a separate check that share never calls itself, and
 * ShareListenerAdapter gives empty callbacks so callers override only the outcomes they need.
 */
package com.cyrotec.ftthemepark.utils.share;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.utils.share.content.ImageContent;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.share.content.VideoContent;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享功能的 Helper 类
 */
public class ShareHelper {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_WEB = 2;

    /**
     * Serves as the Context for the media objects, ShareAction, the permission request, the toast
     * and the Umeng install check.
     */
    private final FragmentActivity activity;

    public ShareHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    private void shareImage(ImageContent content, SHARE_MEDIA share_media,
                            ShareListenerAdapter listener) {
        // Missing content or a missing bitmap returns without sharing, so the listener gets no
        // callback.
        if (content == null || content.bitmap == null) {
            return;
        }

        UMImage image = new UMImage(activity, content.bitmap);

        // For WeChat the image is set as its own thumbnail.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            image.setThumb(image);
        }

        ShareAction shareAction = new ShareAction(activity)
                .setPlatform(share_media)
                .withMedia(image)
                .setCallback(listener);

        // QQ and QZONE go through the storage permission request, which is given the share as the
        // call to run. Other platforms share immediately.
        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
            PermissionDialogs.requestStorageFromActivity(activity, activity.getString(R.string.allow_storage_permissions_can_share),
                    shareAction::share);
        } else {
            shareAction.share();
        }
    }

    private void shareVideo(VideoContent content, SHARE_MEDIA share_media,
                            ShareListenerAdapter listener) {
        // Nothing is shared without a video URL, and the listener is not called in that case.
        if (content == null || TextUtils.isEmpty(content.videoUrl)) {
            return;
        }
        UMVideo video = new UMVideo(content.videoUrl);

        video.setTitle(content.title);

        // The thumbnail is optional: an empty thumbUrl leaves the video without one.
        if (!TextUtils.isEmpty(content.thumbUrl)) {
            UMImage image = new UMImage(activity, content.thumbUrl);
            video.setThumb(image);
        }

        video.setDescription(content.description);

        ShareAction shareAction = new ShareAction(activity).setPlatform(share_media)
                .withMedia(video).setCallback(listener);

        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
            PermissionDialogs.requestStorageFromActivity(activity, activity.getString(R.string.allow_storage_permissions_can_share),
                    shareAction::share);
        } else {
            shareAction.share();
        }
    }

    private void shareWeb(WebContent content, SHARE_MEDIA share_media, ShareListenerAdapter listener) {
        UMWeb web = new UMWeb(content.webUrl);
        web.setTitle(content.title);
        web.setDescription(content.description);
        // An empty thumbUrl falls back to the drawable resource thumbResId, so every web share
        // carries a thumbnail.
        if (TextUtils.isEmpty(content.thumbUrl)) {
            UMImage image = new UMImage(activity, content.thumbResId);
            web.setThumb(image);
        } else {
            UMImage image = new UMImage(activity, content.thumbUrl);
            web.setThumb(image);
        }

        ShareAction shareAction = new ShareAction(activity).setPlatform(share_media)
                .withMedia(web).setCallback(listener);

        if (share_media == SHARE_MEDIA.QQ || share_media == SHARE_MEDIA.QZONE) {
            PermissionDialogs.requestStorageFromActivity(activity, activity.getString(R.string.allow_storage_permissions_can_share),
                    shareAction::share);
        } else {
            shareAction.share();
        }
    }

    /**
     * @return 是否有安装相应 app
     */
    public boolean isInstalled(final SHARE_MEDIA shareMedia) {
        boolean isInstalled;
        // Any exception from the Umeng check counts as not installed and shows no toast. A false
        // result shows the uninstalled tip before returning.
        try {
            isInstalled = UMShareAPI.get(activity).isInstall(activity, shareMedia);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        if (!isInstalled) {
            Toast.makeText(activity, R.string.share_app_uninstalled_tip, Toast.LENGTH_SHORT).show();
        }

        return isInstalled;
    }

    public void share(ShareContent content, SHARE_MEDIA shareMedia, ShareListenerAdapter listener) {
        // Null content, and ShareContent subtypes other than the three handled here, are ignored
        // without calling the listener.
        if (content == null) {
            return;
        }

        if (content instanceof ImageContent) {
            shareImage((ImageContent) content, shareMedia, listener);
        } else if (content instanceof VideoContent) {
            shareVideo((VideoContent) content, shareMedia, listener);
        } else if (content instanceof WebContent) {
            shareWeb((WebContent) content, shareMedia, listener);
        }
    }

    /**
     * Empty UMShareListener, so subclasses such as SimpleShareListener override only the callbacks
     * they use.
     */
    public static class ShareListenerAdapter implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {

        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {

        }
    }
}
