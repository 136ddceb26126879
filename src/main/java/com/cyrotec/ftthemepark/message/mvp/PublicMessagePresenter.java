/*
 * Presenter for the message list screen that reads, rewrites and reports MessageBean items. It
 * reads the cached list on an IO thread and hands it to the view on the main thread together with
 * its unread count. saveMessages(List) marks unviewed items as viewed, and it saves and redraws
 * only if at least one item changed. removeMessage drops one item, saves the rest without a redraw
 * and opens that item's detail. addMessage reports an item as read to MessageApi and, on success,
 * flags it and saves the list without a redraw. Every pipeline is registered with addSubscription
 * from HttpDelegate.
 */
package com.cyrotec.ftthemepark.message.mvp;

import android.support.annotation.NonNull;

import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.message.api.MessageApi;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * @description activity(fragment)的 presenter
 *
 */
public class PublicMessagePresenter extends HttpDelegate implements MessageManageContract.Presenter{

    private static final String TAG = "PublicMessagePresenter";

    /**
     * Target of every result. It is set once in the constructor, where it passes through
     * Preconditions.checkNotNull.
     */
    MessageManageContract.View view;

    private final MessageApi messageApi;

    /**
     * Dagger builds the presenter through this constructor, and bindPresenter runs right after it.
     */
    @Inject
    public PublicMessagePresenter(@NonNull MessageManageContract.View view, MessageApi messageApi){
        this.view = Preconditions.checkNotNull(view);
        this.messageApi = messageApi;
    }

    @Inject
    void bindPresenter(){
        view.setPresenter(this);
    }

    /**
     * A null messageBean does nothing. Otherwise the item is removed from the caller's own list
     * and what remains is copied and saved without a redraw. Example: removing B from [A, B, C]
     * leaves the caller holding [A, C] and passes [A, C] to saveData; then B's detail is shown.
     */
    @Override
    public void removeMessage(List<MessageBean> list, MessageBean messageBean) {
        if(messageBean == null) return;
        list.remove(messageBean);
        List<MessageBean> messageBeen = new ArrayList<>();
        for(MessageBean messageBean1 : list){
            messageBeen.add(messageBean1);
        }
        saveMessages(messageBeen, false);
        view.showMessageDetail(messageBean);
    }

    /**
     * The whole cached list is emitted once and then loading is hidden. The unread count is
     * computed on the main thread just before the list is shown.
     */
    @Override
    public void loadMessagePage(int page, int size, int type) {
        addSubscription(Observable
                .create(new Observable.OnSubscribe<List<MessageBean>>() {
                    @Override
                    public void call(Subscriber<? super List<MessageBean>> subscriber) {
                        // 从缓存读取消息
                        subscriber.onNext(MessageBean.getMessageCache());
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MessageBean>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<MessageBean> messages) {
                        int unReadCount = MessageBean.getUnReadCount(messages);
                        view.showMessages(messages, unReadCount);
                    }
                }));
    }

    /**
     * Flips each unviewed bean in place to viewed. The save runs only if something changed, so a
     * list that is empty or already fully viewed starts no work. Example: for [viewed, unviewed],
     * the second bean is flipped, needRefresh becomes true, and both beans are saved with a
     * redraw.
     */
    @Override
    public void saveMessages(List<MessageBean> messages){
        List<MessageBean> messageBeen = new ArrayList<>();
        boolean needRefresh = false;
        for(MessageBean messageBean : messages){
            if(!messageBean.isViewed()){
                needRefresh = true;
                messageBean.setViewed(true);
            }
            messageBeen.add(messageBean);
        }
        if(needRefresh) {
            saveMessages(messageBeen, true);
        }
    }

    /**
     * Runs MessageBean.saveData off the main thread, re-reads the cache, and hides loading when it
     * completes. With needRefresh true, the view is redrawn from the saved list and its unread
     * count. Callers that already hold an up-to-date list pass false so no redraw happens.
     */
    private void saveMessages(List<MessageBean> messages, boolean needRefresh){
        addSubscription(Observable
                .create(new Observable.OnSubscribe<List<MessageBean>>() {
                    @Override
                    public void call(Subscriber<? super List<MessageBean>> subscriber) {
                        // 保存消息后从缓存读取消息
                        MessageBean.saveData(messages);
                        subscriber.onNext(MessageBean.getMessageCache());
                        subscriber.onCompleted();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MessageBean>>() {
                    @Override
                    public void onCompleted() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<MessageBean> messages1) {
                        if(needRefresh){
                            int unReadCount = MessageBean.getUnReadCount(messages);
                            view.showMessages(messages, unReadCount);
                        }
                    }
                }));
    }

    @Override
    public void addMessage(List<MessageBean> messages, final MessageBean messageBean) {
        // Beans already posted as read never reach the network.
        if(messageBean.isPostRead()) return;
        addSubscription(messageApi.seeActivityNotice(String.valueOf(messageBean.getId()))
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {

                    }
                })
                .subscribe(new ResultSubscriber<Object>() {

                    @Override
                    public void onData(Object object) {
                        // The bean is flagged before the save. The ArrayList copy is shallow, so
                        // the saved list holds this same flagged bean.
                        messageBean.setPostRead(true);
                        saveMessages(new ArrayList<>(messages), false);
                    }

                    @Override
                    public void onError(ErrorBean error) {

                    }
                }));
    }

    @Override
    public void unBindPresent() {

    }

}
