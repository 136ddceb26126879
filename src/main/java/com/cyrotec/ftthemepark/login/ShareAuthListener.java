/*
 * Receives the result of the UMeng authorization step that LoginFragment starts. On completion it
 * posts MSG_AUTH_COMPLETE with the platform to the fragment's handler, which goes on to fetch the
 * profile. On error or cancel it posts MSG_HIDE_PROGRESS and shows a short toast.
 */
package com.cyrotec.ftthemepark.login;

import android.os.Message;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ShareAuthListener implements UMAuthListener {
    final LoginFragment fragment;

    ShareAuthListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {


        // Going through the handler runs the next step on the handler's thread rather than inside
        // the SDK callback.
        Message msg = Message.obtain(fragment.handler,
                LoginFragment.MSG_AUTH_COMPLETE);
        msg.obj = share_media;
        msg.sendToTarget();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        fragment.handler.sendEmptyMessage(LoginFragment.MSG_HIDE_PROGRESS);
        Toast.makeText(fragment.getActivity().getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        fragment.handler.sendEmptyMessage(LoginFragment.MSG_HIDE_PROGRESS);
        Toast.makeText(fragment.getActivity().getApplicationContext(), "授权撤销", Toast.LENGTH_SHORT).show();

    }
}
