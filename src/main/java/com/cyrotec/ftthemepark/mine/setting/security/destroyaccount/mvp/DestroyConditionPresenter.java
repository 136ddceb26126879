/*
 * Presenter that fetches the account-closing check items and pushes them to a ConditionView.
 * attachView must be called first: it stores the view and hands this presenter back through
 * setPresenter. Every later callback uses that stored view, so calling loadConditions before
 * attachView fails on a null view. Requests are held through addSubscription, and unBindPresent
 * releases them with onUnSubscribe.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class DestroyConditionPresenter extends HttpDelegate implements ConditionContract.ConditionPresenterContract {

    private DestroyAccountApi service;
    ConditionContract.ConditionView view;

    @Inject
    public DestroyConditionPresenter(DestroyAccountApi destroyAccountApi) {
        this.service = destroyAccountApi;
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void loadConditions() {

        // Because subscribeOn(mainThread) comes after doOnSubscribe, the wait message is shown on
        // the Android main thread. doOnTerminate calls closeView whether the request ends in data
        // or in an error.
        addSubscription(
                service.cancelCheckItems()
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .doOnSubscribe(() -> view.showMessage(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> view.closeView())
                        .subscribe(new ResultSubscriber<DestroyConditionBean>() {
                            @Override
                            public void onData(DestroyConditionBean conditionBean) {

                                view.showConditions(conditionBean);
                            }

                            @Override
                            public void onError(ErrorBean bean) {

                                view.onLoadFail(bean);
                            }
                        }));
    }

    public void attachView(ConditionContract.ConditionView itemView) {

        view = itemView;
        view.setPresenter(this);
    }
}
