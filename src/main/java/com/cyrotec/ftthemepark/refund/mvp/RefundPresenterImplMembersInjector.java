/*
 * Performs the presenter's method injection: after rejecting a null instance with
 * NullPointerException, it calls attachView, which registers the presenter with its view.
 */
package com.cyrotec.ftthemepark.refund.mvp;

import dagger.MembersInjector;

public final class RefundPresenterImplMembersInjector implements MembersInjector<RefundPresenterImpl> {
    @Override
    public void injectMembers(RefundPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.attachView();
    }

    public static MembersInjector<RefundPresenterImpl> create()
    {
        return new RefundPresenterImplMembersInjector();
    }
}
