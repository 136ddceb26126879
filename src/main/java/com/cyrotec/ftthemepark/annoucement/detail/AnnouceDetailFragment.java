/*
 * Shows one announcement's detail. The id travels in the fragment arguments, onLogicPresenter
 * reads it and asks the presenter to load, and showDetail puts the title in a TextView and loads
 * the returned content URL into the X5WebView. The presenter arrives through setPresenter and must
 * be set before onLogicPresenter runs. onDetachView unbinds and drops the presenter, then stops,
 * clears, detaches and destroys the web view.
 */
package com.cyrotec.ftthemepark.annoucement.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailBean;
import com.cyrotec.ftthemepark.annoucement.detail.mvp.AnnouceDetailContract;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.cyrotec.ftthemepark.widget.webview.X5WebView;

public class AnnouceDetailFragment extends BaseHttpFragment implements AnnouceDetailContract.View {

    public static final String TAG = "AnnouceDetailFragment";

    @BindView(R.id.wv_content)
    X5WebView wvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    AnnouceDetailContract.Presenter presenter;

    private boolean isLoaded = false;

    /**
     * Stores the id under "annouce_id", the same key onLogicPresenter reads back, so both must
     * change together.
     */
    public static AnnouceDetailFragment newInstance(String annouceId) {
        AnnouceDetailFragment announcementFragment = new AnnouceDetailFragment();

        Bundle bundle = new Bundle();

        bundle.putString("annouce_id", annouceId);

        announcementFragment.setArguments(bundle);

        return announcementFragment;
    }

    @Override
    public void setPresenter(@NonNull AnnouceDetailContract.Presenter presenter) {
        // The stored presenter is what onLogicPresenter and onDetachView call without their own
        // null check.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideLoading() {
        this.dismiss();
    }

    @Override
    public void showLoading() {
        this.show(getString(R.string.app_wait_moment));
    }

    @Override
    public void onDetachView() {
        // Unbinding comes before the web view teardown; once the field is nulled, onLogicPresenter
        // would fail if called again.
        presenter.unBindPresent();
        presenter = null;
        // Stops and pauses the page, clears cache and history and drops child views before
        // destroy; the null check skips teardown when the view was never bound or is already
        // released.
        if (wvContent != null) {
            wvContent.stopLoading();
            wvContent.onPause();
            wvContent.clearCache(true);
            wvContent.clearHistory();
            wvContent.removeAllViews();
            wvContent.destroyDrawingCache();
            // detach from the parent before destroying the web view
            ViewGroup parent = (ViewGroup) wvContent.getParent();
            if (parent != null) {
                parent.removeView(wvContent);
            }
            wvContent.destroy();
            wvContent = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // Reads the id that newInstance stored; getArguments() is null if the fragment was created
        // without newInstance.
        String annoucementId = getArguments().getString("annouce_id");

        presenter.loadDetail(annoucementId);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_annouce_detail;
    }


    @Override
    public void showDetail(AnnouceDetailBean announcementDetailBean) {
        tvTitle.setText(announcementDetailBean.getTitle());
        // The page body comes from loading contentUrl as given, not from text held in the bean.
        wvContent.loadUrl(announcementDetailBean.getContentUrl());
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
    }

}
