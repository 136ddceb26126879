/*
 * Hosts a web page fragment for a URL passed in the intent and adds a native share button. The
 * same URL decides whether the native title bar shows, is loaded by the fragment and becomes the
 * shared link. The fragment reports share title, description and image through the H5CallBack
 * methods, which only store them in fields; the share click reads those fields at click time and
 * falls back to fixed defaults. Settings screens opened from the location dialog report back
 * through onActivityResult, which restarts location in the fragment once the service or both
 * permissions are on. Back steps through web history before leaving.
 */
package com.cyrotec.ftthemepark.yearupgrade;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.articledetail.extra.HostUrlUtil;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.StatusImmersionBaseActivity;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.dialog.LocationDialogFragment;
import com.cyrotec.ftthemepark.dialog.ShareDialogFragment;
import com.cyrotec.ftthemepark.utils.DensityUtils;
import com.cyrotec.ftthemepark.utils.LocationUtils;
import com.cyrotec.ftthemepark.utils.share.SimpleShareListener;
import com.cyrotec.ftthemepark.utils.share.content.ShareContent;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.cyrotec.ftthemepark.utils.StatusBarUtils;
import com.cyrotec.ftthemepark.yearupgrade.di.YearCardH5Module;
import com.cyrotec.ftthemepark.yearupgrade.mvp.ImageBase64Presenter;
import com.umeng.socialize.UMShareAPI;

import javax.inject.Inject;

public class YearGradeH5Activity extends StatusImmersionBaseActivity implements DataErrDelegate
        , LocationDialogFragment.LocationDialogListener
        , YearGradeH5Fragment.H5CallBack
{


    /**
     * The share fields start empty so the click handler uses its defaults until the page reports
     * values.
     */
    private String shareDesc = "";
    private String h5ShareDesc = "";
    private String shareImageUrl = "";
    /**
     * Starts null; TextUtils.isEmpty treats null as empty, so the default title is used until
     * onSetShareInfo sets one.
     */
    private String shareTitle;

    @BindView(R.id.iv_right)
    protected ImageView iv_right;

    @Inject
    ImageBase64Presenter presenter;

    /**
     * Created in initFragment; onActivityResult and onKeyDown dereference it without a null check,
     * so they depend on initFragment having run.
     */
    private YearGradeH5Fragment fragment;

    public static Intent newIntent(Context context, String url){
        Intent intent = new Intent();
        intent.setClass(context,YearGradeH5Activity.class);
        intent.putExtra("url",url);
        return intent;
    }

    private void setupTitleBar(String url) {

        //是否需要TitleBar
        boolean isShowTitleBar = HostUrlUtil.isExistH5Title(url);
        // The native bar is hidden when HostUrlUtil reports that the page supplies its own title.
        showTitleBar(!isShowTitleBar);

        setRightIcon(R.mipmap.menu_share_icon);
        // The lambda reads the share fields when clicked, so values reported after setup are used,
        // while the URL is the one captured at setup.
        iv_right.setOnClickListener(view ->{

            WebContent webContent = new WebContent();
            webContent.title = TextUtils.isEmpty(shareTitle) ? "星悦升级年卡省钱攻略": shareTitle;
            // Precedence is the description from onSetShareInfo, then the one from onDescription,
            // then a fixed default. For example, h5ShareDesc "" and shareDesc "abc" gives "abc".
            String description = TextUtils.isEmpty(h5ShareDesc) ? shareDesc : h5ShareDesc;
            description = TextUtils.isEmpty(description) ? "购正价门票可升级年卡，最高抵减320元！" : description;

            webContent.description = description;

            // Any value containing "http" also covers "https"; anything else, including an empty
            // string, uses the bundled share image.
            if (shareImageUrl.contains("http") || shareImageUrl.contains("https")){
                webContent.thumbUrl = shareImageUrl;
            }
            else {
                webContent.thumbResId = R.mipmap.img_share;
            }

            webContent.webUrl = url;


            showShareDialog("分享至",0,webContent);
        });
    }

    /**
     * Only type 1 turns the share-type flag on; this class always passes 0, so the flag is false.
     */
    private void showShareDialog(String shareText, int type, ShareContent content) {
        ShareDialogFragment fragment = new ShareDialogFragment.Builder(this)
                .setText(shareText)
                .setShareContent(content)
                .setShareType(type == 1)
                .setResultListener(new SimpleShareListener(this))
                .build();
        fragment.show(mFragmentManager);
    }

    public static void start(Context context, String url){
        context.startActivity(newIntent(context,url));
    }

    @Override
    public void initFragment(Bundle bundle) {
        StatusBarUtils.setTranslucent(this);
        StatusBarUtils.setLightMode(this);

        ActivityUtils.addPayActs(this);
        String url = getIntent().getStringExtra("url");
        setupTitleBar(url);
        fragment = YearGradeH5Fragment.newInstance(url);

        // The fragment is created from the same URL and added under its TAG.
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,YearGradeH5Fragment.TAG);

        // The module is built from the fragment instance, so injection has to follow the
        // fragment's creation.
        getApiServiceComponent()
                .yearCardH5Component(new YearCardH5Module(fragment))
                .inject(this);
    }

    @Override
    public void onTitleReceived(String title) {

    }

    @Override
    public void onError(int errCode, String msg) {

    }

    @Override
    public void onSetShareInfo(String title, String description, String imageUrl) {
        shareTitle = title;
        h5ShareDesc = description;
        shareImageUrl = imageUrl;
    }

    @Override
    public void onDescription(String description) {
        // Empty values are ignored, so an earlier non-empty description is kept.
        if (!TextUtils.isEmpty(description)) {
            shareDesc = description;
        }

    }

    /**
     * The two request codes tell onActivityResult which settings screen is returning.
     */
    private final int locationRequestCode = 10;

    private final int settingsRequestCode = 11;

    @Override
    public void onDismissed() {

    }

    @Override
    public void onShown() {

    }

    @Override
    public void onSettingsClicked(boolean isGPS) {
        if (isGPS) {
            Intent intent=new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent,locationRequestCode);
        }
        else {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            startActivityForResult(intent,settingsRequestCode);
        }
    }

    protected void setRightIcon(int icon) {
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(icon);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK so that share flows started from the dialog get
        // their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked; the current location state is read again instead, so
        // returning with the service still off does nothing.
        if(requestCode == locationRequestCode && LocationUtils.isLocationEnabled(this)){

            fragment.startLocation();

            fragment.dismissServiceDialog();
        }
        // Location restarts only when both coarse and fine permissions are now held.
        if(requestCode == settingsRequestCode && DensityUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) && DensityUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)){

            fragment.startLocation();

            fragment.dismissPermissionDialog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees share SDK resources held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first goes back through the WebView history and consumes the key; with no
            // history, default handling runs.
            if (fragment.getWebView() != null && fragment.getWebView().canGoBack()) {
                fragment.getWebView().goBack();
                return true;
            }else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
