/*
 * Reuses the common web activity unchanged, except that closing the web view finishes this
 * activity.
 */
package com.cyrotec.ftthemepark.start.adv;

import android.os.Bundle;

import com.cyrotec.ftthemepark.web.CommonWebActivity;

/**
 * @file AdvertWebActivity
 *
 * @brief 启动广告 展开webview页面
 *
 */
public class AdvertWebActivity extends CommonWebActivity {

    @Override
    protected void closeWeb() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All setup is left to the parent class.
        super.onCreate(savedInstanceState);
    }
}
