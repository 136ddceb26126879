/*
 * Hosts the feedback record screen: it sets the toolbar title, adds the list fragment into the
 * container, and then injects the presenter through a module built with that fragment. Data errors
 * reported to it end up as snack-bar tips.
 */
package com.cyrotec.ftthemepark.feedbacklist;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.feedbacklist.component.FeedBackListModule;
import com.cyrotec.ftthemepark.feedbacklist.mvp.FeedBackListPresenter;

import javax.inject.Inject;

/**
 * @desc 意见反馈
 */
public class FeedBackListActivity extends BaseToolBarActivity implements DataErrDelegate {

    @Inject
    FeedBackListPresenter presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        titleCenter.setText(getString(R.string.feedback_record_title));

        FeedBackListFragment fragment = FeedBackListFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, FeedBackListFragment.TAG);

        // Injection runs after the fragment is added and is given that same fragment instance, so
        // the injected presenter is tied to the fragment on screen.
        getApiServiceComponent()
                .feedBackListComponent(new FeedBackListModule(fragment))
                .inject(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int typeId, String msg) {
        // Error type -2 closes the screen, and the snack-bar tip is still shown for every type,
        // including -2.
        if(typeId==-2){
            finish();
        }
        showSnackBarTip(typeId,msg);
    }
}
