/*
 * Hosts the add-companion screen. initFragment sets the title and attaches a new PeerAddFragment
 * to the container. It then injects this activity through a PeerModule built around that fragment
 * and logs a "peerAdd" analytics event. Errors from the fragment arrive through onError.
 */
package com.cyrotec.ftthemepark.peer;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.peer.di.PeerModule;
import com.cyrotec.ftthemepark.peer.mvp.PeerAddPresenter;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

public class PeerAddActivity extends BaseToolBarActivity implements DataErrDelegate{

    private PeerAddFragment fragment;

    @Inject
    PeerAddPresenter presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.peer_add_title);

        fragment = PeerAddFragment.newInstance();
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, fragment, R.id.container, PeerAddFragment.TAG);

        // The module is constructed with the fragment, so the fragment must be created before
        // injection runs.
        getApiServiceComponent().peerComponent(new PeerModule(fragment))
                        .inject(this);
        AnalyticsUtils.trackEvent(PeerAddActivity.this,"peerAdd");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int errCode, String errMessage) {
        // Error code -2 also closes the screen. The message is shown in a snackbar in every case.
        if(errCode == -2)
        {
            finish();
        }
        showSnackBarTip(errMessage);
    }
}
