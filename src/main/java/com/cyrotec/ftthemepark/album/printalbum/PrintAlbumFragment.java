/*
 * Shows the printable photos of one order as a two-column staggered grid. The order id travels
 * from newInstance through the arguments Bundle, and initRecyclerView reads it back and asks the
 * presenter to load the album. The presenter then calls back showLoading, showPrintAlbums and
 * hideLoading on this fragment. Paging and pull-to-refresh are both switched off, so the list is
 * filled by that single load. A tap on a tile opens DownMyPhotoCodeActivity for that photo's id.
 */
package com.cyrotec.ftthemepark.album.printalbum;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.adapter.PrintAlbumAdapter;
import com.cyrotec.ftthemepark.album.downmyphotoalbum.DownMyPhotoCodeActivity;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumBean;
import com.cyrotec.ftthemepark.album.printalbum.mvp.PrintAlbumContract;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

/**
 * @Description:    可冲印照片
 */

public class PrintAlbumFragment extends BaseRefreshFragment<PrintAlbumBean> implements PrintAlbumContract.PrintAlbumContractView{

    /**
     * Set through setPresenter, which the presenter's own constructor calls. initRecyclerView uses
     * it, so it must be set before then; onDetachView clears it.
     */
    PrintAlbumContract.Presenter presenter;
    PrintAlbumAdapter adapter;

    /**
     * The "orderId" key written here must match the one initRecyclerView reads back; a null
     * orderId is stored as-is.
     */
    public static PrintAlbumFragment newInstance(String orderId) {

        Bundle args = new Bundle();
        args.putString("orderId",orderId);
        PrintAlbumFragment fragment = new PrintAlbumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull PrintAlbumContract.Presenter presenter) {
        // Rejects a null presenter when it is bound, instead of failing later inside
        // initRecyclerView.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        // Runs whether the load succeeded or failed, because the presenter calls it from
        // doOnTerminate.
        onEnd();
    }

    @Override
    public void showLoading() {
        // The progress indicator only appears while no items are shown, so a reload over existing
        // tiles leaves them visible.
        if (this.dataList == null || this.dataList.size() == 0) {
            load_progress.show();
        }
    }

    @Override
    public void onRefreshView() {

    }

    @Override
    public void onLoadView(int totalItemsCount) {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

    }


    @Override
    public void showPrintAlbums(List<PrintAlbumBean> printAlbumBeans) {

        // The list must not be null, since isEmpty is called on it directly. An empty list marks
        // loading as over and shows the empty-album tip without touching the adapter.
        if (printAlbumBeans.isEmpty()){
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.album_empty_combo_hint), "", TipBean.DataStatus.NO_DATA);
        }else {
            // notifyDataSetChanged redraws every tile, not just the new ones.
            adapter.setNewData(printAlbumBeans);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onTipContent(TipBean tipBean) {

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
        // The base setup runs first so that ultraPullRefreshView is ready before it is styled
        // here.
        super.initRecyclerView();

        ultraPullRefreshView.getRootView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        adapter = new PrintAlbumAdapter(R.layout.item_album, dataList);
        // Padding is 16 dp left, 20 dp top, 6 dp right and none at the bottom, each converted to
        // pixels for the current screen density.
        ultraPullRefreshView.getRecyclerView().setPadding(
                DensityUtils.dpToPx(getContext(), 16.0f),
                DensityUtils.dpToPx(getContext(), 20.0f),
                DensityUtils.dpToPx(getContext(), 6.0f),
                0);
        
        // Two columns laid out vertically; the staggered layout lets tiles of differing height
        // pack without gaps.
        StaggeredGridLayoutManager representationLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(representationLayoutManager);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        // The lambda looks up the bean at position in adapter.getData() and passes its numeric id,
        // turned into a String, to DownMyPhotoCodeActivity.start.
        adapter.setOnItemClickListener((baseAdapter, view, position) ->{
            DownMyPhotoCodeActivity.start(getContext(), String.valueOf(adapter.getData().get(position).getId()));
        });

        String orderId = getArguments().getString("orderId");
        // The only load request is made here, since enableRefresh and enableLoadMore both return
        // false.
        presenter.loadAlbum(orderId);
    }

    @Override
    public void onDetachView() {
        // The null check keeps a second detach from unbinding twice; nulling the field drops this
        // fragment's reference to the presenter.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        ultraPullRefreshView.enableAutoRefresh(true);
    }
}
