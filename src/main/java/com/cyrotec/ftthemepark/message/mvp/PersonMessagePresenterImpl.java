/*
 * Turns personal-message requests from the view into MessageApi calls, each wrapped in an Rx chain
 * that is handed to the HttpDelegate base through addSubscription. Loading a page, clearing and
 * counting show a spinner while the request runs and send failures to the view's onLoadFail. The
 * two delete methods post a small JSON body and ignore the result; deleteMessage also ignores the
 * error, while deleteMessageById sends it to onLoadFail. The view is
 * fixed in the constructor, and the presenter registers itself with it in attachPresenter, which
 * runs after construction during member injection.
 */
package com.cyrotec.ftthemepark.message.mvp;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultBean;
import com.cyrotec.ftthemepark.base.api.bean.ResultPageBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.message.api.MessageApi;
import com.cyrotec.ftthemepark.message.mvp.PersonMessageContract.PersonMessagePresenter;
import com.cyrotec.ftthemepark.message.mvp.PersonMessageContract.PersonMessageView;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PersonMessagePresenterImpl extends HttpDelegate implements PersonMessagePresenter {

    /**
     * Checked non-null in the constructor; every callback below relies on it.
     */
    private final PersonMessageView view;
    private final MessageApi messageApi;

    @Inject
    public PersonMessagePresenterImpl(@NonNull PersonMessageView view,
                                      MessageApi messageApi) {
        this.view = Preconditions.checkNotNull(view);
        this.messageApi = messageApi;
    }

    /**
     * Runs during member injection right after the constructor, so the view receives an already
     * built presenter.
     */
    @Inject
    void attachPresenter(){
        view.setPresenter(this);
    }

    @Override
    public void loadMessages(int pageSize, int pageIndex) {

        // The API receives the index first and the size second, the reverse of this method's
        // parameters, so loadMessages(20, 1) asks for pageIndex 1 with pageSize 20. Because
        // subscribeOn(mainThread) comes after doOnSubscribe, showLoading runs on the main thread.
        // doOnTerminate hides the spinner after success and after failure alike.
        addSubscription(messageApi.getPersonMessageList(pageIndex,pageSize)
                .compose(SchedulersCompat.<ResultPageBean<List<PersonMessageBean>>>applyIoSchedulers())
                .doOnSubscribe(view::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<ResultPageBean<List<PersonMessageBean>>>() {
                    @Override
                    public void onData(ResultPageBean<List<PersonMessageBean>> personMessageResultPage) {
                        // The view receives only this page's items; the presenter keeps no earlier
                        // pages, so appending or replacing is left to the view.
                        List<PersonMessageBean> list = personMessageResultPage.getData();

                        view.showMessages(list);

                    }

                    @Override
                    public void onError(ErrorBean error) {
                    // doOnTerminate has already hidden the spinner by the time the failure reaches
                    // the view.
                    view.onLoadFail(error);
                    }
                }));

    }

    @Override
    public void clearAllMessages() {
        // Clearing is done by marking every message viewed on the server, not by deleting them.
        // onClearSuccess fires only after that call succeeds.
        addSubscription(messageApi.setAllMessageViewed()
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(view::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        view.onClearSuccess();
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

    @Override
    public void loadUnreadCount() {
        // Uses the same spinner callbacks as the list load; the Integer result is unboxed when
        // passed to showUnreadCount.
        addSubscription(messageApi.getUnViewedMessageCount()
                .compose(SchedulersCompat.<Integer>applyIoSchedulers())
                .doOnSubscribe(view::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideLoading)
                .subscribe(new ResultSubscriber<Integer>() {
                    @Override
                    public void onData(Integer integer) {

                        view.showUnreadCount(integer);

                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                }));

    }


    @Override
    public void deleteMessage(PersonMessageBean messageBean) {

        JsonObject gsonObject = new JsonObject();

        Observable<ResultBean<Object>> observeable = null;

        // TextUtils.isEmpty treats both null and "" as empty. A bean with a batchNo posts
        // {"batchNo": ...} to setPersonalActivityMessageViewed; otherwise {"messageId": ...} goes
        // to setMessageViewed. For example, a bean with batchNo "" takes the messageId branch.
        if (!TextUtils.isEmpty(messageBean.getBatchNo())) {
            gsonObject.addProperty("batchNo", messageBean.getBatchNo());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    gsonObject.toString());

            observeable = messageApi.setPersonalActivityMessageViewed(requestBody);


        } else {
            //删除
            gsonObject.addProperty("messageId", messageBean.getId());

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    gsonObject.toString());

            observeable = messageApi.setMessageViewed(requestBody);
        }

        // No spinner is shown and neither outcome reaches the view, so any change to the displayed
        // list is up to the caller.
        addSubscription(observeable.compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // nothing to do
                    }

                    @Override
                    public void onError(ErrorBean error) {

                    }
                }));
    }

    /**
     * Unlike deleteMessage, this always posts {"messageId": id} to the deleteMessage endpoint,
     * with no batchNo check. Like deleteMessage, it shows no spinner and ignores the result.
     */
    @Override
    public void deleteMessageById(String id) {

        JsonObject gsonObject = new JsonObject();

        gsonObject.addProperty("messageId", id);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gsonObject.toString());


        addSubscription(messageApi.deleteMessage(requestBody)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {
                        // nothing to do
                    }

                    @Override
                    public void onError(ErrorBean error) {
                        view.onLoadFail(error);
                    }
                }));

    }
}
