/*
 * Makes the scan screen's two network calls. Each builds a ScanApi request for the given park,
 * applies SchedulersCompat.applyIoSchedulers, subscribes with a ResultSubscriber, and registers
 * the subscription through the inherited addSubscription. Data goes straight to the view: AR
 * settings to showParkArSetting, and the check result's h5Url to showH5Page. The onError bodies
 * are empty, so on failure the view gets no call, neither an error nor hideLoading. unBindPresent
 * hands cleanup to the inherited onUnSubscribe.
 */
package com.cyrotec.ftthemepark.scanner.mvp;

import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.scanner.api.ScanApi;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class ScanPresenter extends HttpDelegate implements ScanContract.Presenter {

    private static final String TAG = "ScanPresenter";

    ScanContract.View view;
    ScanApi api;

    @Inject
    public ScanPresenter(ScanContract.View view, ScanApi api) {
        this.view = view;
        this.api = api;
    }

    @Override
    public void requestParkArSetting(String parkId) {
        addSubscription(api.getParkArSetting(parkId).compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ParkArSettingBean>() {
                    @Override
                    public void onData(ParkArSettingBean parkArSettingBean) {
                        view.showParkArSetting(parkArSettingBean);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));
    }

    @Override
    public void checkArPicKey2(String parkId, String arkey) {
        String message = "checkArPicKey() called with: parkId = [" + parkId + "], arkey = [" + arkey + "]";
        addSubscription(api.checkArPicKey(parkId,arkey).compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ArCheckBean>() {
                    @Override
                    public void onData(ArCheckBean arCheckBean) {
                        // The URL is passed on as received, null included; the presenter does no
                        // check.
                        view.showH5Page(arCheckBean.getH5Url());
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {

                    }
                }));
    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }
}
