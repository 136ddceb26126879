/*
 * Sends an image string to the certificate-recognition endpoint and routes the outcome to the
 * view. Loading is shown on subscribe and hidden on termination, and either the result or the
 * error goes back to the view. The HttpDelegate base tracks the subscription so that unBindPresent
 * can cancel a pending request when the screen goes away.
 */
package com.cyrotec.ftthemepark.profession.ocrcretificate.mvp;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.profession.api.CertificateApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class OcrPresenterImpl extends HttpDelegate implements OcrContract.OcrPresenter {
    OcrContract.OcrView view;
    CertificateApi api;

    @Inject
    public OcrPresenterImpl(OcrContract.OcrView view,CertificateApi api) {
        this.view=view;
        this.api=api;
    }

    /**
     * The members injector calls this right after construction. The view therefore receives its
     * presenter only after the constructor has stored both dependencies.
     */
    @Inject
    void setupView(){
        view.setPresenter(this);
    }
    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void recognize(String url) {
        JsonObject jsonObject=new JsonObject();
        // The argument is placed unchanged into the base64Image property of a JSON body.
        jsonObject.addProperty("base64Image",url);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        addSubscription(api
                .uploadIdCard(requestBody)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(() -> view.showLoading(ThemeParkApplication.getInstance().getString(R.string.wait_str)))
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> view.hideLoading())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object aBoolean) {
                        OcrResultBean bean = (OcrResultBean) aBoolean;

                        view.showResult(bean);
                    }

                    @Override
                    public void onError(ErrorBean e) {
                        view.onLoadFail(e);
                    }
                }));
    }
}
