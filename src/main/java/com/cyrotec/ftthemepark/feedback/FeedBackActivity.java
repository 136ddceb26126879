/*
 * Hosts the feedback form screen. It adds the form fragment, injects its presenter through a
 * module built on that fragment, and uses the title bar's right button to open the feedback
 * history. A cached flag marks unseen replies: onResume shows the dot from it, and the history
 * button clears it. After a submit, the screen records the event, refreshes push tags and opens
 * the detail page for the new id.
 */
package com.cyrotec.ftthemepark.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatisticalBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.feedback.di.FeedBackModule;
import com.cyrotec.ftthemepark.feedback.mvp.FeedBackPresenter;
import com.cyrotec.ftthemepark.feedbackdetail.FeedBackDetailActivity;
import com.cyrotec.ftthemepark.feedbacklist.FeedBackListActivity;
import com.cyrotec.ftthemepark.jpush.PushTagManager;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;

import javax.inject.Inject;

/**
 * 意见反馈Activity
 */

public class FeedBackActivity extends StatisticalBaseActivity implements DataErrDelegate,FeedBackFragment.OnFeedBackSubmitListener{

    @BindView(R.id.image_right)
    ImageView ivFeedbackDot;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    public static void start(Context context){
        Intent i = new Intent();
        i.setClass(context,FeedBackActivity.class);
        i.setAction("com.cyrotec.ftthemepark.feedbackModule");
        context.startActivity(i);
    }

    @Inject
    FeedBackPresenter presenter;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        titleCenter.setText(getString(R.string.feed));

        titleRight.setVisibility(View.VISIBLE);

        //设置反馈记录提示
        titleRight.setText(R.string.feedback_record_title);

        FeedBackFragment feedBackFragment = FeedBackFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager,feedBackFragment,R.id.container,FeedBackFragment.TAG);

        // The fragment has to exist first, because FeedBackModule takes it and so ties the
        // injected presenter to that fragment.
        getApiServiceComponent().feedBackComponent(new FeedBackModule(feedBackFragment)).inject(this);

        //设置点击右上角导航栏的监听事件
        titleRight.setOnClickListener(
                (view) -> {
                    // The flag is cleared before leaving, so the dot is hidden when onResume runs
                    // on return.
                    mApplication.saveCacheData("feedback_receive_message",Boolean.FALSE);
                    startActivity(new Intent(FeedBackActivity.this, FeedBackListActivity.class));
                    AnalyticsUtils.trackEvent(FeedBackActivity.this,"feedbackRecord");
                }
        );
    }

    @Override
    public void onError(int apiCode, String message) {
        // Code -2 closes the screen, yet the tip below is still shown for every code, -2 included.
        if(apiCode == -2){
            finish();
        }
        showSnackBarTip(apiCode,message);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Defaults to false when nothing is cached, so the dot starts hidden.
        boolean hasNewMessage = (boolean) mApplication.getCacheData("feedback_receive_message",Boolean.FALSE);

        ivFeedbackDot.setVisibility(hasNewMessage ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onFeedbackCommitted(int id) {
        AnalyticsUtils.trackEvent(this,"feedbackCommit");
        PushTagManager.updateAliasAndTags(FeedBackActivity.this, false);
        // The new id is passed as text, together with the source value 25.
        FeedBackDetailActivity.startFromSource(FeedBackActivity.this,String.valueOf(id), 25);
    }
}
