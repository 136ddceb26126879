/*
 * Full-screen host for the Mutone binding form. initFragment tints the status bar, adds
 * BindingMutoneFragment to R.id.container and then injects the presenter field through a module
 * built around that fragment.
 */
package com.cyrotec.ftthemepark.bindingmutone;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.bindingmutone.di.BindingMutoneModule;
import com.cyrotec.ftthemepark.bindingmutone.mvp.BindingMutonePresenter;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class BindingMutoneActivity extends BaseNoToolBarActivity implements DataErrDelegate{
    @Inject
    BindingMutonePresenter presenter;
    private BindingMutoneFragment fragment;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setColor(this,
                ContextCompat.getColor(BindingMutoneActivity.this,R.color.color_disable),
                0);
        fragment = BindingMutoneFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, BindingMutoneFragment.TAG);
        // The fragment must exist before this call because BindingMutoneModule is constructed with
        // it; injection fills the presenter field.
        getApiServiceComponent().bindingMutoneComponent(new BindingMutoneModule(fragment)).inject(this);
    }

    @Override
    public void onError(int code, String msg) {

        // Only error code -2 closes the screen; other codes are ignored here.
        // BindingMutoneFragment shows every load failure in a dialog before reporting it.
        if(code == -2){
            finish();
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_base;
    }
}
