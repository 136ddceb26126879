/*
 * Shows one year card's details for a barcode by hosting CardDetailTwoFragment, and wires that
 * fragment's callbacks for sharing, deleting, errors and reloading. initFragment reads the barcode
 * from the launch extras, adds the fragment, then injects the presenter through a module built
 * from that fragment. Sharing loads an image URL with Glide and passes the bitmap to ShareHelper,
 * and UMShareAPI receives activity results and is released on destroy. A right-hand title button
 * opens a single reused delete dialog.
 */
package com.cyrotec.ftthemepark.yearcard.carddetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.DeleteCardDialogFragment;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.share.ShareHelper;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.ImageContent;
import com.cyrotec.ftthemepark.yearcard.carddetail.di.CardDetailModule;
import com.cyrotec.ftthemepark.yearcard.carddetail.mvp.CardDetailPresenter;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

public class CardDetailTwoActivity extends BaseToolBarActivity implements
		DataErrDelegate,
		CardDetailTwoFragment.ShareCallback,
		View.OnClickListener,
		DeleteCardDialogFragment.DeleteListener{

    String barcode;
    @Inject
    CardDetailPresenter presenter;

    private ShareHelper shareHelper;

	private DeleteCardDialogFragment deleteDialog;

	/**
	 * The key "Barcode" must match the key initFragment reads back.
	 */
	public static void start(Context context,String barcode){
		Intent intent = new Intent(context,CardDetailTwoActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("Barcode",barcode);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

    private CardDetailTwoFragment fragment;

    private String title = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void shareTo(final SHARE_MEDIA media, String url) {
        // Returns without notice when the target app is missing, so nothing is downloaded for it.
        if (!shareHelper.isInstalled(media))
            return;
        // The bitmap arrives asynchronously, so the share starts only inside onResourceReady,
        // after this method has returned.
        Glide.with(this).load(url)
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        ImageContent imageContent = new ImageContent();
                        imageContent.bitmap = bitmap;
                        shareHelper.share(imageContent, media, new SimpleShareListener(CardDetailTwoActivity.this));
                    }
                });
    }

    @Override
    public void onDataReady() {
        DensityUtils.setBackgroundAlpha(1.0f, CardDetailTwoActivity.this);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        ActivityUtils.addPayActs(this);
        shareHelper = new ShareHelper(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras, barcode stays null and is still passed to the fragment.
        if(bundle!=null){
            barcode = bundle.getString("Barcode");
        }
        setTitleCenter("我的年卡");
        // The fragment must exist before injection, because CardDetailModule is built from it.
        fragment = CardDetailTwoFragment.newInstance(barcode);
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,CardDetailTwoFragment.TAG);
        // Fills the @Inject presenter field; it is null until this line runs.
        getApiServiceComponent().cardDetailsComponent(new CardDetailModule(fragment)).inject(this);
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarding the result lets the share SDK finish flows that return through another app.
		UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		switch ( view.getId() ){
			case R.id.tv_right:

				// One dialog instance is created lazily and reused on later clicks.
				if (deleteDialog == null){
					deleteDialog = DeleteCardDialogFragment.newInstance();
				}

				// Skips showing when the dialog is already added, since showing an added fragment
				// again throws IllegalStateException.
				if (!deleteDialog.isAdded()){
					deleteDialog.show( mFragmentManager,DeleteCardDialogFragment.TAG );
				}
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		UMShareAPI.get( this ).release();
	}

	@Override
    public void onError(int errorCode,String msg) {
        switch (errorCode){
			// Error code -2 closes the activity; every code, -2 included, still shows the
			// snackbar.
			case -2:
				finish();
				break;
        }

        showSnackBarTip(errorCode, msg);
    }

	@Override
	public void onDismiss() {
		// The title button gets its text, visibility and click listener only here, so onClick's
		// delete path works only after onDismiss has been called.
		titleRight.setText("删除");
		titleRight.setVisibility( View.VISIBLE );
		titleRight.setOnClickListener( this );
	}


	@Override
	public void refreshFragment() {
		// Reloads the card in the hosted fragment, so fragment must already be set by
		// initFragment.
		fragment.loadCardData();
	}
}
