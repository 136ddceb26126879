/*
 * Shows one public message in a PublicMessageDetailFragment. If the intent carries the whole
 * message as a Parcelable, it is shown at once. If it carries only an int id, the JSON list cached
 * under "active_messages" is parsed on an IO thread and the matching entry is marked viewed. The
 * match is then shown on the main thread and the list is written back. With neither extra, or with
 * no match, the activity finishes. The cache subscription is kept in a field so that onDestroy can
 * cancel it.
 */
package com.cyrotec.ftthemepark.messagedetailpublic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.activity.ActivityUtils;
import com.cyrotec.ftthemepark.base.activity.BaseToolBarActivity;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.base.delegate.DataErrDelegate;
import com.cyrotec.ftthemepark.message.mvp.MessageBean;
import com.cyrotec.ftthemepark.messagedetailpublic.mvp.MessageDetailPresenter;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageDetailPublicActivity extends BaseToolBarActivity implements DataErrDelegate{

    /**
     * Key for a Parcelable MessageBean. The fragment's arguments reuse the same key.
     */
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_ID = "id";
    /**
     * Key for an int id. Because 0 is the default when it is absent, an id of 0 counts as no id.
     */
    public static final String EXTRA_MESSAGE_ID = "messageID";
    @Inject
    MessageDetailPresenter presenter;
    /**
     * Kept so that onDestroy can unsubscribe, which stops a late result from calling showDetail or
     * finish on a destroyed activity.
     */
    private Subscription mCacheSubscription;

    public static void start(Context from, MessageBean messageBean) {
        from.startActivity(newIntent(from, messageBean));
    }

    /**
     * Each call adds a new fragment into R.id.container under the fragment's TAG.
     */
    private void showDetail(MessageBean messageBean) {
        PublicMessageDetailFragment messageDetailFragment = PublicMessageDetailFragment.newInstance(messageBean);
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                messageDetailFragment,
                R.id.container,
                PublicMessageDetailFragment.TAG);
    }

    /**
     * The work is asynchronous, and its result reaches the screen only through the subscriber
     * below. initFragment ignores the return value.
     */
    private MessageBean loadCachedMessage(int messageId){
        mCacheSubscription = Observable.create(new Observable.OnSubscribe<MessageBean>() {
            @Override
            public void call(Subscriber<? super MessageBean> subscriber) {
                MessageBean message = null;
                MessageListTypeToken token = new MessageListTypeToken(MessageDetailPublicActivity.this);
                String responseJson =
                        (String) ThemeParkApplication.getInstance().getCacheData(
                                "active_messages", "");

                Gson gson = new Gson();

                // A null or empty cache string emits null, and onNext then finishes the activity.
                if (TextUtils.isEmpty(responseJson)) {
                    subscriber.onNext(message);
                    subscriber.onCompleted();
                    return;
                }

                // Example: for id 7 and a cached list [id 3, id 7], the second bean is flagged
                // viewed and kept, and the loop stops. If no id matches, null is emitted.
                List<MessageBean> messages = gson.fromJson(responseJson, token.getType());
                for (MessageBean temp : messages){
                    if (temp.getId() == messageId) {
                        message = temp;
                        message.setViewed(true);
                        break;
                    }
                }

                // The match is emitted before the write-back, so the main thread can show it while
                // the whole list, with one flag changed, is serialized and stored.
                subscriber.onNext(message);

                String responseJson2 = gson.toJson(messages);
                ThemeParkApplication.getInstance().saveCacheData("active_messages", responseJson2);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageBean>() {
                    // Records whether onNext ran. An error after delivery, such as one while
                    // saving, leaves the screen open; an error before delivery, such as a parse
                    // failure, finishes the activity.
                    private boolean delivered;

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!delivered) {
                            finish();
                        }
                    }

                    @Override
                    public void onNext(MessageBean message) {
                        delivered = true;
                        if (message != null) {
                            showDetail(message);
                        } else {
                            finish();
                        }
                    }
                });

        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    /**
     * A message extra takes priority over an id. The id is read first but is used only when the
     * message extra is null.
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {
        Intent intent = getIntent();
        setTitleCenter(getString(R.string.activity_detail_text));
        int messageId = intent.getIntExtra(EXTRA_MESSAGE_ID, 0);

        MessageBean messageBean = intent.getParcelableExtra(EXTRA_MESSAGE);
        if (messageBean == null){
            if (messageId == 0){
                finish();
                return;
            }
            loadCachedMessage(messageId);
        } else {
            showDetail(messageBean);
        }
    }

    @Override
    public void onError(int code, String msg) {
        showSnackBarTip(code, msg);
    }

    /**
     * Cancels any pending cache lookup before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        if (mCacheSubscription != null) {
            mCacheSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Get an intent to start this Activity, with an extra parameter passing in
     * the message displayed on this page.
     *
     * @param packageContext The context used to get an intent.
     * @param message The message used for displaying this page.
     * @return Intent The new intent.
     */

    @NonNull
    public static Intent newIntent(Context packageContext, MessageBean message) {
        Intent intent = new Intent(packageContext, MessageDetailPublicActivity.class);
        intent.putExtra(EXTRA_MESSAGE, message);
        return intent;
    }

    /**
     * Starts the activity with only an id, which sends initFragment down the cache lookup path.
     */
    public static void startById(Context from, int messageId) {
        from.startActivity(newIntentById(from, messageId));
    }

    @NonNull
    public static Intent newIntentById(Context packageContext, int messageID) {
        Intent intent = new Intent(packageContext, MessageDetailPublicActivity.class);
        intent.putExtra(EXTRA_MESSAGE_ID, messageID);
        return intent;
    }
}
