/*
 * Presenter that fetches the user's reminder list and deletes a chosen reminder through
 * CollectionApi, reporting results to the PromptViewContract view. It is built with the view and
 * the API. Once injection finishes, attachPresenter registers it on the view so the view can call
 * back into it. Each request is handed to addSubscription from HttpDelegate, and unBindPresent
 * calls onUnSubscribe when the view is torn down.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.collection.k.CollectionApi;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;

public class PromptPresenter extends HttpDelegate implements PromptContract.PromptPresenterContract {


    private final PromptContract.PromptViewContract view;

    /**
     * Source of both the list request and the delete request; it is set once in the constructor.
     */
    private CollectionApi model;
    @Inject
    public PromptPresenter(@NonNull PromptContract.PromptViewContract view,
                                CollectionApi api) {
        this.view = view;
        model = api;
    }

    @Override
    public void loadPromptList ( ) {
        // The loading indicator appears when the request is subscribed and is hidden on both
        // success and error, because doOnTerminate runs for either ending.
        addSubscription(model.getMyReminder()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(view::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<ResultPageBean<List<PromptInfoBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<PromptInfoBean>> listResultPageBean) {
                        List<PromptInfoBean> prompts = listResultPageBean.getData();
                        view.showPrompts(prompts);
                    }
                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    /**
     * Run by the members injector right after the constructor, so the view receives this presenter
     * only once it is fully built.
     */
    @Inject
    void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void selectPrompt ( final PromptInfoBean promptInfo ) {

        // The delete call takes a JSON body of the form {"reminderId": id} rather than query
        // parameters.
        JsonObject paramsObj = new JsonObject();
        paramsObj.addProperty("reminderId", promptInfo.getReminderId());
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, paramsObj.toString());

        addSubscription(model.deleteReminder(body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<ResultPageBean<Object>>() {
                    @Override
                    public void onData(ResultPageBean<Object> objectResultPageBean) {
                        // The view gets the bean that was passed in, not anything from the
                        // response, which this method never reads.
                        view.showPromptDetail(promptInfo);
                    }

                    @Override
                    public void onError(ErrorBean errorBean) {
                        view.onLoadFail(errorBean);
                    }
                }));
    }

    @Override
    public void unBindPresent ( ) {
        onUnSubscribe();
    }
}
