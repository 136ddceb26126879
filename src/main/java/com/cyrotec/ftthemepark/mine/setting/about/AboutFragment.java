/*
 * About screen fragment. It shows the app version, reads the service and privacy page addresses
 * from the app cache with fixed fallbacks, and turns row taps into store, web page, dial, wallet
 * agreement and guide actions. Web pages and the guide open through the host, which must implement
 * AboutListener. The wallet agreement is fetched through the presenter. Its reply in showTips
 * reuses the title saved in currentTitle when the row was tapped. A long press on the app info row
 * copies app details to the clipboard.
 */
package com.cyrotec.ftthemepark.mine.setting.about;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutContract;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.MarketUtils;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;

public class AboutFragment extends BaseHttpFragment implements AboutContract.AboutViewContract {

    public static final String TAG = AboutFragment.class.getSimpleName();

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_appInfo)
    LinearLayout ll_appInfo;

    /**
     * Filled in onLogicPresenter from the cache. The second argument of each lookup supplies a
     * fixed address.
     */
    private String serviceUrl;
    private String privacyUrl;
    /**
     * Carries the title from the tap in OnClick to the later showTips reply. A second tap before
     * that reply arrives changes the title that will be used.
     */
    private String currentTitle;

    private AboutContract.AboutPresenterContract presenter;
    /**
     * Set in onAttach. Hosts that don't implement AboutListener are rejected there, so the field
     * is set once the fragment is attached.
     */
    private AboutListener listener;

    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull AboutContract.AboutPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * This fragment never asks for version checks, so this method is empty.
     */
    @Override
    public void showVersionUpgrade(UpdateBean updateBean) {
    }

    @Override
    public void showTips(RuleTipBean data) {
        // Pairs the address from the reply with the title stored when the row was tapped.
        listener.openWebPage(currentTitle,data.getUrl());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host without AboutListener throws at once, so later listener calls can
        // assume a host.
        if (context instanceof AboutListener){
            listener = (AboutListener) context;
        }else {
            throw new RuntimeException(context.toString()
                    + "must implement AboutListener");
        }
    }

    @Override
    public void onDetachView() {
        // The presenter is released here and must not be used after the view is gone.
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void onLoadFail(ErrorBean e) {
        mDataErrDelegate.onError(e.getErrCode(),e.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {

        tvVersion.setText(mApplication.getAppVersion());

        // The cached value is cast to String, so whatever is stored under this key must be a
        // String.
        privacyUrl = (String) mApplication.getCacheData(
                "personal_protocol_h5url", "https://image.examplepark.example/UploadFiles/H5/RichText/index.html?id=0C91DCD9E2EA43B17E852D7FDBF27BB7&dir=Agreement&style=comm-notice");
        serviceUrl = (String) mApplication.getCacheData(
                "personal_service_h5url", "https://image.examplepark.example/UploadFiles/H5/RichText/index.html?id=E2FAF90818994741CFEBEE72269AFB8F&dir=Agreement&style=comm-notice");

        // Returning false marks the long press as not consumed. The copied text comes from
        // DensityUtils.getAppInfo.
        ll_appInfo.setOnLongClickListener(view -> {
           String str = DensityUtils.getAppInfo(mApplication);
           ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
           ClipData data = ClipData.newPlainText(null,str);
           manager.setPrimaryClip(data);
            return false;
        });
    }

    @OnClick({R.id.ll_userServiceProtocol, R.id.ll_userProtectionProtocol, R.id.ll_giveHighPraise, R.id.ll_consultingHotLine, R.id.ll_walletProtocol, R.id.ll_newFeature})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_giveHighPraise://给予好评
                MarketUtils.openMarket(getActivity(),mApplication.getPackageName());
                AnalyticsUtils.trackEvent(getActivity(),"settingReputation");
                break;
            case R.id.ll_userServiceProtocol://用户服务协议
                currentTitle = getString(R.string.user_service_agreement);
                listener.openWebPage(currentTitle,serviceUrl);
                break;
            case R.id.ll_userProtectionProtocol://信息保护规范
                currentTitle = getString(R.string.user_info_protection_agreement);
                listener.openWebPage(currentTitle,privacyUrl);
                break;
            case R.id.ll_walletProtocol://钱包使用协议

                currentTitle = getString(R.string.about_wallet_protocol);
                // Unlike the other agreements, the wallet page address is not held locally. The
                // PaymentAgreement key goes to the presenter, and the page opens when showTips
                // receives the reply.
                presenter.queryAllTips("PaymentAgreement");
                break;
            case R.id.ll_consultingHotLine://咨询热线

                // Both the prompt and the number come from string resources.
                showHotLineDialog(getString(R.string.about_tip_tel),getString(R.string.about_tel));
                AnalyticsUtils.trackEvent(getActivity(),"settingHotLine");
                break;
            case R.id.ll_newFeature:
                //点击进入新特性
                listener.openGuidePage();
                break;
        }
    }

    private void showHotLineDialog(String message, String tel) {
        HintDialogFragment dialogFragment = new HintDialogFragment.Builder(getActivity())
                .setMessage(message)
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm, (dialog, which) -> {

                    // ACTION_DIAL only fills in the dialer, and the user still has to place the
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+tel));
                    startActivity(intent);

                    AnalyticsUtils.trackEvent(getActivity(),"settingCallHotLine");
                })
                .build();

        dialogFragment.show(mChildFragmentManager);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_about;
    }

    /**
     * Implemented by the host activity. AboutActivity answers with NoticeWebActivity and
     * GuidePageActivity.
     */
    interface AboutListener{

        void openWebPage(String noticeTitle,String noticeUrl);

        void openGuidePage();
    }
}
