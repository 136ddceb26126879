/*
 * Turns the profile returned by the share SDK into the values a third-party login needs and hands
 * them to LoginFragment's handler. QQ and WeChat values come straight from the map under
 * platform-specific keys. Weibo's values come from JSON under "result", parsed as SinaInfo. The
 * listener records the flag and uid on the fragment for loadSuccess, then posts either
 * MSG_THIRD_PARTY_LOGIN with a bundle or, when the uid is empty, MSG_HIDE_PROGRESS.
 */
package com.cyrotec.ftthemepark.login;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.cyrotec.ftthemepark.person.login.extra.SinaInfo;
import com.cyrotec.ftthemepark.utils.GsonHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ThirdPartyLoginListener implements UMAuthListener {
    final LoginFragment fragment;

    ThirdPartyLoginListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i,
                           Map<String, String> map) {
        String temp = "";
        String flag;
        String uid ="";
        String screen_name = "";
        String profile_image_url = "";

        // Flag codes are "2" for QQ, "1" for Weibo and "3" for any other platform. WeChat is the
        // only other platform the fragment starts.
        if(share_media == SHARE_MEDIA.QQ) {
            flag="2";
            uid = map.get("openid");
            screen_name = map.get("screen_name");
            profile_image_url = map.get("profile_image_url");
        } else if(share_media == SHARE_MEDIA.SINA) {
            temp = map.get("result");
            SinaInfo info = new GsonHelper().fromJson(temp,SinaInfo.class);
            uid = info.getId();
            screen_name = info.getScreen_name();
            profile_image_url = info.getProfile_image_url();
            flag="1";
        } else {
            flag="3";
            uid = map.get("openid");
            screen_name = map.get("nickname");
            profile_image_url = map.get("headimgurl");

        }

        // These are set before the message is posted, so loadSuccess sees them when the login
        // reply comes back.
        fragment.isThirdPartyLogin = true;
        fragment.thirdPartyFlag = flag;
        fragment.thirdPartyUid = uid;


        Message msg = Message.obtain(fragment.handler);

        // An empty uid means no usable profile arrived, so only the UI is reset and no login
        // request is made.
        if(!"".equals(uid)) {
            msg.what = LoginFragment.MSG_THIRD_PARTY_LOGIN; //已获取第三方用户信息
            Bundle bundle = new Bundle();
            bundle.putString("uid",uid);
            bundle.putString("screen_name",screen_name);
            bundle.putString("profile_image_url",profile_image_url);
            bundle.putString("flag",flag);
            msg.setData(bundle);
        } else {
            msg.what = LoginFragment.MSG_HIDE_PROGRESS;
        }

        msg.sendToTarget();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

        // Unlike the authorization step, this only dismisses progress. MSG_AUTH_COMPLETE already
        // re-enabled the social buttons.
        fragment.dismiss();
        Toast.makeText(fragment.getActivity().getApplicationContext(), "获取失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        fragment.dismiss();
        Toast.makeText(fragment.getActivity().getApplicationContext(), "获取撤销", Toast.LENGTH_SHORT).show();
    }
}
