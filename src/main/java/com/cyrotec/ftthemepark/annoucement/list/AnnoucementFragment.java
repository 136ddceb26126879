/*
 * Shows the park announcement list and passes user actions to the presenter. After the presenter
 * arrives through setPresenter, onLogicPresenter wires the refresh layout and adapter, reads the
 * cached park id and starts the first load. The presenter answers through showAnnouncements,
 * onLoadFail and hideLoading. Empty or failed loads clear the adapter and show a tip view in its
 * place, and the tip's button reloads the same park. Tapping an item flags it viewed, records its
 * id through the presenter and opens the detail screen for that id.
 */
package com.cyrotec.ftthemepark.annoucement.list;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.annoucement.adapter.AnnoucementListAdapter;
import com.cyrotec.ftthemepark.annoucement.detail.AnnoucementDetailActivity;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnoucementContract;
import com.cyrotec.ftthemepark.annoucement.list.mvp.AnnouceListItemBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.lfp.lfp_base_recycleview_library.refresh.headview.CircleRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class AnnoucementFragment extends BaseHttpFragment implements AnnoucementContract.View, View.OnClickListener{

    public static final String TAG = "AnnoucementFragment";

    /**
     * Set only by setPresenter and cleared in onDetachView, so every call the fragment makes on it
     * must happen between those two points.
     */
    AnnoucementContract.Presenter presenter;

    @BindView(R.id.refresh_annoucement)
    SmartRefreshLayout refresh_annoucement;

    @BindView(R.id.rcv_annoucement)
    RecyclerView rcv_annoucement;

    AnnoucementListAdapter adapter;

    private String parkId;
    /**
     * Inflated by showTip the first time it is needed and reused for every later empty or error
     * state.
     */
    private View emptyView;

    private void setupViews() {
        refresh_annoucement.setRefreshHeader(new CircleRefreshHeader(getActivity()));
        refresh_annoucement.setReboundDuration(500);
        refresh_annoucement.setEnableLoadMore(true);
        // The lambda reloads announcements for the park id that onLogicPresenter read.
        refresh_annoucement.setOnRefreshListener((layout) -> {
            presenter.loadAnnouncements(parkId);
        });

        // Starts with no data; rows arrive later through setDataList in showAnnouncements. The
        // fragment is registered as the click listener so that the tip button reaches onClick.
        adapter = new AnnoucementListAdapter(getActivity(), null, R.layout.item_annoucement);
        adapter.setClickListener(this);
        adapter.setOnItemClickListener((bean) -> {
            // The bean held by the adapter is flagged at once, and markViewed stores the id so
            // later loads can flag it too.
            bean.setViewed(true);
            presenter.markViewed(bean.getId());
            AnnoucementDetailActivity.start(getActivity(), String.valueOf(bean.getId()));
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcv_annoucement.setLayoutManager(linearLayoutManager);
        rcv_annoucement.setAdapter(adapter);

    }

    public static AnnoucementFragment newInstance() {
        return new AnnoucementFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_annoucement_layout;
    }


    @Override
    public void onLogicPresenter() {
        setupViews();
        // Passes 0 as the default to the cache lookup, and concatenating with a string turns
        // whatever value comes back into the park id string, for example 0 becomes "0".
        parkId = "" + mApplication.getCacheData("last_parkid", 0);
        presenter.loadAnnouncements(parkId);
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onLoadFail(ErrorBean msg) {
        refresh_annoucement.finishRefresh();
        // Old rows are cleared first, so the tip is the only thing shown after a failure.
        adapter.clear();
        switch (msg.getErrCode()) {
            case -1999999://网络异常
                showTip(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            case -3://数据为空
                showTip("暂时没有公告", "", TipBean.DataStatus.NO_DATA);
                break;
            default:
                // Any other code goes to the shared error delegate instead of showing a tip.
                mDataErrDelegate.onError(msg.getErrCode(), msg.getErrMessage());
        }
    }

    @Override
    public void onDetachView() {
        presenter.unBindPresent();
        presenter = null;
    }

    @Override
    public void hideLoading() {
        // Runs when a request ends, whether it succeeded or failed. It closes the refresh state
        // and dismisses the waiting dialog opened in onClick.
        refresh_annoucement.finishRefresh();
        dismiss();
}

    @Override
    public void setPresenter(@NonNull AnnoucementContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showAnnouncements(List<AnnouceListItemBean> annouceListItemBeans) {
        // A null list and an empty list are handled the same way, and both lead to the no-data
        // tip.
        if (annouceListItemBeans != null && annouceListItemBeans.size() != 0) {
            adapter.setDataList(annouceListItemBeans);
            rcv_annoucement.getAdapter().notifyDataSetChanged();
        } else {
            adapter.clear();
            showTip("暂时没有公告", "", TipBean.DataStatus.NO_DATA);
        }
    }

    private void showTip(CharSequence contentStr, String btnStr, TipBean.DataStatus dataStatus) {
        // The refresh layout is passed only as the parent for layout parameters; setEmptyView on
        // the adapter is what places the view.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.tip_view_group, refresh_annoucement, false);
            ((ImageView)emptyView.findViewById(R.id.img_nodata)).setImageResource(R.mipmap.ft_img_empty_ticket);
        }
        TipBean tipBean = new TipBean();
        tipBean.setContent(contentStr);
        tipBean.setBtnTxt(btnStr);
        tipBean.setDataStatus(dataStatus);
        // A new tip bean is built on every call while the view is shared. notifyDatas then makes
        // the adapter show the new text and status.
        adapter.setEmptyView(emptyView);
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.net_btn:
                // A waiting dialog is shown first, and hideLoading dismisses it when the retried
                // request ends.
                show("请稍候...");
                presenter.loadAnnouncements(parkId);
                break;
        }
    }
}
