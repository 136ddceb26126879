/*
 * Shows an HTML5 game in a WebView with a load progress bar, and lets the page save images to the
 * device through a JavaScript bridge. A share button appears once share content arrives.
 * onLogicPresenter reads the URL and game id from the arguments, builds the WebView, loads the
 * page and asks the presenter for share content, which comes back through showShareContent. The
 * presenter must be set through setPresenter before onLogicPresenter runs, and onDetachView
 * releases it. Share clicks go to the host activity, which onAttach requires to implement
 * ShareListener.
 */
package com.cyrotec.ftthemepark.preeducation.game.gameview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.preeducation.game.gameview.sharecontent.ShareContentContract;
import com.cyrotec.ftthemepark.preeducation.home.mvp.PreEduShareContentBean;
import com.cyrotec.ftthemepark.utils.BitmapUtils;
import com.cyrotec.ftthemepark.utils.Base64Codec;
import com.cyrotec.ftthemepark.utils.DateUtils;
import com.cyrotec.ftthemepark.utils.share.content.WebContent;
import com.cyrotec.ftthemepark.widget.CustomWebView;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class PreEduGameViewFragment extends BaseHttpFragment implements
        ShareContentContract.ShareContentView {
    public static final String TAG = "PreEduGameViewFragment";

    @BindView(R.id.lf_content)
    FrameLayout lfContent;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.v_split)
    View vSplit;

    /**
     * Created in code rather than from the layout. It is null until onLogicPresenter builds it and
     * is set back to null in onDestroy, which is why the bridge callback checks it.
     */
    protected CustomWebView webView;
    String h5Url;

    private ShareContentContract.ShareContentPresenter presenter;

    private int gameId;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_preedu_game_view;
    }


    /**
     * Stores both values under the activity's extra keys, which onLogicPresenter reads back.
     */
    public static PreEduGameViewFragment newInstance(String h5Url, int gameId) {
        PreEduGameViewFragment preEduGameViewFragment = new PreEduGameViewFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(PreEduGameViewActivity.EXTRA_GAME_ID, gameId);
        arguments.putString(PreEduGameViewActivity.EXTRA_H5_URL, h5Url);
        preEduGameViewFragment.setArguments(arguments);
        return preEduGameViewFragment;
    }

    /**
     * Registers the bridge object under the name held in a string resource, so page scripts reach
     * saveToAblum through a global object of that name.
     */
    protected CustomWebView createWebView() {
        CustomWebView webView = new CustomWebView(getContext());
        webView.setFocusable(true);
        webView.setFocusableInTouchMode(true);
        //设置WebChromeClient类
        webView.setWebChromeClient(chromeClient);
        webView.setDownloadListener(downloadListener);
        webView.addJavascriptInterface(new JsBridge(), getString(R.string.fangte_js_bridge_str));

        return webView;
    }

    /**
     * Sends any download URL to an external app with ACTION_VIEW and CATEGORY_BROWSABLE instead of
     * downloading inside the WebView.
     */
    protected DownloadListener downloadListener = (url, userAgent, contentDisposition, mimetype,
                                                   contentLength) -> {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));
        getActivity().startActivity(intent);
    };

    protected WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String title) {

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress can still arrive while the activity is finishing or after the views are
            // unbound, and both cases are skipped.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            ProgressBar progressbar = progressBar;
            if (progressbar == null) {
                return;
            }

            // At 100 the bar is hidden, and any lower value shows it again. A new page load
            // therefore brings the bar back.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                progressbar.setVisibility(View.VISIBLE);
                progressbar.setProgress(newProgress);
            }

        }
    };


    /**
     * Exposed to page script. Only methods marked with JavascriptInterface can be called from the
     * page.
     */
    class JsBridge {


        /**
         * Decodes the base64 payload into a bitmap, saves it to the pictures folder, announces it
         * to the media scanner and then calls back into the page.
         */
        @JavascriptInterface
        public void saveToAblum(String imgName, String base64) {

            // drop the data URI header in front of the base64 payload
            String base64Content = base64.substring(base64.indexOf(',') + 1);
            // With a payload such as "data:image/png;base64,AAAA", decoding starts just past the
            // first comma. If there is no comma, indexOf returns -1, substring(0) keeps the whole
            // string and all of it is decoded.
            byte[] decode = Base64Codec.decode(base64Content);

            System.out.println(base64Content);

            // The file is named "preedu_game" plus the compact current time plus ".png". The
            // returned path is what gets scanned below.
            String picturesPath = BitmapUtils.saveToPictures(BitmapFactory.decodeByteArray
                    (decode, 0, decode.length), "preedu_game" + DateUtils.formatCompactNow() + ".png");
            Context context = getContext();
            if (context != null) {
                scanMediaFile(context, picturesPath);
            }

            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            // The reply to the page is posted to the UI thread, where the WebView is driven.
            activity.runOnUiThread(() -> {
                if (webView != null) {
                    // Calls imgName as a JavaScript function with the argument " success", leading
                    // space included, so the page must define a global function by that name.
                    webView.loadUrl("javascript:" + imgName + "(\" success\")");
                }
            });
        }

    }

    public void scanMediaFile(Context context, String path) {

        if (TextUtils.isEmpty(path)) {
            return;
        }

        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.parse("file://" + path);
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails at attach time if the host does not implement ShareListener, so the share click
        // can use shareListener without a null check.
        if (context instanceof ShareListener) {
            shareListener = (ShareListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ShareListener");
        }

    }

    @Override
    public void onDestroy() {
        // Clearing the field after destroy means destroy runs at most once per view.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDetachView() {
        // Depends on setPresenter having run. The presenter is unbound before the reference is
        // dropped.
        presenter.unBindPresent();
        presenter = null;
    }


    @Override
    public void onLogicPresenter() {
        h5Url = getArguments().getString(PreEduGameViewActivity.EXTRA_H5_URL);
        gameId = getArguments().getInt(PreEduGameViewActivity.EXTRA_GAME_ID);

        // With no URL there is nothing to show, so the activity closes and no WebView is created.
        if (TextUtils.isEmpty(h5Url)) {
            getActivity().finish();
            return;
        }
        ivClose.setOnClickListener(v -> getActivity().finish());
        webView = createWebView();
        lfContent.addView(webView);
        webView.loadUrl(h5Url);

        // Requests share content after the page starts loading. Its arrival in showShareContent is
        // what reveals the share button.
        presenter.loadContent(gameId);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();
    }

    @Override
    public void showShareContent(PreEduShareContentBean preEduShareContentBean) {
        setupShareButton(preEduShareContentBean);
    }

    @Override
    public void setPresenter(@NonNull ShareContentContract.ShareContentPresenter presenter) {
        // Passes the presenter through Preconditions.checkNotNull before storing it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    private void setupShareButton(final PreEduShareContentBean preEduShareContentBean) {

        // A null bean leaves the share button and divider at the visibility the layout gives them.
        if (preEduShareContentBean != null) {
            ivShare.setVisibility(View.VISIBLE);
            vSplit.setVisibility(View.VISIBLE);

            // Built once here and captured by the click listener, so every tap shares the same
            // content.
            final WebContent webContent = new WebContent();
            webContent.description = preEduShareContentBean.getDescription();
            webContent.thumbUrl = preEduShareContentBean.getIconUrl();
            webContent.title = preEduShareContentBean.getTitle();
            webContent.webUrl = preEduShareContentBean.getUrl();
            ivShare.setOnClickListener(v -> {
                shareListener.showShareDialog(webContent);
            });

        }

    }

    private ShareListener shareListener;

    /**
     * Implemented by the hosting activity. The fragment only hands the content over, and the
     * activity shows the dialog.
     */
    interface ShareListener {
        void showShareDialog(WebContent webContent);
    }
}
