/*
 * Hosts the short-video feed. It picks the starting video id, adds PreEduShortVideoFragment to the
 * container, and injects a presenter through a module built around that fragment. It also keeps
 * the screen on and the status bar immersive while videos play. The fragment calls back through
 * ShareListener to open the share dialog here. Results from other activities are passed to
 * UMShareAPI, which is released when the activity is destroyed.
 */
package com.cyrotec.ftthemepark.preeducation.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduShareDialogFragment;
import com.cyrotec.ftthemepark.preeducation.shortvideo.mvp.ShortVideoPresenterImpl;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

public class PreEduShortVideoActivity extends BaseNoToolBarActivity implements DataErrDelegate, PreEduShortVideoFragment.ShareListener {

    public static final String EXTRA_ID = "id";

    @Inject
    ShortVideoPresenterImpl presenter;

    /**
     * Opens the feed with no id extra, so the fragment starts at the last video id held in the
     * application cache.
     */
    public static void start(Context context){

        Intent intent = new Intent(context,PreEduShortVideoActivity.class);

        context.startActivity(intent);
    }

    /**
     * Opens the feed at the given video id, because the extra takes precedence over the cached
     * last id.
     */
    public static void startWithId(Context context,int id){
        Intent intent = new Intent(context,PreEduShortVideoActivity.class);
        intent.putExtra(EXTRA_ID,id);

        context.startActivity(intent);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        StatusBarUtils.setImmersive(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The id falls back to the cached "short_video_last_id", with 0 passed as the cache
        // default; the fragment's playItem rewrites that entry each time a video starts.
        PreEduShortVideoFragment cartoonFragment = PreEduShortVideoFragment.newInstance(
                getIntent().getIntExtra(EXTRA_ID,
                        (Integer) mApplication.getCacheData("short_video_last_id", 0)));

        ActivityUtils.addFragmentToActivity(mFragmentManager, cartoonFragment, R.id.container, "PreEduCartoonFragment");

        // Injection runs after the fragment is added, using a module constructed with that
        // fragment as its view.
        getApiServiceComponent().preEduComponent(new PreEduModule(cartoonFragment)).inject(this);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void onError(int errCode, String errMessage) {

        showSnackBarTip(errMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so share flows started from the dialog can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        UMShareAPI.get(this).release();
    }

    @Override
    public void showShareDialog(WebContent content) {
        PreEduShareDialogFragment shareDialogFragment =
                (PreEduShareDialogFragment) new PreEduShareDialogFragment.Builder(this)
                .setShareContent(content)
                .setResultListener(new SimpleShareListener(this))
                .build();

        shareDialogFragment.show(mFragmentManager);
    }
}
