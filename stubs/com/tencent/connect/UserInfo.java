// Stand-in for QQ Connect's UserInfo: asks the QQ app of the Tencent stand-in for the signed-in user's profile.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        JSONObject answer = Tencent.qqApp.userInfo(token);
        if (answer == null) {
            listener.onCancel();
        } else {
            listener.onComplete(answer);
        }
    }
}
