/*
 * Screen that hosts OcrFragment under an identity verification title. initFragment creates the
 * fragment, passes it to OcrModule as the OcrView, injects this activity's presenter from that
 * graph, then adds the fragment to the container.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.profession.di.OcrModule;
import com.cyrotec.ftthemepark.profession.ocrcretificate.mvp.OcrPresenterImpl;

import javax.inject.Inject;

public class OcrCretificateActivity extends BaseToolBarActivity implements DataErrDelegate{

    @Inject
    OcrPresenterImpl presenter;

    public static void start(Context context )
    {
        Intent starter = new Intent(context, OcrCretificateActivity.class);

        context.startActivity(starter);
    }

    @Override
    public void initFragment(Bundle savedInstanceState)
    {
        setTitleCenter("身份验证");

        OcrFragment familyPhotoFragment = new OcrFragment();
        // Injection happens before the fragment is added, so anything built here that depends on
        // the view gets this same fragment instance; a new OcrModule is made each time
        // initFragment runs.
        getApiServiceComponent()
                .professionComponent(new OcrModule(familyPhotoFragment))
                .inject(this);

        ActivityUtils.addFragmentToActivity(mFragmentManager,
                familyPhotoFragment, R.id.container, OcrFragment.TAG);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int resultCode, String msg) {

    }
}
