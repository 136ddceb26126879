/*
 * Lists the photo-album packages for one park and opens the order page for the tapped one.
 * onCreate reads the park id, name, selection id and source from the arguments, and
 * initRecyclerView builds the adapter from them. onLogicPresenter turns on auto refresh, and
 * onRefreshView asks the presenter for that park's page. Results come back through showComboList
 * or onLoadFail. Both empty and failed loads end in a tip view built by onTipContent.
 * Pull-to-refresh and load-more are both turned off.
 */
package com.cyrotec.ftthemepark.album.combo;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.album.combo.adapter.AlbumComboAdapter;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboBean;
import com.cyrotec.ftthemepark.album.combo.mvp.AlbumComboContract;
import com.cyrotec.ftthemepark.album.combo.submitorder.AlbumOrderActivity;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.adapter.bean.TipBean;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.fragment.BaseRefreshFragment;
import com.cyrotec.ftthemepark.utils.AnalyticsUtils;
import com.cyrotec.ftthemepark.utils.DensityUtils;

import java.util.List;

/**
 * @Description: 套餐页
 */

public class AlbumComboFragment extends BaseRefreshFragment<AlbumComboBean>  implements AlbumComboContract.AlbumComboContractView {

    public static final String TAG = AlbumComboFragment.class.getSimpleName();

    /**
     * Set in onCreate, which runs before the view is built, so initRecyclerView and the click
     * handler can use it.
     */
    private Context context;

    private AlbumComboAdapter adapter;

    private AlbumComboContract.AlbumComboPresenter presenter;

    private int parkId;
    private String parkName;
    private int photoSelectId;
    private int source;

    public static AlbumComboFragment newInstance(int parkId, int photoSelectId, String parkName, int source) {

        AlbumComboFragment fragment = new AlbumComboFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(AlbumComboActivity.PARK_ID_KEY, parkId);
        bundle.putString(AlbumComboActivity.PARK_NAME_KEY, parkName);
        bundle.putInt(AlbumComboActivity.PHOTO_SELECT_ID_KEY, photoSelectId);

        bundle.putInt(AlbumComboActivity.SOURCE_KEY, source);

        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    public void setPresenter(@NonNull AlbumComboContract.AlbumComboPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }


    /**
     * 结束loading状态
     */
    @Override
    public void endLoading() {
        onEnd();
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.setRecyclerPaddingTop(DensityUtils.dp2px(context, 8));

        RecyclerView recyclerView = ultraPullRefreshView.getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter starts on the base class's dataList and also receives the park name.
        adapter = new AlbumComboAdapter(context, dataList, R.layout.item_album_combo, parkName);
        adapter.setOnItemClickListener((view, item, position) -> {

            AlbumComboBean dataBean = (AlbumComboBean) item;

            // The order page gets the same park id, name, selection id and source this page was
            // opened with, plus the tapped package.
            AlbumOrderActivity.start(context, parkId, photoSelectId, parkName, dataBean , source);

            // Any other source, including the default 0, opens the order page without an analytics
            // event.
            switch (source){
                case 1: // 首页
                    AnalyticsUtils.trackEvent(getContext(), "photoHomeDidSelectPackagesItem");
                    break;
                case 2: // 个人中心
                    AnalyticsUtils.trackEvent(getContext(), "photoPersonDidSelectPackagesItem");
                    break;
                case 3: // 照片预览
                    AnalyticsUtils.trackEvent(getContext(), "photoPreviewDidSelectPackagesItem");
                    break;

            }


        });

        recyclerView.setAdapter(adapter);

    }



    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void onLoadMore2() {

    }

    /**
     * 正常显示数据
     *
     * @param data 数据实体类
     */
    @Override
    public void showComboList(List<AlbumComboBean> data) {

        // An empty list takes the same path as error code -3: the adapter is marked as having no
        // data, loading is declared over, and the empty-package hint is shown.
        boolean hasData = !data.isEmpty();

        if (hasData) {

            adapter.setDataList(data);
            adapter.notifyDatas();
        } else {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.album_empty_combo_hint), "", TipBean.DataStatus.NO_DATA);

        }

    }

    @Override
    public void onLogicPresenter() {
        ultraPullRefreshView.enableAutoRefresh(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

        if (getArguments() != null){
            parkId = getArguments().getInt(AlbumComboActivity.PARK_ID_KEY);
            parkName = getArguments().getString(AlbumComboActivity.PARK_NAME_KEY);

            photoSelectId = getArguments().getInt(AlbumComboActivity.PHOTO_SELECT_ID_KEY);

            source = getArguments().getInt(AlbumComboActivity.SOURCE_KEY);

        }

    }

    /**
     * fragment关闭时,解除绑定, 做一些清理方面的东西
     */
    @Override
    public void onDetachView() {
        // Hands cleanup to the presenter's unBindPresent. The null check makes a second detach do
        // nothing.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLoadView(int status) {

    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {

        switch (errorBean.getErrCode()) {
            // This code gets the no-network tip with a click-to-refresh label. Unlike the other
            // branches, it leaves the adapter's data flag and the loading state unchanged.
            case -1999999:

                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;

            case -3: // 无数据

                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.album_empty_combo_hint), "", TipBean.DataStatus.NO_DATA);


                break;
            // Any other code shows the server message as a no-data tip. It also forwards the code
            // and message to mDataErrDelegate; AlbumComboActivity implements that interface with a
            // snackbar.
            default:
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(errorBean.getErrMessage(), "", TipBean.DataStatus.NO_DATA);

                mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
                break;
        }

    }

    /**
     * 刷新
     */
    @Override
    public void onRefreshView() {
        // Loads by the park id read in onCreate.
        presenter.loadPage(parkId);
    }



    /**
     * 提示
     *
     * @param dataStatus
     */
    @Override
    public void onTipContent(TipBean dataStatus) {
        // Rebuilds the empty view with the empty-package image on each tip, then refreshes the
        // adapter so the tip appears.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.ft_img_empty_combo);
        adapter.setTipContent(dataStatus);
        adapter.notifyDatas();
    }



}
