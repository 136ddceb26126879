/*
 * Hosts the announcement list. It first adds the list fragment, then builds the announcement
 * component with that fragment as the view and injects the presenter, whose construction hands the
 * presenter to the fragment.
 */
package com.cyrotec.ftthemepark.annoucement.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementPresenter;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatisticalBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule;

import javax.inject.Inject;

public class AnnouncementActivity extends StatisticalBaseActivity implements DataErrDelegate {

    private AnnoucementFragment fragment;

    @Inject
    AnnoucementPresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, AnnouncementActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter("乐园公告");

        // The fragment has to exist before injection because AnnouncementModule receives it as the
        // view the presenter is built with.
        fragment = AnnoucementFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                fragment, R.id.container, AnnoucementFragment.TAG);

        // Injection builds the presenter and, through its bindView, gives it to the fragment; the
        // field here only keeps a reference to it.
        getApiServiceComponent()
                .annoucementComponent(new AnnouncementModule(fragment))
                .inject(this);
    }

    @Override
    public void onError(int errorCode, String errMessage) {

    }
}
