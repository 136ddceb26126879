/*
 * Hosts a web game in a full-screen fragment, records how long the screen stayed open and shows a
 * share dialog when the fragment asks for one. initFragment reads the game id and page URL from
 * the launching Intent, creates the fragment, injects the share presenter through a PreEduModule
 * built around that fragment and then adds the fragment to the container. The visit length,
 * measured from onCreate to onDestroy, is logged with the game id. Activity results are forwarded
 * to the Umeng share API, which is released when the screen is destroyed.
 */
package com.cyrotec.ftthemepark.preeducation.game.gameview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.behaviorlog.BehaviorLogger;
import com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentPresenterImpl;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduShareDialogFragment;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

public class PreEduGameViewActivity extends BaseNoToolBarActivity implements DataErrDelegate,
        PreEduGameViewFragment
        .ShareListener {

    public final static String EXTRA_H5_URL = "h5url";
    public final static String EXTRA_GAME_ID = "gameId";

    private int gameId;

    private long startTime;

    @Inject
    ShareContentPresenterImpl presenter;

    /**
     * The launch entry point. Both extras are read back in initFragment, and an empty URL makes
     * the fragment close this activity.
     */
    public static void start(Context context, int gameId, String h5url) {
        Intent intent = new Intent(context, PreEduGameViewActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra(EXTRA_H5_URL, h5url);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing, and that 0 is also the id logged in onDestroy.
        gameId = getIntent().getIntExtra(EXTRA_GAME_ID, 0);
        StatusBarUtils.setTranslucent(this);

        PreEduGameViewFragment fragment = PreEduGameViewFragment.newInstance(getIntent()
                .getStringExtra(EXTRA_H5_URL),
                gameId);

        // The module is built around the fragment instance, so this injection has to come after
        // newInstance.
        getApiServiceComponent().preEduComponent(new PreEduModule(fragment)).inject(this);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container,
                PreEduGameViewFragment.TAG);
    }


    @Override
    public void onError(int errorCode, String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the normal handling, passes every result on to UMShareAPI as well.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded after super.onCreate; onDestroy subtracts it from the current time to get the
        // visit length.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        long now = System.currentTimeMillis();
        // Integer division truncates to whole seconds, so 2999 ms gives 2.
        long duration = (now - startTime) / 1000;

        // Uses the id read in initFragment and runs before the share API is released.
        BehaviorLogger.logEntityDuration(gameId, 1, duration);

        UMShareAPI.get(this).release();
    }

    @Override
    public void showShareDialog(WebContent webContent) {
        // Called from the fragment's share button. The cast assumes build returns a
        // PreEduShareDialogFragment, and share results go to a SimpleShareListener tied to this
        // activity.
        PreEduShareDialogFragment dialogFragment = (PreEduShareDialogFragment) new PreEduShareDialogFragment.Builder(this)
                .setShareContent(webContent)
                .setResultListener(new SimpleShareListener(this)).build();
        dialogFragment.show(mFragmentManager);
    }
}
