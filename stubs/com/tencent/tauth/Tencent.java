/*
 * Stand-in for QQ Connect's Tencent (QQ sign-in). There is no QQ app here: sign-in asks
 * Tencent.qqApp, whose default answers that the user cancelled; only a test may set a QQ app that
 * signs in.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONObject;

public class Tencent {
    /** What the QQ app answers. */
    public interface QqApp {
        /** The sign-in answer (openid, access_token, expires_in), or null when the user cancels. */
        JSONObject login(String appId, String scope);

        /** The profile of a signed-in user (nickname, figureurl_qq...), or null when cancelled. */
        JSONObject userInfo(QQToken token);
    }

    /** No QQ app: every sign-in is cancelled. */
    public static QqApp qqApp = new QqApp() {
        @Override
        public JSONObject login(String appId, String scope) {
            return null;
        }

        @Override
        public JSONObject userInfo(QQToken token) {
            return null;
        }
    };

    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        JSONObject answer = qqApp.login(token.getAppId(), scope);
        if (answer == null) {
            listener.onCancel();
        } else {
            listener.onComplete(answer);
        }
        return 0;
    }

    /** The QQ app answers through login's listener directly, so there is no activity result to read. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken);
    }

    public QQToken getQQToken() {
        return token;
    }
}
