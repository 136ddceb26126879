/*
 * Shows a non-paged list of attach-info rows for one barcode and card category. Refresh and
 * load-more are off, so the only load happens in onLogicPresenter, which reads the arguments and
 * asks the presenter for data. Results come back through showAttachInfo, which appends them to the
 * adapter built in initRecyclerView and ends the loading state. The presenter arrives through
 * setPresenter and is released in onDetachView.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.adapter.AttachInfoAdapter;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoBean;
import com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp.AttachInfoContract;

import java.util.List;

public class AttachInfoFragment extends BaseRefreshFragment<AttachInfoBean> implements AttachInfoContract.View {

    AttachInfoAdapter attachInfoAdapter;

    AttachInfoContract.Presenter presenter;
    String barcode;
    int cardCategory;

    /**
     * Stores the values under the keys barcode and cardCategory. onLogicPresenter reads the same
     * literal keys, so both places must change together.
     */
    public static AttachInfoFragment newInstance(String barcode, int cardCategory) {
        Bundle bundle = new Bundle();
        bundle.putString("barcode", barcode);
        bundle.putInt("cardCategory", cardCategory);
        AttachInfoFragment fragment = new AttachInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull AttachInfoContract.Presenter presenter) {
        // Rejects a null presenter here so the later calls to loadAttachInfo and unBindPresent can
        // rely on it being set.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showAttachInfo(List<AttachInfoBean> attachInfoBeanList) {
        // Appends rather than replaces, and nothing here clears earlier rows, so a second call
        // adds its items after the first. The adapter must already exist from initRecyclerView.
        attachInfoAdapter.addAllToLast(attachInfoBeanList);
        onEnd();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideEmptyView() {

    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built over the base class's dataList.
        attachInfoAdapter = new AttachInfoAdapter(getActivity(), dataList, R.layout.item_attachinfo);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().setAdapter(attachInfoAdapter);
    }

    @Override
    public void onTipContent(TipBean tipBean) {

    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
    }

    @Override
    public void onLogicPresenter() {

        Bundle bundle = getArguments();
        barcode = bundle.getString("barcode");
        cardCategory = bundle.getInt("cardCategory");
        presenter.loadAttachInfo(barcode, cardCategory);
        // onEnd also runs right after the request is made, before showAttachInfo calls it again
        // when data arrives.
        onEnd();

    }

    @Override
    public void onLoadView(int page) {

    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }

}
