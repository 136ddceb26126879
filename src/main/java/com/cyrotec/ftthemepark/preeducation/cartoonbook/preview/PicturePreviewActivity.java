/*
 * Full-screen host for the cartoon page reader. start packs the cartoon id and page url list into
 * the intent. initFragment reads them back, builds PicturePreviewFragment, injects the presenter
 * through a module built from that fragment, and adds the fragment to the container. The activity
 * also acts as the fragment's ShareListener by showing the share dialog, forwards activity results
 * to the share SDK, and reports on destroy how long the screen stayed open.
 */
package com.cyrotec.ftthemepark.preeducation.cartoonbook.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseNoToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.behaviorlog.BehaviorLogger;
import com.cyrotec.ftthemepark.preeducation.cartoonbook.preview.mvp.CartoonPreviewPresenter;
import com.cyrotec.ftthemepark.preeducation.di.PreEduModule;
import com.cyrotec.ftthemepark.preeducation.preeduwidget.PreEduShareDialogFragment;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import javax.inject.Inject;

public class PicturePreviewActivity extends BaseNoToolBarActivity implements DataErrDelegate, PicturePreviewFragment.ShareListener {

    /**
     * Filled by the component's inject call in initFragment.
     */
    @Inject
    CartoonPreviewPresenter presenter;

    private long startTime;
    private int cartoonId;

    /**
     * initFragment reads back the same extra keys, so both sides must use the constants from
     * PicturePreviewFragment.
     */
    public static void start(Context context, int cartoonId, ArrayList<String> stringList) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        intent.putExtra(PicturePreviewFragment.EXTRA_CARTOON_ID, cartoonId);
        intent.putStringArrayListExtra(PicturePreviewFragment.EXTRA_STRING_LIST, stringList);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notoolbar_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        StatusBarUtils.setTranslucentStatus(this);

        // A missing id falls back to 0, and that value goes on to the fragment and to the
        // stay-time report.
        cartoonId = getIntent().getIntExtra(PicturePreviewFragment.EXTRA_CARTOON_ID, 0);

        PicturePreviewFragment mPicturePreviewFragment = PicturePreviewFragment.newInstance(
                getIntent().getStringArrayListExtra(PicturePreviewFragment.EXTRA_STRING_LIST),
                cartoonId);

        // The module is built from the fragment, so the fragment must exist before injection runs.
        getApiServiceComponent().preEduComponent(new PreEduModule(mPicturePreviewFragment)).inject(this);

        ActivityUtils.addFragmentToActivity(mFragmentManager, mPicturePreviewFragment,
                R.id.container, PicturePreviewFragment.TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Start of the span measured in onDestroy.
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 停留时长（秒）
        long stayTime = ((System.currentTimeMillis() - startTime)/1000);
        BehaviorLogger.logEntityDuration(cartoonId, 2, stayTime);

        // Lets the share SDK let go of this activity as it is destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onError(int code, String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the results of the screens it opened to finish a share, so every
        // result is passed on.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showShareDialog(WebContent content) {
        // Reached from the fragment's share button with content built from the presenter's share
        // data.
        PreEduShareDialogFragment.Builder shareDialogBuilder = new PreEduShareDialogFragment.Builder(this);
        PreEduShareDialogFragment shareDialogFragment = (PreEduShareDialogFragment) shareDialogBuilder.setShareContent(content)
                .setResultListener(new SimpleShareListener(this))
                .build();
        shareDialogFragment.show(mFragmentManager);
    }
}
