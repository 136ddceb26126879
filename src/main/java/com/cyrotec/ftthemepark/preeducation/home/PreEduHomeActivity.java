/*
 * Hosts the early-education home screen and is launched through start(). initFragment styles the
 * status bar and adds the home fragment to the container. It then builds the dependency component
 * around that fragment and injects the home presenter into this activity. The fragment has to
 * exist before the module is created, because PreEduModule receives it. Errors reported through
 * onError are ignored.
 */
package com.cyrotec.ftthemepark.preeducation.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.preeducation.home.mvp.HomePresenterImpl;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class PreEduHomeActivity extends BaseNoToolBarActivity implements DataErrDelegate{

    /**
     * 注入HomePresenterImpl
     */
    @Inject
    HomePresenterImpl presenter;

    public static void start(Context context){
        context.startActivity(new Intent(context,PreEduHomeActivity.class));
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {

        StatusBarUtils.initStatusBar(this);

        PreEduHomeFragment preEduHomeFragment = PreEduHomeFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,preEduHomeFragment,R.id.container,PreEduHomeFragment.TAG);

        // Fills the presenter field of this activity; the fragment is not injected here but handed
        // to PreEduModule.
        getApiServiceComponent()
                .preEduComponent(new PreEduModule(preEduHomeFragment))
                .inject(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void onError(int errorCode, String error) {
    }
}
