/*
 * Loads peer information for a program id through the use case and reports it to a non-null view:
 * loading is shown on subscribe and hidden on termination, and the result is shown as a list or
 * the error is reported as a load failure. After construction, member injection calls bindView so
 * the view receives this presenter. Each request is registered with addSubscription, and
 * unBindPresent releases them through the base class.
 */
package com.cyrotec.ftthemepark.peer.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.peer.api.PeerInfoUseCase;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class PeerInfoPresenterImpl extends HttpDelegate implements PeerInfoContract.Presenter {
    private PeerInfoContract.PeerInfoView view;
    private PeerInfoUseCase peerInfoUseCase;

    @Inject
    public PeerInfoPresenterImpl(@NonNull PeerInfoContract.PeerInfoView view, PeerInfoUseCase peerInfoUseCase) {
        this.view = Preconditions.checkNotNull(view);
        this.peerInfoUseCase = peerInfoUseCase;
    }

    @Inject
    public void bindView() {
        view.setPresenter(this);
    }



    @Override
    public void loadPeerList(String tpProgramId) {
        addSubscription(peerInfoUseCase.queryPeerInfo(tpProgramId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(()->{
                    view.showLoading();
                })
        .subscribeOn(AndroidSchedulers.mainThread())
        .doOnTerminate(()->{view.hideLoading();})
        .subscribe(new ResultSubscriber<Object>() {
            @Override
            public void onData(Object object) {
                // The subscriber is typed Object, so the result is cast to PeerInfoBean before
                // handing it to the view.
                PeerInfoBean peerInfoBean = (PeerInfoBean)object;
                view.showPeerList(peerInfoBean);
            }

            @Override
            public void onError(ErrorBean errorBean) {

                view.onLoadFail(errorBean);
            }
        }));
    }

    @Override
    public void unBindPresent() {
        // Counterpart of addSubscription in loadPeerList, handled by HttpDelegate's onUnSubscribe.
        super.onUnSubscribe();
    }
}
