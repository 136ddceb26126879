/*
 * Opens the announcement detail screen for one id. start packs the id into the intent, and
 * initFragment checks it, adds an AnnouceDetailFragment to the container, then injects the
 * presenter through a component built around that fragment. The fragment has to exist before
 * injection, because the module is given it as the presenter's view.
 */
package com.cyrotec.ftthemepark.annoucement.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailPresenter;
import com.cyrotec.ftthemepark.announcement.di.AnnouncementModule;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;

import javax.inject.Inject;

public class AnnoucementDetailActivity extends BaseToolBarActivity implements DataErrDelegate {

    /**
     * Intent key shared by start and initFragment; it matches the fragment's own argument key only
     * by having the same value.
     */
    public static final String EXTRA_ANNOUCE_ID = "annouce_id";

    @Inject
    AnnouceDetailPresenter presenter;

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, AnnoucementDetailActivity.class);
        intent.putExtra(EXTRA_ANNOUCE_ID, id);

        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("公告详情");
        Intent intent = getIntent();
        // A missing intent, or a null or empty id, closes the screen without adding a fragment or
        // injecting anything.
        if (intent == null) {
            finish();
            return;
        }
        String annoucementId = intent.getStringExtra(EXTRA_ANNOUCE_ID);
        if (TextUtils.isEmpty(annoucementId)) {
            finish();
            return;
        }

        AnnouceDetailFragment announcementFragment = AnnouceDetailFragment.newInstance(annoucementId);

        ActivityUtils.addFragmentToActivity(mFragmentManager, announcementFragment, R.id.container,
                AnnouceDetailFragment.TAG);

        // Injection builds the presenter with the fragment as its view; the presenter's
        // attachToView then hands it to the fragment through setPresenter.
        getApiServiceComponent()
                .annoucementComponent(new AnnouncementModule(announcementFragment))
                .inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
    }

}
