/*
 * Hosts the short-video screen: it builds a ShortVideoFragment from the launch extras, adds it to
 * the container, and then injects its own presenter through a ShortVideoModule built around that
 * fragment. The fragment calls back into onShareRequested, and the activity turns that into a
 * share dialog whose start event is passed to the presenter with the video id. The Umeng share API
 * receives this activity's results and is released when the activity is destroyed. Presenter load
 * errors come back through onError as a snackbar tip.
 */
package com.cyrotec.ftthemepark.discovery.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.discovery.shortvideo.di.ShortVideoModule;
import com.cyrotec.ftthemepark.discovery.shortvideo.mvp.ShortVideoPresenter;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

/**
 * @desc 小视频
 */

public class ShortVideoActivity extends BaseNoToolBarActivity implements DataErrDelegate, ShortVideoFragment.ShareListener {

    public static final String EXTRA_ID = "id";
    public static final String EXTRA_PARK_ID = "park_id";

    @Inject
    ShortVideoPresenter presenter;

    /**
     * Passes no extras, so initFragment falls back to the cached last park id and to video id 0.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShortVideoActivity.class);
        context.startActivity(intent);
    }

    public static void startWithParkAndId(Context context, int parkId, int videoId) {
        Intent intent = new Intent(context, ShortVideoActivity.class);
        intent.putExtra(EXTRA_PARK_ID, parkId);
        intent.putExtra(EXTRA_ID, videoId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        StatusBarUtils.setTranslucent(this);

        //设置屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A missing park extra falls back to the cached "last_parkid" value, or 0 if nothing is
        // cached; a missing video id becomes 0.
        ShortVideoFragment shortVideoFragment = ShortVideoFragment.newInstance(
                getIntent().getIntExtra(EXTRA_PARK_ID,  (Integer) mApplication.getCacheData("last_parkid", 0)),
                getIntent().getIntExtra(EXTRA_ID, 0));

        ActivityUtils.addFragmentToActivity(mFragmentManager, shortVideoFragment,
                R.id.container, ShortVideoFragment.TAG);

        // Must run after the fragment exists, because the module is built from that fragment
        // instance before presenter is injected.
        getApiServiceComponent().shortVideoComponent(new ShortVideoModule(shortVideoFragment)).inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Umeng share API so that share flows started from the dialog
        // can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the Umeng handle for this activity is freed last.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onError(int errorCode, String message) {
        showSnackBarTip(message);
    }

    @Override
    public void onShareRequested(final int id, WebContent webContent) {
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment.Builder(this)
                .setShareContent(webContent)
                .setResultListener(new SimpleShareListener(this){
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                        // Starting a share on any platform passes the captured video id to the
                        // presenter's unlike call.
                        presenter.unlike(id);
                    }
                })
                .build();
        shareDialogFragment.show(mFragmentManager);
    }
}
