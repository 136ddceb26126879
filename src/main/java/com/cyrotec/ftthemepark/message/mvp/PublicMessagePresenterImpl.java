/*
 * Manages public messages that live in a local cache and are never fetched as a list.
 * loadMessageCache reads the cache, drops expired entries and writes the result back. The mark and
 * remove methods change bean flags or the list and persist it again through saveMessages. Cache
 * reads and writes run on the io scheduler and view updates on the main thread. The list belongs
 * to the view, which passes it into each call, and the presenter keeps no copy. Only markAsRead
 * talks to the server.
 */
package com.cyrotec.ftthemepark.message.mvp;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.cyrotec.ftthemepark.base.activity.Preconditions;
import com.cyrotec.ftthemepark.base.api.bean.ErrorBean;
import com.cyrotec.ftthemepark.base.api.rx.ResultSubscriber;
import com.cyrotec.ftthemepark.base.api.rx.SchedulersCompat;
import com.cyrotec.ftthemepark.base.mvp.HttpDelegate;
import com.cyrotec.ftthemepark.message.api.MessageApi;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageContract.PublicMessagePresenter;
import com.cyrotec.ftthemepark.message.mvp.PublicMessageContract.PublicMessageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PublicMessagePresenterImpl extends HttpDelegate implements PublicMessagePresenter {

    private PublicMessageView view;
    private MessageApi messageApi;

    private static final String TAG = "PublicMessagePresenter";

    @Inject
    public PublicMessagePresenterImpl(@NonNull PublicMessageView view,
                                      MessageApi messageApi) {
        this.view = Preconditions.checkNotNull(view);
        this.messageApi = messageApi;
    }

    /**
     * Runs during member injection right after construction, registering this presenter with the
     * view.
     */
    @Inject
    void attachPresenter() {
        view.setPresenter(this);
    }

    @Override
    public void loadMessageCache() {
        // On an io thread: reads the cache, removes every non-null entry whose isOverTime is true,
        // saves the shorter list back and emits it. Null entries are kept, so a cache of [A
        // expired, null, B] is saved and shown as [null, B].
        addSubscription(Observable.create((Subscriber<? super List<PublicMessageBean>> suscriber) -> {

            List<PublicMessageBean> messageBeanList = PublicMessageBean.getMessageCache();

            Iterator<PublicMessageBean> iterator = messageBeanList.iterator();

            // Removing through the iterator lets entries be dropped during the walk without a
            // ConcurrentModificationException.
            while (iterator.hasNext()) {
                PublicMessageBean messageBean = iterator.next();

                if (messageBean != null && messageBean.isOverTime()) {
                    iterator.remove();
                }
            }

            PublicMessageBean.saveData(messageBeanList);

            suscriber.onNext(messageBeanList);
            suscriber.onCompleted();

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PublicMessageBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown while reading, pruning or saving ends here, and the
                        // view gets a null list with zero unread instead of an error.
                        view.showMessages(null,0);

                    }

                    @Override
                    public void onNext(List<PublicMessageBean> messages) {

                        // The unread count is computed from the pruned list, so expired messages
                        // no longer count.
                        int unReadCount = PublicMessageBean.getUnReadCount(messages);
                        view.showMessages(messages, unReadCount);

                    }
                }));
    }

    @Override
    public void markAllViewed(List<PublicMessageBean> messages) {

        List<PublicMessageBean> viewed = new ArrayList<>();

        // Flags are flipped in place, so the caller's beans change even though a new list is
        // saved. The save and the redraw happen only if at least one flag changed. For example,
        // three messages with one unseen give one flip, one save of all three and a redraw. If all
        // three were already seen, nothing is saved or redrawn.
        boolean hasUpdate = false;

        for (PublicMessageBean item : messages) {
            if (!item.isHasViewed()) {
                item.setHasViewed(true);
                hasUpdate = true;
            }
            viewed.add(item);
        }

        if (hasUpdate) {
            saveMessages(viewed, true);
        }
    }

    /**
     * Writes the list to the cache on the io scheduler. When shouldShow is true, it then redraws
     * the view on the main thread with the unread count recomputed from the same list. Errors are
     * dropped, so a failed save leaves the view unchanged.
     */
    private void saveMessages(List<PublicMessageBean> messages, boolean shouldShow) {

        addSubscription(  Observable.create((Subscriber<? super List<PublicMessageBean>> subscriber) ->
                {
                    PublicMessageBean.saveData(messages);

                    subscriber.onNext(messages);
                    subscriber.onCompleted();
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PublicMessageBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<PublicMessageBean> messages) {

                        if (shouldShow) {

                            int unReadCount = PublicMessageBean.getUnReadCount(messages);

                            view.showMessages(messages, unReadCount);

                        }

                    }
                })
        );

    }

    @Override
    public void markAsRead(List<PublicMessageBean> messages, PublicMessageBean messageBean) {
        // postRead is set only after the server accepts the read mark, so a confirmed message is
        // never sent again. It is a separate flag from hasViewed, which markAllViewed sets
        // locally.
        if (messageBean.isPostRead()) {
            return;
        }

        JsonObject gsonObject = new JsonObject();

        gsonObject.addProperty("messageId", messageBean.getMessageId());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gsonObject.toString());


        addSubscription(messageApi.setActivityMessageViewed(requestBody)
                .compose(SchedulersCompat.<Object>applyIoSchedulers())
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onData(Object o) {

                        //设置已读
                        messageBean.setPostRead(true);

                        // The flag lives on a bean inside the list, so saving the whole list
                        // persists it; the view is not redrawn.
                        saveMessages(new ArrayList<>(messages), false);

                    }

                    @Override
                    public void onError(ErrorBean error) {
                    }
                }));

    }

    @Override
    public void unBindPresent() {
        onUnSubscribe();
    }

    @Override
    public void removeMessage(List<PublicMessageBean> messageBeanList, PublicMessageBean messageBean) {
        if (messageBean == null) {
            return;
        }

        // Removes the first element equal to messageBean from the caller's own list, so that list
        // is already shorter when the view is notified.
        messageBeanList.remove(messageBean);

        // A copy is saved because the write runs later on the io thread while the view may keep
        // changing its list.
        saveMessages(new ArrayList<>(messageBeanList), false);

        // The view is told at once, before the save finishes and whether or not it succeeds.
        view.onMessageRemoved(messageBean);
    }
}
