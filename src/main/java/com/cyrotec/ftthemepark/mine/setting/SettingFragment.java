/*
 * Settings list fragment that routes taps to an update check, cache clearing, the about screen and
 * security settings. On setup it shows or hides the new-version badge and the security row. Update
 * checks go to the presenter, which answers through showVersionUpgrade with an UpdateBean whose
 * type picks either a snackbar or an update dialog. Cache clearing runs only after the user
 * confirms a hint dialog. It then wipes stored cache keys, cached files and a wallet archive in
 * one pass. Load errors are passed on to the host's DataErrDelegate.
 */
package com.cyrotec.ftthemepark.mine.setting;

import android.content.Intent;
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
import com.cyrotec.ftthemepark.mine.setting.about.AboutActivity;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutContract;
import com.cyrotec.ftthemepark.mine.setting.security.SecuritySetActivity;
import com.cyrotec.ftthemepark.pay.mvp.RuleTipBean;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.AppConstants;
import com.cyrotec.ftthemepark.utils.CacheUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateBean;
import com.cyrotec.ftthemepark.widget.updateapk.UpdateDialogFragment;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.io.File;
import java.util.ArrayList;

public class SettingFragment extends BaseHttpFragment implements AboutContract.AboutViewContract {

    /**
     * Used as the fragment tag when SettingActivity adds this fragment.
     */
    public static String TAG = SettingFragment.class.getSimpleName();

    @BindView(R.id.new_version_text)
    TextView tvNewVersion;
    @BindView(R.id.ll_security_set)
    LinearLayout llSecuritySetting;

    /**
     * Set through setPresenter, which rejects null, and used for update checks.
     */
    private AboutContract.AboutPresenterContract presenter;

    /**
     * Kept so onDetachView can dismiss the clear-cache dialog. It stays null until that dialog has
     * been opened once.
     */
    private HintDialogFragment hintDialog;

    public static SettingFragment newInstance() {
        SettingFragment fragment = new SettingFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetachView() {
        // The null check covers the case where the user never opened the clear-cache dialog.
        if (hintDialog != null){
            hintDialog.dismiss();
        }
    }

    @Override
    public void onLoadFail(ErrorBean e) {
        // Forwards the code and message unchanged; SettingActivity shows them as a snackbar.
        mDataErrDelegate.onError(e.getErrCode(),e.getErrMessage());
    }

    @Override
    public void setPresenter(@NonNull AboutContract.AboutPresenterContract presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void onLogicPresenter() {
        // Both branches set the visibility explicitly, so the badge follows the flag whatever the
        // layout's default is.
        if (AppConstants.sIsFirstLaunchFlag){
            tvNewVersion.setVisibility(View.VISIBLE);
        }else {
            tvNewVersion.setVisibility(View.GONE);
        }

        // This row is only ever hidden here, never made visible, so for a logged-in user the
        // layout's own visibility applies.
        if (!isLogin()) {
            //未登录
            llSecuritySetting.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_checkUpdate,R.id.ll_clearCache,R.id.ll_aboutUs,R.id.ll_security_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_checkUpdate:
                // The tip appears before the request goes out. The answer arrives later in
                // showVersionUpgrade, and the second argument is passed to the presenter as is.
                showSnackbarTip(getString(R.string.updating_str));
                presenter.checkVersionUpgrade(mApplication.getVersionCode(),1);
                AnalyticsUtils.trackEvent(getActivity(),"settingUpdate");
                break;

            case R.id.ll_clearCache:
                showClearCacheDialog();

                AnalyticsUtils.trackEvent(getActivity(),"settingClearCache");
                break;
            case R.id.ll_aboutUs:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                AnalyticsUtils.trackEvent(getActivity(),"settingAbout");
                break;
            // Unlike the other rows, this one records no analytics event.
            case R.id.ll_security_set:
                //进入安全设置
                SecuritySetActivity.start(getActivity());
                break;
        }
    }

    private void showClearCacheDialog(){
        // Everything is cleared inside the confirm lambda. The cancel button has no listener, so
        // it only closes the dialog.
        hintDialog = new HintDialogFragment.Builder(getActivity())
                .setMessage(getString(R.string.confirm_clear_cache))
                .setCancelButton(R.string.app_base_cancel, null)
                .setConfirmButton(R.string.app_base_confirm, (dialog, which) -> {
                    // The steps run in a fixed order. A step that throws would skip every later
                    // step and the success toast.
                    CacheUtils.clearInternalCache(getActivity());
                    CacheUtils.clearExternalCache(getActivity());
                    clearUserCache();
                    clearPaymentCache();
                    clearVideoCache();
                    clearSettingsCache();
                    clearLocationCache();
                    clearDiskCache();
                    deleteWalletZip();
                    showToastCenter(getString(R.string.clear_cache_success));
                })
                .build();

        hintDialog.show(mChildFragmentManager);
    }

    private void clearUserCache() {
        // Cache entries are cleared by overwriting them with an empty string rather than removing
        // the key.
        mApplication.saveCacheData(AppConstants.CACHE_HOME_PARK_LIST_KEY, "");
        mApplication.saveCacheData(AppConstants.CACHE_HOME_ACTIVITY_LIST_KEY, "");
        mApplication.saveCacheData(AppConstants.CACHE_HOME_BANNER_LIST_KEY, "");
    }

    private void clearPaymentCache() {
        mApplication.saveCacheData(AppConstants.CACHE_ALL_ORDER_LIST_KEY, "");
        mApplication.saveCacheData(AppConstants.CACHE_NOPAY_ORDER_LIST_KEY, "");
        mApplication.saveCacheData(AppConstants.CACHE_PAYED_ORDER_LIST_KEY, "");
        mApplication.saveCacheData(AppConstants.CACHE_REFUSE_ORDER_LIST_KEY, "");
    }

    //清理磁盘文件缓存
    private void clearDiskCache() {
        DensityUtils.clearCacheFiles(getActivity());
    }

    private void clearSettingsCache() {
        mApplication.saveCacheData(AppConstants.CACHE_PARK_MAP_DATA_KEY, "");
        mApplication.saveCacheData(AppConstants.CACHE_PARK_PROJECT_DATA_KEY, "");
        mApplication.saveCacheData(AppConstants.CACHE_PARK_PERFORM_DATA_KEY, "");
        mApplication.saveCacheData(AppConstants.CACHE_PARK_DINING_DATA_KEY,"" );
        mApplication.saveCacheData(AppConstants.CACHE_PARK_SHOPPING_DATA_KEY, "");
        mApplication.saveCacheData(AppConstants.CACHE_PARK_SERVICE_DATA_KEY, "");
        mApplication.saveCacheData(AppConstants.CACHE_PARK_TOILET_DATA_KEY, "");
    }

    //重新初始化位置信息
    private void clearLocationCache() {
        // This cache holds a list, so it is reset to an empty list instead of an empty string.
        mApplication.saveCacheListData("new_all_app_location", new ArrayList<>());
    }

    //清空视频缓存
    private void clearVideoCache() {
        DensityUtils.deleteDirectory(SuperPlayerView.TECENT_VIDEO_PATH);
    }

    //删除钱包的压缩包
    private void deleteWalletZip() {
        // The path sits under the app's internal files directory, and getActivity() must be
        // non-null when the dialog is confirmed.
        String zipPath = getActivity().getFilesDir().getAbsolutePath()
                + File.separator + "examplepark" + File.separator + "exampleparkwallet.zip";
        File file = new File(zipPath);
        // A missing file is skipped with no message. When the file exists, the delete result is
        // only logged, so a failed delete still ends with the success toast.
        if (file.exists()){
            boolean result = file.delete();
            LogUtils.log("钱包zip删除结果：" + result);
        }
    }

    @Override
    public void showVersionUpgrade(UpdateBean updateBean) {
        // Type 1 only shows the up-to-date snackbar. Type 2 sets force to false and type 3 sets it
        // to true. Any other type keeps the bean's existing force value and still opens the
        // dialog. For example, type 3 sets force to true and opens a dialog built with isForce()
        // true.
        if(updateBean.getType() == 1){
            if (updateBean.getType() == 1){
                showSnackbarTip("当前已经是最新版");
            }
        }else {
            if(updateBean.getType() == 2) {
                updateBean.setForce(false);
            } else if (updateBean.getType() == 3) {
                updateBean.setForce(true);
            }
            // The force flag is passed separately even though the bean also carries it.
            UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.newInstance(updateBean,updateBean.isForce());
            updateDialogFragment.show(mChildFragmentManager, UpdateDialogFragment.TAG);
        }
    }

    /**
     * Nothing in this fragment asks for tips, so this has no work to do.
     */
    @Override
    public void showTips(RuleTipBean data) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_seting;
    }
}
