/*
 * Hosts the feedback detail screen. It reads a feedback id, an optional title and an optional
 * source code from its intent, adds a FeedBackDetailFragment for that id, and then injects the
 * presenter through a component built from that fragment. The fragment reports the problem type
 * name back through showTitle, and load errors reach onError. When the screen was opened from the
 * feedback list, back navigation starts FeedBackListActivity again before finishing.
 */
package com.cyrotec.ftthemepark.feedbackdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.feedbackdetail.di.FeedBackDetailModule;
import com.cyrotec.ftthemepark.feedbackdetail.mvp.FeedBackDetailPresenter;
import com.cyrotec.ftthemepark.feedbacklist.FeedBackListActivity;

import javax.inject.Inject;

public class FeedBackDetailActivity extends BaseToolBarActivity implements
        DataErrDelegate, FeedBackDetailFragment.FeedBackDetailListener {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FROM_SOURCE = "from_source";

    /**
     * Compared with EXTRA_FROM_SOURCE in onBackPressed. Intents from startWithTitle carry no
     * source, so getIntExtra yields 0 and never matches this value.
     */
    public static final int SOURCE_FEEDBACK_LIST = 0x19;

    private int fromSource;

    @Inject
    FeedBackDetailPresenter presenter;

    public static void startFromSource(Context context, String feedBackId, int fromSource) {
        Intent starter = new Intent(context, FeedBackDetailActivity.class);
        starter.putExtra(EXTRA_ID, feedBackId);
        starter.putExtra(EXTRA_FROM_SOURCE, fromSource);
        context.startActivity(starter);
    }

    /**
     * Sets a title but no source, so back navigation from this entry only finishes.
     */
    public static void startWithTitle(Context context, String id, String problemType) {
        Intent starter = new Intent(context, FeedBackDetailActivity.class);
        starter.putExtra(EXTRA_ID, id);
        starter.putExtra(EXTRA_TITLE, problemType);
        context.startActivity(starter);
    }

    @Override
    public void showTitle(String title) {
        setTitleCenter(title);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String id = intent.getStringExtra(EXTRA_ID);
        String problemType = intent.getStringExtra(EXTRA_TITLE);
        fromSource = intent.getIntExtra(EXTRA_FROM_SOURCE, 0);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // A null or empty title becomes an empty centered title until showTitle supplies the
        // loaded name.
        if (TextUtils.isEmpty(problemType)){
            problemType = "";
        }

        setTitleCenter(problemType);

        FeedBackDetailFragment feedBackDetailFragment = FeedBackDetailFragment.newInstance(id);
        ActivityUtils.addFragmentToActivity(mFragmentManager, feedBackDetailFragment,
                R.id.container, FeedBackDetailFragment.TAG);

        // Injection runs after the fragment is created because the module is built from that
        // fragment instance.
        getApiServiceComponent()
                .feedBackDetailComponent(new FeedBackDetailModule(feedBackDetailFragment))
                .inject(this);

        mApplication.saveCacheData("feedback_receive_message", false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void onBackPressed() {
        // Example: startFromSource(ctx, id, SOURCE_FEEDBACK_LIST) stores 0x19, so the list screen
        // is started before this one finishes; with the default 0 it only finishes.
        if(fromSource == SOURCE_FEEDBACK_LIST) {
            startActivity(new Intent(this,FeedBackListActivity.class));
        }

        finish();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Error code -2 closes the screen, and the snackbar is still requested afterwards for
        // every code.
        if(errCode == -2){
            finish();
        }

        showSnackBarTip(errCode, errMsg);
    }

}
