/*
 * Hosts a web article in ArticleNewDetailFragment and turns the fragment's callbacks into share
 * dialogs, toolbar titles and round trips to system settings. The start helpers pack the url, the
 * title and an optional bundle into the intent. initFragment reads them, adds the fragment,
 * injects the presenter through a module built from that fragment, and sets up the share button.
 * Share details arrive from the page through onShareInfoSet, onTitleChanged and
 * onDescriptionReceived, and are read only when the button is tapped. Back presses walk the web
 * history before leaving, and coming back from settings restarts location in the fragment.
 */
package com.cyrotec.ftthemepark.articledetail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.extra.HostUrlUtil;
import com.cyrotec.ftthemepark.articledetail.di.ArticleDetailModule;
import com.cyrotec.ftthemepark.articledetail.mvp.ArticleDetailPresenter;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.LogUtils;
import com.cyrotec.ftthemepark.utils.share.ShareHelper;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.ImageContent;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleNewDetailActivity extends StatusImmersionBaseActivity implements DataErrDelegate
		, ArticleNewDetailFragment.Callback
		, LocationDialogFragment.LocationDialogListener {

	/**
	 * Intent extra keys shared by startWithBundle and initFragment. Changing a key on one side
	 * only loses that value.
	 */
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_URL = "url";
	public static final String EXTRA_BUNDLE = "extra";

	@Inject
	ArticleDetailPresenter presenter;

	private ArticleNewDetailFragment fragment;

	@BindView(R.id.iv_right)
	protected ImageView iv_right;

	private SimpleShareListener shareListener;

    /**
     * Fallback share description, set by onDescriptionReceived and used only when shareText is
     * empty.
     */
    private String shareSummary = "";//描述
    /**
     * Share title: taken from the intent, replaced by onShareInfoSet, or filled from the page
     * title while it is still empty.
     */
    private String title;//标题
    private String shareText = "";//分享描述
    private String shareIconUrl = "";//分享的图标

	/**
	 * Passes an empty title, so initShareButton does not set up the share button when the screen
	 * starts.
	 */
	public static void start(Context context, String url) {
        startWithTitle(context, url, "");
	}

    public static void startWithTitle(Context context, String url, String title) {
        startWithBundle(context, url, title, null);
    }

    /**
     * bundle may be null; the fragment then gets null extras.
     */
    public static void startWithBundle(Context context, String url, String title, Bundle bundle) {
        Intent intent = new Intent(context, ArticleNewDetailActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_BUNDLE, bundle);
        context.startActivity(intent);
    }

	@Override
	public void initFragment(Bundle savedInstanceState) {

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Runs on every layout pass of the decor view and hides the first view whose text matches
        // the given string. A matching view that shows up later is therefore hidden again.
        getWindow().getDecorView().addOnLayoutChangeListener((v1, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            ArrayList<View> views = new ArrayList<>();
            getWindow().getDecorView().findViewsWithText(views, "QQ浏览器", View.FIND_VIEWS_WITH_TEXT);
            if (views.size() > 0) {
                views.get(0).setVisibility(View.GONE);
            }
        });

        // The window flag is set only when the parsed SDK level is at least 11. A parse failure is
        // printed and ignored, so setup goes on.
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(0x01000000, 0x01000000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

		title = getIntent().getStringExtra(EXTRA_TITLE);
		String url = getIntent().getStringExtra(EXTRA_URL);
        Bundle extras = getIntent().getBundleExtra(EXTRA_BUNDLE);

		shareListener = new SimpleShareListener(this);

			// The fragment must exist before injection because ArticleDetailModule is built from
			// it.
			fragment = ArticleNewDetailFragment.newInstance(url,extras);
			ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, ArticleNewDetailFragment.TAG);

		getApiServiceComponent().articleNewDetailComponent(new ArticleDetailModule(fragment))
				.inject(this);

		// Runs after title is read from the intent, because initShareButton decides from it
		// whether to show the share button.
		initShareButton(url);
	}

    @Override
    public void onShareInfoSet(String shareTitle, String desc, String imgUrl) {
        // These values override the intent title. An empty desc makes the share button fall back
        // to shareSummary.
        title = shareTitle;
        shareText = desc;
        shareIconUrl = imgUrl;
    }

    @Override
    public void onTitleChanged(String title) {
        // The toolbar is updated only while it is visible and the page title does not start with
        // http.
        if (toolbar.getVisibility() == View.VISIBLE && !title.startsWith("http")) {
            setTitleCenter(title);
        }

        // Fills this.title only while it is empty, so a title from the intent or from
        // onShareInfoSet is kept.
        if (TextUtils.isEmpty(this.title)) {
            this.title = title;
        }
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onShown() {

    }

    /**
     * Hides the native title bar when HostUrlUtil reports that the page shows its own title. The
     * button is set up only if a title exists at this point. Its listener reads the fields when
     * tapped, so later changes to title, shareText and shareIconUrl are used.
     */
    private void initShareButton(String url){

		boolean existH5Title = HostUrlUtil.isExistH5Title(url);
		showTitleBar(!existH5Title);
        if (!TextUtils.isEmpty(title)) {
            setShareIcon(R.mipmap.menu_share_icon);
            iv_right.setOnClickListener(v -> {
                WebContent webContent = new WebContent();
                webContent.title = title;
                // Description order: shareText, then shareSummary, then the fixed default text.
                webContent.description = TextUtils.isEmpty(shareText) ? shareSummary : shareText;
                webContent.description = TextUtils.isEmpty(webContent.description) ?
                        "一起玩转示例乐园~" : webContent.description;

                // An icon value containing http becomes a remote thumbnail. Anything else,
                // including the empty default, falls back to the bundled share image.
                if (shareIconUrl.contains("http")
                        || shareIconUrl.contains("https")) {
                    webContent.thumbUrl = shareIconUrl;
                } else {
                    webContent.thumbResId = R.mipmap.img_share;
                }
                webContent.webUrl = url;

                showShareDialog("分享至", 0, webContent);
            });
        }
	}

	protected void setShareIcon(int resId) {
		iv_right.setVisibility(View.VISIBLE);
		iv_right.setImageResource(resId);
	}


	/**
	 * imgUrl must be non-null or contains throws. shareType 0 or 1 opens the dialog, and 1 passes
	 * true to setShareType. shareType 2 shares straight to WEIXIN and does nothing if it is not
	 * installed. Any other value does nothing.
	 */
	@Override
	public void onShareActivity(String title, String desc, String imgUrl,
								String shareUrl, int shareType) {
		WebContent webContent = new WebContent();
		webContent.title = title;
		webContent.description = desc;

		if (imgUrl.contains("http")
				|| imgUrl.contains("https")) {
			webContent.thumbUrl = imgUrl;
		} else {
			webContent.thumbResId = R.mipmap.img_share;
		}
		webContent.webUrl = shareUrl;

		if (shareType == 0 || shareType == 1) {
            new ShareDialogFragment.Builder(this)
                    .setText("分享至")
                    .setShareContent(webContent)
                    .setShareType(shareType == 1)
                    .setResultListener(shareListener)
                    .build()
                    .show(mFragmentManager);
        } else if (shareType == 2) {
            ShareHelper shareHelper = new ShareHelper(this);
            if (shareHelper.isInstalled(SHARE_MEDIA.WEIXIN)){
                shareHelper.share(webContent, SHARE_MEDIA.WEIXIN, shareListener);
            }
        }
	}

    /**
     * bitmapUrl becomes the dialog's image and thumb becomes the shared bitmap.
     */
    @Override
    public void onShareImagesReady(String title, Bitmap bitmapUrl, Bitmap thumb) {
        ImageContent imageContent = new ImageContent();
        imageContent.title = title;
        imageContent.bitmap = thumb;
        new ShareDialogFragment.Builder(this)
                .setShareContent(imageContent)
                .setImage(bitmapUrl)
                .setResultListener(shareListener)
                .build()
                .show(mFragmentManager);
    }

	/**
	 * Unlike the dialogs built in onShareActivity, this one also registers shareTypeListener, so
	 * picking a target calls back into the fragment.
	 */
	private void showShareDialog(String content, int shareType, ShareContent shareContent) {
		new ShareDialogFragment.Builder(this)
                .setText(content)
                .setShareContent(shareContent)
                .setShareType(shareType == 1)
                .setShareListener(shareTypeListener)
                .setResultListener(shareListener)
				.build()
                .show(mFragmentManager);
    }


	/**
	 * Parses a share request sent by the page as JSON. Missing string keys become empty strings
	 * through optString. shareCouponType defaults to 0, and the title text defaults to the
	 * share_coupon string. Malformed JSON is printed and nothing is shared.
	 */
	@Override
	public void onShareCoupon(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			final String shareCouponTitle = jsonObject.optString("shareCouponTitle");
			final String shareCouponSummary = jsonObject.optString("shareCouponSummary");
			final String shareCouponIconUrl = jsonObject.optString("shareCouponIconUrl");
			final String shareCouponUrl = jsonObject.optString("shareCouponUrl");
			final int shareCouponType = jsonObject.optInt("shareCouponType",0);
			final String shareCouponTitleText = jsonObject.optString("shareCouponTitleText", getString(R.string.share_coupon));

            WebContent webContent = new WebContent();
            webContent.title = shareCouponTitle;
            webContent.description = shareCouponSummary;
            if (shareCouponIconUrl.contains("http")
					|| shareCouponIconUrl.contains("https")) {
                webContent.thumbUrl = shareCouponIconUrl;
			} else {
                webContent.thumbResId = R.mipmap.img_share;
			}
            webContent.webUrl = shareCouponUrl;

            // Same dispatch as onShareActivity. Type 0 or 1 opens showShareDialog with the title
            // text, and type 2 shares straight to WEIXIN when it is installed.
            if (shareCouponType == 0|| shareCouponType == 1) {
                showShareDialog(shareCouponTitleText, shareCouponType, webContent);
            } else if (shareCouponType == 2) {
                ShareHelper shareHelper = new ShareHelper(this);
                if (shareHelper.isInstalled(SHARE_MEDIA.WEIXIN)){
                    shareHelper.share(webContent, SHARE_MEDIA.WEIXIN, shareListener);
                }
            }
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDescriptionReceived(String description) {
		// Empty descriptions are ignored, so an earlier summary is kept.
		if(!TextUtils.isEmpty(description)){
			shareSummary = description;
		}
	}

	/**
	 * Request codes that onActivityResult matches to restart location once the user returns from
	 * system settings.
	 */
	private final int REQUEST_LOCATION_SETTINGS = 10;
	private final int REQUEST_APP_SETTINGS = 11;

	@Override
	public void onSettingsClicked(boolean alertType) {
		// true opens the location source settings. false opens this app's details page, where
		// permissions can be granted.
		if (alertType) {
			Intent locIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			startActivityForResult(locIntent, REQUEST_LOCATION_SETTINGS);
		} else {
			Intent appIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			appIntent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
			startActivityForResult(appIntent, REQUEST_APP_SETTINGS);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to UMShareAPI before the location checks, whatever the request code.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_LOCATION_SETTINGS) {
			// Location restarts only if the user turned location on. Otherwise the fragment's
			// dialog is left as it is.
			if (LocationUtils.isLocationEnabled(this)) {
				fragment.startLocation();
				fragment.dismissLocationServiceDialog();
			}
		}
		if (requestCode == REQUEST_APP_SETTINGS) {
			// Both coarse and fine location permission must be granted before location restarts.
			if (DensityUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
					&& DensityUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
				fragment.startLocation();
				fragment.dismissLocationPermissionDialog();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//退出友盟分享的时候一定调用
		UMShareAPI.get(this).release();
	}

	/**
	 * Called when the user picks a target in a dialog from showShareDialog. Logs the choice and
	 * has the fragment invoke its share-coupon callback.
	 */
	private ShareDialogFragment.OnShareListener shareTypeListener = shareMedia -> {
        LogUtils.log("clickShareType() called with: shareMedia = [" + shareMedia + "]");
        fragment.invokeShareCouponCallback();
    };

	@Override
	public void onError(int httpStatus, String msg) {
		showSnackBarTip(httpStatus,msg);
		// Status -2 closes the screen after the tip is shown.
		if (httpStatus == -2) {
			finish();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back first steps through the web view's history. Only when it cannot go back does
            // the key reach the default handling.
            if (fragment.getWebView() != null && fragment.getWebView().canGoBack()) {
                fragment.getWebView().goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
        // Guards against a restart before initFragment has created the fragment.
        if (fragment == null){
            return;
        }
		// After the fragment has opened a questionnaire, returning here closes the screen unless
		// isLoginNoStartLogin returns true.
		if (fragment.questionnaireOpened && !isLoginNoStartLogin()) {
			finish();
		}
	}
}
