/*
 * Fills RefundApplyActivity.presenter from a Provider. injectMembers rejects a null activity,
 * while the static injectPresenter writes the field without that check. Each call asks the
 * provider again, so whether the same presenter comes back depends on the provider.
 */
package com.cyrotec.ftthemepark.refund;

import com.cyrotec.ftthemepark.refund.mvp.RefundPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundApplyActivity_MembersInjector implements MembersInjector<RefundApplyActivity> {
    /**
     * Queried on each injection rather than once at construction.
     */
    private final Provider<RefundPresenterImpl> presenterProvider;

    public RefundApplyActivity_MembersInjector(Provider<RefundPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RefundApplyActivity> create(Provider<RefundPresenterImpl> presenterProvider) {
        return new RefundApplyActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RefundApplyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(RefundApplyActivity instance, Provider<RefundPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
