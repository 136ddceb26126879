/*
 * Hosts the pre-education video list in an activity without a toolbar and with a transparent
 * status bar. initFragment creates PreEduVideoFragment, builds the injection component around it,
 * injects the activity and then attaches the fragment under FRAGMENT_TAG.
 */
package com.cyrotec.ftthemepark.preeducation.video.videolist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.preeducation.video.videolist.mvp.VideoListPresenter;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;

import javax.inject.Inject;

/**
 * 学前教育视频主页面
 */

public class PreEduVideoActivity extends BaseNoToolBarActivity implements DataErrDelegate {


    @Inject
    VideoListPresenter mVideoListPresenter;

    /**
     * Starts the activity from any Context with no extras.
     */
    public static void launch(Context context){
        Intent intent = new Intent(context,PreEduVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        StatusBarUtils.setTransparent(this);

        PreEduVideoFragment videoFragment = PreEduVideoFragment.newInstance();

        // PreEduModule takes the fragment, so the fragment must exist before inject; injection
        // sets mVideoListPresenter.
        getApiServiceComponent().preEduComponent(new PreEduModule(videoFragment)).inject(this);

        // Adds the fragment into R.id.container of activity_notoolbar_base.
        ActivityUtils.addFragmentToActivity(mFragmentManager,videoFragment,R.id.container, PreEduVideoFragment.FRAGMENT_TAG);

    }

    @Override
    public void onError(int errorCode, String msg) {

    }
}
