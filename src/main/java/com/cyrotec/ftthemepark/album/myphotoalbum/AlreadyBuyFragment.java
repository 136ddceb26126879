/*
 * Shows the user's purchased albums in a pull-to-refresh list, acting as the view side of an album
 * presenter. setPresenter must run before onLogicPresenter, which builds the views, requests the
 * first load and registers for refresh events. Pulling the list, an AlbumBuyRefreshEventBean event
 * or reloadAlbums each ask the presenter to load again. Results come back through showAlbumList or
 * onLoadFail, and onDetachView stops events and releases the presenter.
 */
package com.cyrotec.ftthemepark.album.myphotoalbum;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.bean.PhotoMapBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.adapter.AlbumBuyAdapter;
import com.cyrotec.ftthemepark.album.myphotoalbum.eventbus.AlbumBuyRefreshEventBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AddUrlRstBean;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.AlbumContract;
import com.cyrotec.ftthemepark.album.myphotoalbum.mvp.OneDayPackageCountBean;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseHttpFragment;
import com.lfp.lfp_base_recycleview_library.refresh.headview.RefreshHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlreadyBuyFragment extends BaseHttpFragment implements AlbumContract.AlbumView {

    @BindView(R.id.refresh_album)
    SmartRefreshLayout refreshAlbum;
    @BindView(R.id.rcv_albums)
    RecyclerView rcvAlbums;
    @BindView(R.id.ll_scan_prompt)
    LinearLayout llScanPrompt;

    /**
     * Set through setPresenter, which rejects null, and cleared in onDetachView.
     */
    AlbumContract.AlbumPresenter presenter;

    private void initViews() {
        refreshAlbum.setRefreshHeader(new RefreshHeadView(getContext()));
        // The pull-to-refresh callback simply repeats the bought-albums load.
        refreshAlbum.setOnRefreshListener(refreshLayout -> presenter.loadBuyAlbums());

        rcvAlbums.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcvAlbums.setNestedScrollingEnabled(false);
        rcvAlbums.setHasFixedSize(true);
        rcvAlbums.setFocusable(false);
    }

    @Override
    public void showAlbumList(List<PhotoMapBean> albumList) {
        // A null or empty result shows the scan prompt instead of the list; either way q is then
        // called on the refresh layout, as hideLoading also does.
        if (albumList != null && albumList.size() != 0) {
            llScanPrompt.setVisibility(View.GONE);
            rcvAlbums.setVisibility(View.VISIBLE);

            // A new adapter is built for every result rather than updating the old one.
            AlbumBuyAdapter buyAdapter = new AlbumBuyAdapter(getContext(), albumList, R.layout.item_album_group);
            rcvAlbums.setAdapter(buyAdapter);
        } else {
            llScanPrompt.setVisibility(View.VISIBLE);
            rcvAlbums.setVisibility(View.GONE);
        }

        refreshAlbum.finishRefresh();

    }

    @Override
    public void showOneDayPackageCount(OneDayPackageCountBean oneDayPackageCount) {

    }

    /**
     * Called by the hosting activity when it switches to this tab.
     */
    public void reloadAlbums() {
        presenter.loadBuyAlbums();
    }

    @Override
    public void showAddUrlResult(AddUrlRstBean addUrlRst) {

    }

    @Override
    public void showAddUrlError(ErrorBean error) {

    }

    @Override
    public void hideLoading() {
        refreshAlbum.finishRefresh();
    }

    @Override
    public void setPresenter(@NonNull AlbumContract.AlbumPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void onDetachView() {
        // Unregistering comes before the presenter is dropped, so onEvent, which uses it, is not
        // delivered afterwards.
        EventBus.getDefault().unregister(this);
        if (this.presenter != null) {
            this.presenter.unBindPresent();
            this.presenter = null;
        }
    }

    /**
     * Delivered on the main thread, so the load is started from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AlbumBuyRefreshEventBean bean) {
        presenter.loadBuyAlbums();
    }

    /**
     * Failure shows the same prompt as an empty result, plus the error message.
     */
    @Override
    public void onLoadFail(ErrorBean e) {
        llScanPrompt.setVisibility(View.VISIBLE);
        rcvAlbums.setVisibility(View.GONE);
        showSnackbarTip(e.getErrMessage());
    }

    @Override
    public void onLogicPresenter() {
        initViews();

        presenter.loadBuyAlbums();


        // EventBus rejects registering the same subscriber twice, so a repeated onLogicPresenter
        // is guarded.
        if (! EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_already_buy;
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
