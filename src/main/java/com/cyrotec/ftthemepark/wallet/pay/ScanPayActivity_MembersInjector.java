/*
 * Fills ScanPayActivity's presenter field from a Provider of PayPresenter. injectMembers rejects a
 * null activity, while the static injectPresenter does no null check. Each call takes a fresh
 * value from provider.get(); whether that value is a new instance depends on how the provider is
 * scoped.
 */
package com.cyrotec.ftthemepark.wallet.pay;

import com.cyrotec.ftthemepark.wallet.pay.mvp.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanPayActivity_MembersInjector implements MembersInjector<ScanPayActivity> {
    private final Provider<PayPresenter> presenterProvider;

    public ScanPayActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ScanPayActivity> create(Provider<PayPresenter> presenterProvider) {
        return new ScanPayActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ScanPayActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(ScanPayActivity instance, Provider<PayPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
