/*
 * Shows a full-screen album viewer inside a toolbar activity. One of the three launch helpers
 * packs the start position, the source and an optional status into an Intent. initFragment passes
 * these to a ViewAlbumFragment and then injects the presenter through an AlbumModule built around
 * that fragment. The toolbar's right icon opens the fragment's more menu, and the fragment calls
 * showShare to open the share dialog. Share SDK results and cleanup go to UMShareAPI in
 * onActivityResult and onDestroy.
 */
package com.cyrotec.ftthemepark.album.viewalbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.viewalbum.mvp.PhotoNotBuyPresenterImpl;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.di.AlbumModule;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

/**
 *
 * @desc    显示相册大图
 *
 */
public class ViewAlbumActivity extends BaseToolBarActivity
    implements ViewAlbumFragment.ShareListener, DataErrDelegate {


    public static final String EXTRA_SELECT_POSITION = "select_position";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_PHOTO_ORDER_STATUS = "photo_order_status";

    /**
     * initFragment reads this with a default of 0 and passes it to the fragment as its secondary
     * source.
     */
    public static final String EXTRA_SOUCE = "souce";

    /**
     * SOURCE_ORDER hides the fragment's pay bar. SOURCE_PURCHASED is the default source, and as a
     * photo order status it hides Delete in the more menu.
     */
    public final static int SOURCE_ORDER = 1;
    public final static int SOURCE_PURCHASED = 2;

    @BindView(R.id.image_right)
    ImageView ivViewMore;

    /**
     * Kept so the toolbar button can reach showMoreMenu on the same fragment that was added to the
     * container.
     */
    private ViewAlbumFragment fragment;

    @Inject
    PhotoNotBuyPresenterImpl presenter;

    /**
     * The only launcher that sets EXTRA_PHOTO_ORDER_STATUS. With the other two, the view-more
     * button reads 0, so the Delete entry stays visible.
     */
    public static void launchWithOrderStatus(int photoOrderStatus, Context context, int selectPosition, int source) {
        Intent intent = new Intent(context, ViewAlbumActivity.class);
        intent.putExtra(EXTRA_SELECT_POSITION, selectPosition);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_PHOTO_ORDER_STATUS, photoOrderStatus);
        context.startActivity(intent);
    }

    public static void launch(Context context, int selectPosition, int source) {
        Intent intent = new Intent(context, ViewAlbumActivity.class);
        intent.putExtra(EXTRA_SELECT_POSITION, selectPosition);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    public static void launchWithSecondarySource(Context context, int selectPosition, int source, int souceValue){
        Intent intent = new Intent(context, ViewAlbumActivity.class);
        intent.putExtra(EXTRA_SELECT_POSITION, selectPosition);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_SOUCE, souceValue);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_detail_ablum;
    }

    @Override
    public void initFragment(Bundle bundle) {
        ActivityUtils.addPayActs(this);
        // Missing extras fall back to position 0, SOURCE_PURCHASED and a secondary source of 0.
        fragment = ViewAlbumFragment.newInstance(getIntent().getIntExtra(EXTRA_SELECT_POSITION, 0),
                getIntent().getIntExtra(EXTRA_SOURCE, ViewAlbumActivity.SOURCE_PURCHASED), getIntent().getIntExtra(EXTRA_SOUCE, 0));
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, ViewAlbumFragment.TAG);

        // Injection must come after the fragment exists, because the AlbumModule is constructed
        // with it.
        getApiServiceComponent().albumComponent(new AlbumModule(fragment)).inject(this);

        setupViewMoreButton();
    }

    private void setupViewMoreButton() {
        ivViewMore.setVisibility(View.VISIBLE);
        ivViewMore.setImageDrawable(getResources().getDrawable(R.mipmap.toolbar_view_more_icon));
        // The status is read from the Intent on every click, but the fragment only uses it the
        // first time it builds its menu popup.
        ivViewMore.setOnClickListener(view -> fragment.showMoreMenu(view, getIntent().getIntExtra(EXTRA_PHOTO_ORDER_STATUS, 0)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded so the share SDK receives the results of the apps it opened for sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        UMShareAPI.get(this).release();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // errCode is ignored; only the message text is shown.
        showSnackBarTip(errMsg);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showShare(ShareContent shareContent) {
        // The fragment calls this through ShareListener, passing either image or video content.
        new ShareDialogFragment.Builder(this).setShareContent(shareContent).setResultListener(new SimpleShareListener(this)).build().show(mFragmentManager);
    }

}
