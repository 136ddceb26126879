/*
 * Checks the two request holders used by presenters. HttpDelegate keeps unnamed subscriptions and
 * cancels them all on onUnSubscribe. HttpRxDelegate keys them by name, cancelling one that a later
 * request under the same name replaces. Subscriptions.empty() stands in for real requests, since
 * isUnsubscribed shows whether each one was cancelled.
 */
package com.cyrotec.ftthemepark.base.mvp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * A presenter's requests are held by its delegate and cancelled together when the view goes away;
 * a named request replaces (and cancels) an earlier one of the same name.
 */
public class HttpDelegateTest {

    @Test
    public void unsubscribeCancelsEveryRequest() {
        HttpDelegate delegate = new HttpDelegate();
        Subscription first = Subscriptions.empty();
        Subscription second = Subscriptions.empty();
        delegate.addSubscription(first);
        delegate.addSubscription(second);
        // Adding a subscription does not cancel it; only onUnSubscribe does.
        assertFalse(first.isUnsubscribed());
        delegate.onUnSubscribe();
        assertTrue(first.isUnsubscribed());
        assertTrue(second.isUnsubscribed());
    }

    @Test
    public void sameNameReplacesTheEarlierRequest() {
        HttpRxDelegate delegate = new HttpRxDelegate();
        Subscription old = Subscriptions.empty();
        Subscription fresh = Subscriptions.empty();
        delegate.addSubscription("parks", old);
        delegate.addSubscription("parks", fresh);
        // The replaced request is cancelled at once, while the new one stays active and is what
        // the name now returns.
        assertTrue(old.isUnsubscribed());
        assertFalse(fresh.isUnsubscribed());
        assertSame(fresh, delegate.getSubscription("parks"));

        // Cancelling by name unsubscribes the request and forgets the name, so the lookup then
        // returns null.
        delegate.cancelSubscribe("parks");
        assertTrue(fresh.isUnsubscribed());
        assertNull(delegate.getSubscription("parks"));
    }
}
