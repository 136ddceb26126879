/*
 * Shows a toast for each share outcome, with a separate string for success, cancel and failure.
 * onStart keeps the adapter's empty behaviour.
 */
package com.cyrotec.ftthemepark.utils.share;

import android.content.Context;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.widget.toast.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Simple share listener
 */
public class SimpleShareListener extends ShareHelper.ShareListenerAdapter {

    /**
     * Supplies both the string resources and the toast target, so it must stay usable while the
     * share runs.
     */
    private final Context context;

    public SimpleShareListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.show(context, context.getString(R.string.app_share_success));
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtils.show(context, context.getString(R.string.app_share_cancel));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtils.show(context, context.getString(R.string.app_share_failure));
    }
}
