/*
 * Shows which WeChat, QQ and Mutone accounts are linked to the logged-in user, and links or
 * unlinks them. onResume reloads the cached "third_bind_info" list and sets the bound flags and
 * labels. A click either starts a login flow or asks to confirm an unbind. The presenter's
 * callbacks onBindSuccess and onUnbindSuccess update the flags, labels and cached list, post
 * BindSuccessBusBean and start the "service.action.personinfo" background service. accountType,
 * set on every click, is the shared state that tells these callbacks which account a result
 * belongs to. WeChat codes arrive over EventBus, QQ data comes through the host activity, and
 * Mutone tokens arrive via the activity's onNewIntent or this fragment's onActivityResult.
 */
package com.cyrotec.ftthemepark.bindaccount;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.bindaccount.dialog.UnBindingMutoneSureDialog;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountBean;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindAccountContract;
import com.cyrotec.ftthemepark.bindaccount.mvp.BindSuccessBusBean;
import com.cyrotec.ftthemepark.bindingmutone.BindingMutoneActivity;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.person.login.mvp.MutoneAuthSignBean;
import com.cyrotec.ftthemepark.person.login.mvp.WeChatResultBusBean;
import com.cyrotec.ftthemepark.person.personinfo.mvp.CustomerInfoBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.CryptoUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindAccountFragment extends BaseHttpFragment implements View.OnClickListener, BindAccountContract.View {

    public static final String TAG = BindAccountFragment.class.getSimpleName();

    /**
     * Set through setPresenter and cleared in onDetachView, so calls made after detaching must
     * check for null.
     */
    private BindAccountContract.Presenter presenter;

    @BindView(R.id.layout_wx)
    LinearLayout wxLayout;
    @BindView(R.id.layout_qq)
    LinearLayout qqLayout;
    @BindView(R.id.layout_mt)
    LinearLayout mtLayout;
    @BindView(R.id.wx_tv)
    TextView wxTv;
    @BindView(R.id.qq_tv)
    TextView qqTv;
    @BindView(R.id.mt_tv)
    TextView mtTv;

    /**
     * Replaced from the cache on every onResume; the bind and unbind callbacks change it and write
     * it back under the same key.
     */
    private ArrayList<CustomerInfoBean.ThirdBindEntity > thirdBindList;

    /**
     * Captured in onAttach and used for colours, dialogs and analytics.
     */
    private Activity hostActivity;

    /**
     * Set by sendMutoneToken or bindQqAccount and stored in the cached entity when a bind
     * succeeds.
     */
    private String openId = "";
    private String nickName = "";
    private String figureUrl = "";

    // 1 = WeChat, 2 = QQ, 4 = Mutone
    private int accountType;

    /**
     * Each flag decides whether a tap on its row binds or unbinds; set by onResume and the bind
     * callbacks, cleared by onUnbindSuccess.
     */
    private boolean wxBound = false;
    private boolean qqBound = false;
    private boolean mtBound = false;

    /**
     * Used for the Mutone unbind dialog text; filled from the cache or from a successful Mutone
     * bind.
     */
    private String mtNickName = "";

    /**
     * Created and registered on the first WeChat login, then released and nulled in onDetachView.
     */
    private IWXAPI wxApi;

    /**
     * Rebuilt whenever it is not on screen, so its message uses the current mtNickName.
     */
    private UnBindingMutoneSureDialog unbindDialog;

    /**
     * Request code for BindingMutoneActivity; checked together with result code 2 in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_MUTONE = 1;

    public static BindAccountFragment newInstance() {
        return new BindAccountFragment();
    }

    @Override
    @OnClick({R.id.layout_wx, R.id.layout_qq, R.id.layout_mt})
    public void onClick(View view) {
        // Each branch sets accountType before anything else, because the asynchronous bind and
        // unbind callbacks rely on it to pick the row to update.
        switch (view.getId()) {
            case R.id.layout_wx:
                accountType = 1;
                if (!wxBound) {
                    loginWeChat();
                    AnalyticsUtils.trackEvent(getContext(),"bindWechat");
                } else {
                    showRemoveBindingDialog(getString(R.string.account_remove_wechat_tip,
                            wxTv.getText().toString()), accountType);
                }
                break;
            case R.id.layout_qq:
                accountType = 2;
                if (!qqBound) {
                    loginQq();
                    AnalyticsUtils.trackEvent(getContext(),"bindQQ");
                } else {
                    showRemoveBindingDialog(getString(R.string.account_remove_qq_tip,
                            qqTv.getText().toString()), accountType);
                }
                break;
            case R.id.layout_mt:
                accountType = 4;
                if (mtBound) {
                    // The dialog is rebuilt unless it is on screen, and the isAdded check stops a
                    // second show while it is already on screen.
                    if(unbindDialog==null || !unbindDialog.isAdded()){
                        unbindDialog = UnBindingMutoneSureDialog.newInstance(
                                getString(R.string.account_remove_mutone_tip,mtNickName));
                    }
                    if(!unbindDialog.isAdded()){
                        unbindDialog.show(mChildFragmentManager,UnBindingMutoneSureDialog.TAG);
                    }
                } else {
                    // Without the package installed, no auth sign is fetched and the user only
                    // gets the download hint.
                    if (!DensityUtils.isAppInstalled(getActivity(), "com.cyrotec.mutone")) {
                        showDownloadMutoneDialog();
                    } else {
                        // Its result comes back in onAuthSignLoaded, which launches the Mutone
                        // authorization.
                        presenter.fetchMutoneAuthSign();
                        AnalyticsUtils.trackEvent(getContext(),"bindMt");
                    }
                }
                break;
        }
    }

    /**
     * The accountType parameter is final so the confirm lambda captures the value from the tap;
     * only types 1 and 2 come through here, since Mutone uses its own dialog.
     */
    private void showRemoveBindingDialog(String content, final int accountType) {
        new HintDialogFragment
                .Builder(hostActivity)
                .setMessage(content)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.account_remove_binding, (dialog, v) -> {

                    // Falls back to "0" when no login id is cached, and that value is still sent
                    // to the presenter.
                    String loginId = (String) mApplication.getCacheData("login_id", "0");
                    // The type is sent as a string, so 1 becomes "1" and 2 becomes "2".
                    presenter.unbindAccount(loginId, String.valueOf(accountType));

                    if (accountType == 1) {
                        AnalyticsUtils.trackEvent(hostActivity,"unBindWechat");
                    } else if (accountType == 2) {
                        AnalyticsUtils.trackEvent(hostActivity,"unBindQQ");
                    }

                })
                .build().show(mChildFragmentManager);
    }

    private void showDownloadMutoneDialog() {
        // Not cancelable, so the user can only close it with the confirm button, which has no
        // action.
        new HintDialogFragment.Builder(getContext())
                .setMessage(getString(R.string.please_download_mutone_str))
                .setGravity(Gravity.LEFT)
                .setConfirmButton(R.string.app_base_know, null)
                .setCancelable(false)
                .build().show(mChildFragmentManager);
    }

    private void loginQq() {
        ((BindAccountActivity)getActivity()).loginQq();
    }

    private void loginWeChat() {
        if (wxApi == null) {
            // Registration runs only when the API is first created; later taps reuse the
            // registered instance.
            wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "com.cyrotec.ftthemepark";
        // The authorization result does not return here; it arrives as a WeChatResultBusBean
        // handled by wechatLoginResult.
        wxApi.sendReq(req);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_accout_bind;
    }

    @SuppressLint("SetTextI18n")
    private void showBoundAccount(TextView btn, CustomerInfoBean.ThirdBindEntity entity) {
        // Mutone rows show the nickname joined directly to the openid, so "Tom" and "123" display
        // as "Tom123"; other types show only the nickname.
        if (entity.getAccountType() == 4) {
            btn.setText(entity.getNickName() + entity.getOpenid());
        } else {
            btn.setText(entity.getNickName());
        }
        // The grey colour marks a bound row, in contrast to the blue used by showUnboundState.
        btn.setTextColor(ContextCompat.getColor(hostActivity, R.color.color_gray_item));
    }

    private void showUnboundState(TextView btn) {
        btn.setText(R.string.account_unbind);
        btn.setTextColor(ContextCompat.getColor(hostActivity, R.color.low_blue));
    }

    @Override
    public void showLoading() {
        show("正在获取秒通授权信息...");
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindSuccess(BindAccountBean bean) {
        // The new entity mirrors what onResume expects from the cache, so the row still shows as
        // bound after the screen is reloaded.
        CustomerInfoBean.ThirdBindEntity entity = new CustomerInfoBean.ThirdBindEntity();
        String nickNameStr = bean.getNickName();
        // The nickName field is overwritten here for every account type, and that value is the one
        // stored in the entity.
        nickName = nickNameStr;
        switch (accountType) {
                case 1:
                    wxBound = true;
                    wxTv.setText(nickName);
                    wxTv.setTextColor(ContextCompat.getColor(hostActivity, R.color.color_gray_item));
                    AnalyticsUtils.trackEvent(getContext(),"bindWechatSuccess");
                    break;
                case 2:
                    qqBound = true;
                    qqTv.setText(nickNameStr);
                    qqTv.setTextColor(ContextCompat.getColor(hostActivity, R.color.color_gray_item));
                    AnalyticsUtils.trackEvent(getContext(),"bindQQSuccess");
                    break;
                case 4:
                    mtBound = true;
                    mtNickName = bean.getNickName();
                    // The Mutone label joins the nickname and grade code, for example "Tom" and
                    // "V2" become "TomV2".
                    mtTv.setText(bean.getNickName() + bean.getGradeCode());
                    mtTv.setTextColor(ContextCompat.getColor(hostActivity, R.color.color_gray_item));
                    AnalyticsUtils.trackEvent(getContext(),"bindMtSuccess");
                    break;
        }
        // The entity records the current accountType and openId, so openId must already hold the
        // value for this bind.
        entity.setAccountType(accountType);
        entity.setOpenid(openId);
        entity.setNickName(nickName);
        thirdBindList.add(entity);
        // Saved under the same key onResume reads, so a later resume shows the new binding.
        mApplication.saveCacheTListData("third_bind_info", thirdBindList);

        // Lets other subscribers learn that bindings changed; the same event is also posted after
        // an unbind.
        EventBus.getDefault().post(new BindSuccessBusBean());

        Bundle bundle = new Bundle();
        String loginId = (String) mApplication.getCacheData("login_id", "0");
        bundle.putString("coust_Id", loginId);
        // Starts the person-info background service with the cached login id under the "coust_Id"
        // key.
        mApplication.startBackService("service.action.personinfo", bundle);
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onUnbindSuccess() {
        showSnackbarTip(R.string.account_remove_bind_success);
        // Removes only the first entry with the current accountType; breaking out right after
        // remove keeps the for-each loop from going on over a changed list.
        for (CustomerInfoBean.ThirdBindEntity item : thirdBindList) {
            if (item.getAccountType()==accountType) {
                thirdBindList.remove(item);
                break;
            }
        }
        switch (accountType) {
            case 1:
                wxBound = false;
                showUnboundState(wxTv);
                AnalyticsUtils.trackEvent(hostActivity,"unBindWechatSuccess");
                break;
            case 2:
                qqBound = false;
                showUnboundState(qqTv);
                AnalyticsUtils.trackEvent(hostActivity,"unBindQQSuccess");
                break;
            case 4:
                mtBound = false;
                showUnboundState(mtTv);
                AnalyticsUtils.trackEvent(hostActivity,"unBindMtSuccess");
                break;
        }
        // Writes the shortened list back to the cache after the flags and labels are reset.
        mApplication.saveCacheTListData("third_bind_info", thirdBindList);
        EventBus.getDefault().post(new BindSuccessBusBean());

        Bundle bundle = new Bundle();
        String loginId = (String) mApplication.getCacheData("login_id", "0");
        bundle.putString("coust_Id",loginId);
        mApplication.startBackService("service.action.personinfo", bundle);
    }

    @Override
    public void setPresenter(@NonNull BindAccountContract.Presenter presenter) {
        // Rejects a null presenter when it is set instead of failing later at first use.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Hands the error code and message unchanged to mDataErrDelegate.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void showBindProgress() {
        show(getString(R.string.app_wait_moment));
    }

    @Override
    public void hideBindProgress() {
        dismiss();
    }

    @Override
    public void onDetachView() {
        // Pairs with the register call in onLogicPresenter; without it, a detached fragment would
        // keep receiving WeChat results.
        EventBus.getDefault().unregister(this);
        if (wxApi != null) {
            wxApi.unregisterApp();
            wxApi.detach();
            wxApi = null;
        }
        // After the presenter is released and nulled, bindQqAccount's null check skips the call,
        // while the other presenter calls have no such check.
        presenter.unBindPresent();
        presenter = null;
    }

    /**
     * Package-private so the host activity can pass in a token taken from a new intent.
     */
    void sendMutoneToken(String token) {
        // The token is kept as openId so onBindSuccess stores it in the cached Mutone entity.
        this.openId = token;

        String encryptKey = "";

        String loginTokenKey = (String) mApplication.getCacheData("login_token","");
        try {
            // the encryption key is a slice of the login token when logged in
            if(!TextUtils.isEmpty(loginTokenKey)){
                // When logged in, the key is the 16 characters at indices 56 to 71 of the cached
                // login token.
                int startIndex = 56;
                int endIndex = 72;
                // A token shorter than 72 characters throws here; the catch below leaves
                // encryptKey unchanged, and that value is still sent.
                String key = loginTokenKey.substring(startIndex,endIndex);
                encryptKey = CryptoUtils.encryptWithKey(token,key);
            }else{
                encryptKey = CryptoUtils.encrypt(token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called even when encryption failed, because the catch only prints the stack trace.
        presenter.bindMutoneAccount(encryptKey);
    }

    public void unbindMutone(){
        // Called from the activity once the Mutone unbind dialog is confirmed; it uses the fixed
        // type "4" instead of reading accountType.
        String loginId = (String) mApplication.getCacheData("login_id", "0");
        presenter.unbindAccount(loginId, "4");

        AnalyticsUtils.trackEvent(hostActivity,"unBindMt");
    }

    /**
     * Reached from the activity's QQ profile callback with the openid, nickname and avatar URL.
     */
    public void bindQqAccount(String openId,String nickName,String imageUrl) {
        this.openId = openId;
        this.nickName = nickName;
        this.figureUrl = imageUrl;
        String encryptKey = "";

        String loginTokenKey = (String) mApplication.getCacheData("login_token","");
        try {
            // Uses the same key derivation as sendMutoneToken, here applied to the QQ openid.
            if(!TextUtils.isEmpty(loginTokenKey)){
                int startIndex = 56;
                int endIndex = 72;
                String key = loginTokenKey.substring(startIndex,endIndex);
                encryptKey = CryptoUtils.encryptWithKey(openId,key);
            }else{
                encryptKey = CryptoUtils.encrypt(openId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The presenter is checked because a QQ callback can arrive after onDetachView has nulled
        // it.
        if (presenter != null) {
            presenter.bindQqAccount(encryptKey, nickName, imageUrl);
        }
    }

    @Override
    public void onAuthSignLoaded(MutoneAuthSignBean authSignBean) {
        final Intent intent = new Intent();
        // Installation is checked again, since the state may have changed after the click that
        // fetched the sign.
        boolean isMutoneLogin = DensityUtils.isAppInstalled(getActivity(), "com.cyrotec.mutone");
        String sign = authSignBean.getSign();
        String appId = authSignBean.getAppID();
        String random = authSignBean.getRandom();
        if (isMutoneLogin) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("AppID", appId);
                bundle.putString("Sign",sign);
                bundle.putString("Random",random);
                // The sign, app id and random value from the server are passed on unchanged, along
                // with a fixed CustomerRemark of "2".
                bundle.putString("CustomerRemark","2");
                intent.putExtras(bundle);
                intent.setData(Uri.parse("mutone://dl/mutoneaccount"));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                showSnackbarTip("您当前的秒通版本不支持授权登录，请更新到最新版本！");
                intent.setClass(getActivity(),BindingMutoneActivity.class);
                startActivityForResult(intent,REQUEST_CODE_MUTONE);
            }
        } else {
            intent.setClass(getActivity(),BindingMutoneActivity.class);
            startActivityForResult(intent,REQUEST_CODE_MUTONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 from BindingMutoneActivity carries a token; any other result is
        // ignored.
        if(resultCode==2 && requestCode == REQUEST_CODE_MUTONE){
            Bundle bundle = data.getExtras();
            // A missing token defaults to empty, and that empty value still goes to
            // sendMutoneToken.
            String token = bundle.getString("mutone_token","");
            sendMutoneToken(token);
        }
    }

    @Override
    public void onLogicPresenter() {
        // The registration is undone in onDetachView, so wechatLoginResult is active only between
        // these two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = getActivity();
    }

    /**
     * Delivered on the main thread; an empty code means no bind request is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatLoginResult(WeChatResultBusBean wechatResultBean) {
        final String code = wechatResultBean.getCode();
        if (!TextUtils.isEmpty(code)) {
            presenter.bindWeChatAccount(code);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cache is reloaded on every resume, so bindings saved by the callbacks or by other
        // screens show up when the user returns.
        thirdBindList = (ArrayList<CustomerInfoBean.ThirdBindEntity>) mApplication
                .getCacheTListData("third_bind_info",
                        CustomerInfoBean.ThirdBindEntity.class);

        // Flags are only set to true here, and entries with types other than 1, 2 or 4 are
        // ignored.
        for (CustomerInfoBean.ThirdBindEntity bool : thirdBindList) {
            switch (bool.getAccountType()) {
                case 4:
                    mtNickName = bool.getNickName();
                    mtBound = true;
                    showBoundAccount(mtTv, bool);
                    // The Mutone row is made visible only when a Mutone binding is in the cache.
                    mtLayout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    qqBound = true;
                    showBoundAccount(qqTv, bool);
                    break;
                case 1:
                    wxBound = true;
                    showBoundAccount(wxTv, bool);
                    break;
            }
        }
    }
}
