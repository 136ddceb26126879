/*
 * Holds request subscriptions in one lazily created CompositeSubscription so onUnSubscribe can
 * cancel them all together; afterwards the field is null, and the next addSubscription starts a
 * fresh composite.
 */
package com.cyrotec.ftthemepark.base.mvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Http代理：统一管理请求的订阅
 */
public class HttpDelegate {

    private CompositeSubscription mCompositeSubscription;

    public void addSubscription(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 解除所有订阅
     */
    public void onUnSubscribe() {
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
        // The used composite is dropped because an unsubscribed RxJava CompositeSubscription
        // unsubscribes anything added to it later at once, so reusing it would cancel new requests
        // immediately.
        mCompositeSubscription = null;
    }
}
