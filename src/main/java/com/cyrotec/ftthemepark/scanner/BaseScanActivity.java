/*
 * Makes camera permission a gate for the scanner screens. After the base setup and status bar
 * styling, it requests the camera and only then builds the subclass's fragments, closing the
 * screen if the request is refused.
 */
package com.cyrotec.ftthemepark.scanner;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyrotec.ftthemepark.base.activity.BaseComActivity;
import com.cyrotec.ftthemepark.init.PermissionDialogs;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

/**
 * 进入扫码页面前先检查相机权限
 */
public abstract class BaseScanActivity extends BaseComActivity {
    /**
     * The saved state is captured in the grant callback, so initFragment receives the same bundle
     * that onCreate got.
     */
    private void initContentSafely(Bundle savedInstanceState) {
        PermissionDialogs.requestCameraFromActivity(this,
                () -> initFragment(savedInstanceState),
                this::finish
        );
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this);
        initContentSafely(savedInstanceState);
    }
}
