/*
 * Hosts the about screen. It adds AboutFragment into the base layout's container and injects the
 * presenter through an AboutModule built from that fragment. It also serves as the fragment's
 * AboutListener, opening web pages and the guide. Errors from the fragment's loads come back
 * through onError as a snackbar.
 */
package com.cyrotec.ftthemepark.mine.setting.about;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.NoticeWebActivity;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenter;
import com.cyrotec.ftthemepark.mine.setting.about.di.AboutModule;
import com.cyrotec.ftthemepark.start.guide.GuidePageActivity;

import javax.inject.Inject;

public class AboutActivity extends BaseToolBarActivity implements DataErrDelegate, AboutFragment.AboutListener {

    @Inject
    AboutPresenter presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(R.string.about_title);

        AboutFragment aboutFragment = AboutFragment.newInstance();
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, aboutFragment,R.id.container, AboutFragment.TAG);

        // Injection follows fragment creation because the module needs that instance.
        getApiServiceComponent().noticeComponent(new AboutModule(aboutFragment))
                .inject(this);

    }

    @Override
    public void onError(int errCode, String errMsg) {
        showSnackBarTip(errCode,errMsg);
    }

    @Override
    public void openWebPage(String title, String url) {
        // The title and address from the fragment are passed on unchanged.
        NoticeWebActivity.start(this,title,url);
    }

    @Override
    public void openGuidePage() {
        Intent intent = new Intent(this,GuidePageActivity.class);
        // The guide opens with the boolean extra show_mode set to true, and this is the only extra
        // passed.
        intent.putExtra("show_mode",true);
        startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }
}
