/*
 * Hosts the face activation screen. It adds a FaceActivateFragment to the container and then
 * builds the Dagger subcomponent from a module wrapping that same fragment, which injects the
 * presenter field here. It also records an analytics event, and it receives error codes reported
 * by the fragment through the DataErrDelegate callback.
 */
package com.cyrotec.ftthemepark.facerecognition;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.facerecognition.di.FaceActivateModule;
import com.cyrotec.ftthemepark.facerecognition.mvp.UploadFacePresenterImpl;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

/**
 * @desc 激活人像页面
 */
public class FaceActivateActivity extends BaseNoToolBarActivity implements DataErrDelegate {

    @Inject
    UploadFacePresenterImpl presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        FaceActivateFragment faceActivateFragment = new FaceActivateFragment();

        ActivityUtils.addFragmentToActivity(mFragmentManager,faceActivateFragment,
                R.id.container,FaceActivateFragment.TAG);

        // MVP
        getApiServiceComponent().faceActivateComponent(new FaceActivateModule(faceActivateFragment))
                .inject(this);

        AnalyticsUtils.trackEvent(this,"faceDetector");
    }

    @Override
    public void onError(int errCode, String errMsg) {

        // Code -2 finishes the activity, but the snackbar below is still shown for every code,
        // including -2.
        if (errCode == -2)
        {
            finish();
        }

        // 用SnackBar显示错误
        showSnackBarTip(errMsg);
    }
}
