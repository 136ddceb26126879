/*
 * Loads the package list page by page from AlbumApi and pushes each result into the view. The
 * constructor stores the view, and bindView, called during injection, gives this presenter back to
 * it through setPresenter. Each request is registered with addSubscription so that unBindPresent
 * can cancel pending requests through onUnSubscribe.
 */
package com.cyrotec.ftthemepark.album.combo.mvp;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.photoalbum.api.AlbumApi;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class AlbumComboPresenterImpl extends HttpDelegate implements AlbumComboContract.AlbumComboPresenter {

    private AlbumComboContract.AlbumComboContractView view;

    private AlbumApi api;

    @Inject
    public AlbumComboPresenterImpl(AlbumComboContract.AlbumComboContractView view,
                               AlbumApi api) {
        // A null view fails here at construction instead of on the first load; api is not checked.
        this.view = Preconditions.checkNotNull(view);
        this.api = api;
    }

    @Inject
    public void bindView() {
        view.setPresenter(this);
    }

    @Override
    public void loadPage(int page) {
        // onLoadMore2 runs when the request is subscribed, and endLoading runs when it ends with
        // either data or an error, so the loading state is cleared on both paths.
        addSubscription(api.getPackageList(page)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.onLoadMore2())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.endLoading())
                .subscribe(new ResultSubscriber<ResultPageBean<List<AlbumComboBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<AlbumComboBean>> listResultPageBean) {
                        // The page's list is passed on as it is, with no null or empty check.
                        List<AlbumComboBean> list = listResultPageBean.getData();
                        view.showComboList(list);
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
