/*
 * Hosts the account-binding screen and carries out the QQ part of binding. initFragment adds the
 * fragment first, then builds the Dagger component from a module wrapping that same fragment, so
 * the presenter gets injected here. QQ login starts in loginQq, and the SDK result goes through
 * onActivityResult to QqLoginListener, which stores the token and requests the profile.
 * UserInfoListener then hands the openid, nickname and avatar URL to the fragment. Mutone tokens
 * from a new intent and unbind confirmations from the dialog are also forwarded to that fragment,
 * so it must be set before any of them arrive.
 */
package com.cyrotec.ftthemepark.bindaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.bindaccount.di.BindAccountModule;
import com.cyrotec.ftthemepark.bindaccount.dialog.UnBindingMutoneSureDialog;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountPresenter;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import javax.inject.Inject;

import org.json.JSONObject;

public class BindAccountActivity extends BaseToolBarActivity
        implements DataErrDelegate, UnBindingMutoneSureDialog.UnBindingListener {

    /**
     * Filled by the Dagger component built in initFragment; this class never reads it directly.
     */
    @Inject
    BindAccountPresenter presenter;

    /**
     * Created lazily on the first loginQq call and reused after that; both listener classes read
     * the token state it holds.
     */
    private Tencent tencent;
    private QqLoginListener loginListener;
    private UserInfo userInfo;
    /**
     * Set in initFragment, and every forwarded action (Mutone unbind, Mutone token, QQ profile)
     * goes through this reference.
     */
    private BindAccountFragment fragment;

    @Override
    public void onUnbindConfirmed() {
        // Called by the confirmation dialog's listener; the fragment then sends the type-4 unbind
        // request.
        fragment.unbindMutone();
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.bind_title);
        fragment = BindAccountFragment.newInstance();
        // The fragment is added before injection so that BindAccountModule is built around this
        // exact instance.
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,
                R.id.container, BindAccountFragment.TAG);
        getApiServiceComponent().bindAccountComponent(new BindAccountModule(fragment))
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //qq登录
            case 11101:
                // Only this request code is passed to the Tencent SDK, which decodes the result
                // and calls back loginListener; other codes fall through untouched.
                Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
                break;
        }
    }

    @Override
    public void onError(int errType, String errMessage) {
        // For errType -2 the activity finishes, but the snackbar call below still runs for every
        // error type.
        if (errType == -2) {
            finish();
        }
        showSnackBarTip(errType, errMessage);
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        Bundle bundle = intent.getExtras();
        // Intents without extras are ignored, and a missing token defaults to empty, which also
        // results in no call.
        if(bundle==null) return;

        String token = bundle.getString("token","");

        if(!TextUtils.isEmpty(token)){
            fragment.sendMutoneToken(token);
        }
    }

    public void loginQq(){
        // The SDK instance and the listener are each created only once and are reused by later
        // login attempts.
        if(tencent == null){
            tencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplicationContext());
        }
        if(loginListener == null){
            loginListener = new QqLoginListener();
        }
        // 调用QQ登录
        tencent.login(BindAccountActivity.this, "all", loginListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    private class QqLoginListener implements IUiListener{

        @Override
        public void onComplete(Object o) {
            // A null response ends the flow silently, with no log and no binding.
            if (o == null) {
                return;
            }
            try {
                // A non-JSON response or a missing key throws; the exception is caught and
                // printed, and no profile request follows.
                JSONObject jsonObject = (JSONObject) o;
                String openId = jsonObject.getString("openid");
                String accessToken = jsonObject.getString("access_token");
                String expired = jsonObject.getString("expires_in");
                // The openid and access token must be set on tencent before getQQToken is read for
                // the UserInfo request.
                tencent.setOpenId(openId);
                tencent.setAccessToken(accessToken, expired);

                userInfo = new UserInfo(BindAccountActivity.this, tencent.getQQToken());
                userInfo.getUserInfo(new UserInfoListener(openId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(UiError uiError) {
            LogUtils.log("QQ数据：uiError="+uiError.errorCode + "," + uiError.errorMessage);
        }

        @Override
        public void onCancel() {
        }
    }

    private class UserInfoListener implements IUiListener{

        /**
         * Carries the openid from the login step into the profile step, because only nickname and
         * avatar are read from the profile response.
         */
        String openId;

        public UserInfoListener(String openId) {
            this.openId = openId;
        }

        @Override
        public void onComplete(Object o) {
            if (o == null) {
                return;
            }
            try {
                JSONObject jo = (JSONObject) o;
                String nickName = jo.getString("nickname");
                String imgUrl = jo.getString("figureurl_qq");
                LogUtils.log("QQ数据UserInfo："+o.toString());

                // A null fragment skips the bind; missing profile fields throw earlier and are
                // caught below.
                if(fragment != null){
                    fragment.bindQqAccount(openId,nickName,imgUrl);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Profile errors and cancellation are both ignored, so no binding request is made.
         */
        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {

        }
    }
}
