/*
 * Hosts the scanning fragment in the base container layout under a centered title, and returns the
 * scanned text to the caller as an OK result under the "result" extra before closing.
 */
package com.cyrotec.ftthemepark.qc;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.BaseToolAppCompatActivity;
import com.cyrotec.ftthemepark.utils.ActivityUtils;

public class ScanQcActivity extends BaseToolAppCompatActivity implements ScanQcFragment.OnContentListener {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.scan_qrcode_title);

        ScanQcFragment fragment
                = ScanQcFragment.newInstance();

        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container, ScanQcFragment.TAG);
    }

    @Override
    public void onResult(String result) {
        // Callers read the decoded text from the "result" extra, and finishing right away means
        // one scan ends this screen.
        setResult(RESULT_OK,new Intent().putExtra("result",result));
        finish();
    }
}
