/*
 * Hosts one DownMyPhotoAlbumFragment in R.id.container and routes the toolbar's more icon and its
 * popup menu to that fragment's save, detail, print-code, share and delete actions. The start
 * position and order status come in through the launching intent; the order status decides, once,
 * when the popup view is first inflated, whether the delete entry is shown. Saving goes through a
 * storage permission request whose result leads to an immediate download, a non-WiFi confirmation
 * dialog, or a settings dialog, and returning from that settings screen runs the same request
 * again. The fragment's share requests and error callbacks reach the activity through
 * ContentListener.
 */
package com.cyrotec.ftthemepark.album.downmyphotoalbum;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.mvp.DownMyPhotoPresenterImpl;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.di.AlbumModule;
import com.cyrotec.ftthemepark.dialog.HintDialogFragment;
import com.cyrotec.ftthemepark.dialog.PermissionsDialogFragment;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.scanner.ScanMutActivity;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.NetworkUtils;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.widget.popup.CommonPopupWindow;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import com.tbruyelle.rxpermissions.RxPermissions;

import javax.inject.Inject;

/**
 * Serves as the click listener for the toolbar icon and for every popup entry, so all user actions
 * pass through onClick before reaching the fragment.
 */
public class DownMyPhotoAlbumActivity extends BaseToolBarActivity implements View.OnClickListener, DownMyPhotoAlbumFragment.ContentListener {

    public static final String SELECT_POSITION_KEY = "select_position";
    public static String ORDER_STATUS_KEY = "orderStatus";
    /**
     * Compared with the order-status extra in showMorePopup; when the two are equal, the delete
     * entry and its divider are hidden.
     */
    public static final int BOUGHT_ORDER_STATUS = 99414;
    /**
     * Filled by the albumComponent injection at the end of initFragment, so it is null before that
     * call.
     */
    @Inject
    DownMyPhotoPresenterImpl presenter;
    private DownMyPhotoAlbumFragment fragment;
    @BindView(R.id.image_right)
    ImageView image_right;
    @BindView(R.id.fl_toolbar)
    FrameLayout fl_toolbar;
    private CommonPopupWindow popupWindow;
    /**
     * Inflated once and reused; each later showMorePopup wraps it in a new CommonPopupWindow, so
     * its listeners and delete visibility are set only on the first inflation.
     */
    private View popupView;
    private PermissionsDialogFragment permissionDialog;
    private HintDialogFragment hintDialog;

    /**
     * Both extras are read back with a default of 0 when missing: the position in initFragment and
     * the status in showMorePopup.
     */
    public static void start(Context context, int selectPosition, int orderStatus) {

        Intent intent = new Intent(context, DownMyPhotoAlbumActivity.class);
        intent.putExtra(SELECT_POSITION_KEY, selectPosition);
        intent.putExtra(ORDER_STATUS_KEY, orderStatus);
        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        image_right.setVisibility(View.VISIBLE);
        image_right.setImageResource(R.mipmap.toolbar_view_more_icon);
        image_right.setOnClickListener(this);

        // The fragment is created before injection because AlbumModule is built around it; a
        // missing position extra opens index 0.
        fragment = DownMyPhotoAlbumFragment.newInstance(getIntent().getIntExtra(SELECT_POSITION_KEY, 0));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, DownMyPhotoAlbumFragment.TAG);

        getApiServiceComponent().albumComponent(new AlbumModule(fragment)).inject(this);

    }

    /**
     * 弹出更多的popup
     */
    private void showMorePopup(View anchor) {

        // A second tap on the more icon while the popup is open does nothing, so windows are never
        // stacked.
        if (popupWindow !=null && popupWindow.isShowing()){
            return;
        }


        if (popupView == null) {
            popupView = LayoutInflater.from(this).
                    inflate(R.layout.down_myphoto_menu_layout, null);
            TextView save_to_sdcard = (TextView) popupView.findViewById(R.id.save_to_sdcard);
            TextView img_detail = (TextView) popupView.findViewById(R.id.img_detail);
            TextView img_code = (TextView) popupView.findViewById(R.id.img_code);
            TextView img_share = (TextView) popupView.findViewById(R.id.img_share);
            TextView img_delete = (TextView) popupView.findViewById(R.id.img_delete);

            View view_divide_delete = popupView.findViewById(R.id.view_divide_delete);

            // Read only here, so the delete visibility stays fixed by the intent that launched
            // this activity.
            int orderStatus = getIntent().getIntExtra(ORDER_STATUS_KEY, 0);
            if (orderStatus == BOUGHT_ORDER_STATUS) {
                img_delete.setVisibility(View.GONE);
                view_divide_delete.setVisibility(View.GONE);
            } else {
                img_delete.setVisibility(View.VISIBLE);
                view_divide_delete.setVisibility(View.VISIBLE);
            }
            save_to_sdcard.setOnClickListener(this);
            img_detail.setOnClickListener(this);
            img_code.setOnClickListener(this);
            img_share.setOnClickListener(this);
            img_delete.setOnClickListener(this);
        }

        // The width is 160dp converted to pixels and the height wraps the menu; the negative 8dp y
        // offset below lifts the popup to overlap the icon slightly.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setContentView(popupView)
                .setSize(DensityUtils.dip2px(this, 160f), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimAlpha)
                .build();
        popupWindow.showAsDropDown(anchor, 0, -DensityUtils.dip2px(this, 8f));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // QQ、QQ空间分享回调
        if (requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }

        // On return from the app details settings screen opened by the permission dialog, the
        // permission is requested again, so a grant made there starts the save at once.
        if (requestCode == ScanMutActivity.settingsRequestCode) {
            //处理是否申请到了
            requestSavePermission();
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The popup is not dismissed here because each of the three result branches in
            // requestSavePermission dismisses it.
            case R.id.save_to_sdcard:
                requestSavePermission();
                break;
            case R.id.img_detail:
                dismissPopup();
                fragment.showAlbumDetailPopup();
                break;
            case R.id.img_code:
                dismissPopup();
                fragment.openPrintPage();
                break;
            case R.id.img_share:
                dismissPopup();
                fragment.shareCurrent();
                AnalyticsUtils.onEvent(this,"photoBoughtPhotoShare");
                break;
            case R.id.img_delete:
                dismissPopup();
                fragment.confirmDeletePhoto();
                break;
            case R.id.image_right:
                showMorePopup(image_right);
                break;
            default:
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the popup and both dialogs so none of them outlives the activity; each step is
        // skipped when its field was never set.
        dismissPopup();

        if (hintDialog != null) {
            hintDialog.dismiss();
        }
        dismissPermissionDialog();
    }

    @Override
    public void onError(int errorType, String error) {

        // Error type 5266 toggles the toolbar container between visible and gone; every other
        // error type is ignored.
        if (5266 == errorType) {
            if (fl_toolbar.getVisibility() == View.VISIBLE) {
                fl_toolbar.setVisibility(View.GONE);
            } else {
                fl_toolbar.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Receives QQ share results forwarded from onActivityResult and reports each outcome in a
     * snackbar.
     */
    private IUiListener shareListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            //分享成功后的提示
            showSnackBarTip(getString(R.string.app_share_success));
        }

        @Override
        public void onError(UiError uiError) {
            //分享失败后的提示
            showSnackBarTip(getString(R.string.app_share_failure));
        }

        @Override
        public void onCancel() {
            //分享取消后的提示
            showSnackBarTip(getString(R.string.app_share_cancel));
        }
    };

    /**
     * 通过Fragment-Activity传递过来的分享请求
     */
    @Override
    public void onShareRequested(ShareContent request) {

        // The QQ result reaches shareListener through onActivityResult, so the dialog needs no
        // listener of its own here.
        new ShareDialogFragment.Builder(this)
                .setShareContent(request)
                .build().show(mFragmentManager);

    }

    /**
     * 显示非WiFi网络下载提示
     */
    public void showNetworkWarning() {

        // The message fills the format string with the fragment's getFileSize2 value; only the
        // confirm button starts the download, and the cancel button has no listener.
        hintDialog = new HintDialogFragment.Builder(this)
                .setMessage(String.format(getString(R.string.wifi_or_card_net), fragment.getFileSize2()))
                .setCancelButton(getString(R.string.app_base_cancel), null)
                .setConfirmButton(getString(R.string.app_base_confirm), (dialog, which) -> {

                    fragment.startOriginDownload();

                }).build();

        hintDialog.show(mFragmentManager);

    }

    private void dismissPopup() {

        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    private void dismissPermissionDialog() {

        if (permissionDialog != null) {
            permissionDialog.dismiss();
        }
    }

    /**
     * 申请保存权限
     */
    private void requestSavePermission() {

        // requestEach emits the outcome for WRITE_EXTERNAL_STORAGE, and the three branches handle
        // granted, denied but still askable, and denied with no rationale.
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) {

                        dismissPopup();
                        dismissPermissionDialog();

                        // Videos on a non-WiFi connection go through showNetworkWarning first,
                        // while other items download straight away; only the video branch logs the
                        // save event.
                        if (fragment.isVideo()) {
                            if (NetworkUtils.isWifi(this)) {
                                fragment.startOriginDownload();
                            } else {
                                showNetworkWarning();
                            }
                            AnalyticsUtils.onEvent(this,"photoBoughtPhotoSave");
                        } else {
                            fragment.startOriginDownload();
                        }

                    } else if (permission.shouldShowRequestPermissionRationale) {

                        dismissPopup();
                        // Resets the stored counter to 0, so the next denial without rationale is
                        // handled as a first one again.
                        mApplication.saveCacheData("writeExternalStorage", 0);
                        dismissPermissionDialog();

                    } else {
                        dismissPopup();
                        // The counter acts as a first-time flag. Example: the first denial without
                        // rationale finds 0, stores 11 and shows nothing; the next tap on save
                        // finds 11, which is nonzero, and shows the settings dialog.
                        int requestTime = (int) mApplication.getCacheData("writeExternalStorage", 0);
                        if (requestTime == 0) {

                            mApplication.saveCacheData("writeExternalStorage", 0 + 11);

                        } else {
                            // Stops a second dialog from being shown while one is already
                            // attached.
                            if (permissionDialog != null && permissionDialog.isAdded())
                                return;

                            permissionDialog = PermissionsDialogFragment
                                    .newInstance("开启存储空间权限", "开启后即可下载保存图片")
                                    .setCancelListener((dialog, id) -> {

                                    })
                                    .setOpenListener((dialog, id) -> {
                                        Intent intent = new Intent();
                                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        // Uses settingsRequestCode so that onActivityResult can
                                        // run the permission request again on return.
                                        startActivityForResult(intent, ScanMutActivity.settingsRequestCode);
                                    });
                            permissionDialog.show(mFragmentManager);

                        }

                    }
                });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_ablum;
    }

    public int getCurrentPosition() {
        // Returns 0 until initFragment has created the fragment, and the fragment's currentIndex
        // after that.
        return fragment == null ? 0 : fragment.currentIndex;
    }
}
