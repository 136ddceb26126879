/*
 * Hosts PreEduCartoonFragment in a screen with no toolbar and a translucent status bar, and
 * injects its CartoonListPresenter through a component built with PreEduModule.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.cartoonlist.mvp.CartoonListPresenter;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

public class PreEduCartoonActivity extends BaseNoToolBarActivity implements DataErrDelegate {
    /**
     * Launches the screen with no extras; the fragment loads all of its own data.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, PreEduCartoonActivity.class);
        context.startActivity(intent);
    }

    @Inject
    CartoonListPresenter presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);

        // The fragment is created before injection because the PreEduModule passed to the
        // component wraps this same fragment instance.
        PreEduCartoonFragment cartoonFragment = PreEduCartoonFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                cartoonFragment,
                R.id.container,
                PreEduCartoonFragment.FRAGMENT_TAG);

        // inject(this) fills the presenter field. It runs after the fragment is added, so the
        // added fragment and the module share the same instance.
        getApiServiceComponent()
                .preEduComponent(new PreEduModule(cartoonFragment))
                .inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void onError(int errCode, String msg) {

    }
}
