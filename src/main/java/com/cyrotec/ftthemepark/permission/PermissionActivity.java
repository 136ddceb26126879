/*
 * Runs one runtime permission request for a calling activity or fragment and reports the outcome
 * as an activity result. A static start method puts the permission name into the launch intent.
 * onCreate reads it, and dispatchPermissionRequest routes camera and contacts requests into
 * handlePermission, each with its own cache key and dialog text. A grant returns RESULT_OK, or for
 * contacts first opens a contact picker and returns the chosen phone number. A denial updates a
 * per-permission counter in the application cache, which decides between finishing quietly and
 * offering a dialog that leads to the app's settings page; returning from settings runs the
 * dispatch again.
 */
package com.cyrotec.ftthemepark.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.dialog.PermissionsDialogFragment;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import com.tbruyelle.rxpermissions.RxPermissions;

/**
 *
 * @desc 动态申请权限
 *
 */

public class PermissionActivity extends FragmentActivity {

    /**
     * The two request codes let onActivityResult tell a return from the settings page apart from a
     * return from the contact picker.
     */
    private static final int SETTINGS_REQUEST_CODE = 1;
    private static final int PICK_CONTACT_REQUEST_CODE = 2;
    /**
     * REQUEST_PERMISSION_KEY carries the permission name into this activity; RESULT_PHONE_KEY
     * carries the picked phone number back in the result intent.
     */
    public static final String REQUEST_PERMISSION_KEY = "request_permission";
    public static final String RESULT_PHONE_KEY = "result_phone";

    private ThemeParkApplication app;
    private String requestPermission;

    /**
     * Kept so that a denial arriving while the dialog is already added does not show a second one,
     * and so onDestroy can dismiss it.
     */
    private PermissionsDialogFragment permissionDialog;

    /**
     * The caller receives the outcome in its own onActivityResult under requestCode: RESULT_OK on
     * a grant, with a RESULT_PHONE_KEY extra for READ_CONTACTS.
     */
    public static void start(Activity activity, String permission, int requestCode) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(REQUEST_PERMISSION_KEY, permission);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the activity variant, but the result is delivered to the fragment.
     */
    public static void start(Fragment fragment, String permission, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), PermissionActivity.class);
        intent.putExtra(REQUEST_PERMISSION_KEY, permission);
        fragment.startActivityForResult(intent, requestCode);
    }

    @SuppressLint("CheckResult")
    private void handlePermission(String useTimesKey, String requestTitle, String
            requestContent) {
        // requestEach emits one Permission per name asked for, so this subscriber runs once for
        // the single permission.
        RxPermissions rxPermissions = new RxPermissions(PermissionActivity.this);
        rxPermissions
                .requestEach(requestPermission)
                .subscribe(permission -> {

                    if (permission.granted) {
                        switch (requestPermission) {
                            case Manifest.permission.CAMERA:
                                setResult(Activity.RESULT_OK);
                                finish();
                                break;
                            case Manifest.permission.READ_CONTACTS:
                                // A contacts grant does not finish here; onActivityResult finishes
                                // once the picker returns.
                                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                                        PICK_CONTACT_REQUEST_CODE);
                                break;
                            default:
                                setResult(Activity.RESULT_OK);
                                finish();
                                break;
                        }
                    } else {
                        // permission denied
                        if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝本次授权
                            app.saveCacheData(useTimesKey, 0);
                            // Finishing without setResult gives the caller RESULT_CANCELED, and
                            // the counter reset just above makes the next never-ask-again denial
                            // count as a first one.
                            finish();
                        } else {
                            // 用户选择不再询问
                            // 更新拒绝次数
                            int isAgainRequsted = (int) app.getCacheData(useTimesKey, 0);
                            // A stored 0 marks the first never-ask-again denial: a nonzero marker
                            // is saved and the activity closes quietly. On the next call the
                            // stored value is nonzero, so the settings dialog is shown instead.
                            if (isAgainRequsted == 0) {
                                app.saveCacheData(useTimesKey, 11);
                                finish();
                            } else {
                                // A dialog is already showing, so this callback leaves it in
                                // place.
                                if (null != permissionDialog && permissionDialog.isAdded()) {
                                    return;
                                }
                                // 展示一个弹框,是否要去设置页手动打开
                                permissionDialog = PermissionsDialogFragment
                                        .newInstance(requestTitle, requestContent)
                                        .setCancelListener((dialog, view) -> {
                                            // Cancelling closes without a result, so the caller
                                            // sees RESULT_CANCELED.
                                            finish();
                                        })
                                        .setOpenListener((dialog, view) -> {
                                            // Opens this app's details page in system settings;
                                            // coming back from it arrives in onActivityResult with
                                            // SETTINGS_REQUEST_CODE.
                                            Intent intent = new Intent();
                                            intent.setAction(Settings
                                                    .ACTION_APPLICATION_DETAILS_SETTINGS);
                                            Uri uri = Uri.fromParts("package",
                                                    getPackageName(), null);
                                            intent.setData(uri);
                                            startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                                        });
                                permissionDialog.show(getSupportFragmentManager());
                            }
                        }
                    }
                });
    }

    /**
     * Each permission uses its own cache key, so camera and contacts keep separate denial
     * counters.
     */
    private void dispatchPermissionRequest() {
        // 请求摄像头权限
        if (requestPermission.equals((Manifest.permission.CAMERA))) {
            handlePermission("refused", "开启相机权限", "允许访问即可拍照或扫描");
        }
        // 请求通讯录权限
        if (requestPermission.equals((Manifest.permission.READ_CONTACTS))) {
            handlePermission("readContacts", "开启通讯录权限", "开启后即可快速选择通讯录好友");
        }
    }

    private void dismissPermissionDialog() {
        if (null != permissionDialog) {
            permissionDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After settings the permission is requested again; if the user enabled it there, the
        // grant branch runs.
        if (requestCode == SETTINGS_REQUEST_CODE) {
            dispatchPermissionRequest();
        } else {
            // A cancelled picker, or any other request code, just finishes with no result data.
            if (resultCode == Activity.RESULT_OK && requestCode == PICK_CONTACT_REQUEST_CODE) {
                // The picker returns the chosen contact's URI, which is used to look up the phone
                // number.
                String contactPhone = DensityUtils.getContactPhone(this,  data.getData());
                Intent resultIntent = new Intent();
                resultIntent.putExtra(RESULT_PHONE_KEY, contactPhone);
                setResult(Activity.RESULT_OK, resultIntent);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android4.4以上透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
        }
        super.onCreate(savedInstanceState);
        app = ThemeParkApplication.getInstance();
        requestPermission = getIntent().getStringExtra(REQUEST_PERMISSION_KEY);
        // With no permission extra there is nothing to ask for, so the caller gets
        // RESULT_CANCELED.
        if (TextUtils.isEmpty(requestPermission)) {
            finish();
        } else {
            dispatchPermissionRequest();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any settings dialog that is still open when the activity is destroyed.
        dismissPermissionDialog();
    }
}
