/*
 * Hosts the privacy notice screen. It sets the centred title and adds a PrivacyNoticeFragment to
 * the container, then builds the injection component around that fragment to fill the presenter.
 * When the fragment calls back with a title and URL, the activity opens NoticeWebActivity; errors
 * reported through DataErrDelegate appear as a snackbar tip.
 */
package com.cyrotec.ftthemepark.mine.setting.about;

import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenter;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutModule;

import javax.inject.Inject;

public class PrivacyNoticeActivity extends BaseToolBarActivity implements DataErrDelegate, PrivacyNoticeFragment.PrivacyNoticeListener {

    /**
     * Filled by the inject call in initFragment, so it stays null until the fragment has been
     * added.
     */
    @Inject
    AboutPresenter presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter(R.string.about_privacy_notice);

        PrivacyNoticeFragment privacyNoticeFragment = PrivacyNoticeFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager,privacyNoticeFragment,
                R.id.container,PrivacyNoticeFragment.TAG);

        // Injected after the fragment exists because AboutModule takes the fragment as its view.
        getApiServiceComponent()
                .noticeComponent(new AboutModule(privacyNoticeFragment))
                .inject(this);

    }

    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errCode,errMsg);
    }

    /**
     * Called by the fragment after a rule tip arrives; the fragment's onAttach throws unless its
     * host implements this listener, so this activity must keep implementing it.
     */
    @Override
    public void openNoticeUrl(String title, String url) {
        NoticeWebActivity.start(this,title,url);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
