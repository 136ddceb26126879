/*
 * Dagger members injector that fills RentListDetailActivity's presenter field from a Provider
 * given at construction. injectMembers rejects a null activity and calls the provider's get() each
 * time it runs. The static injectPresenter sets the same field with no null check.
 */
package com.cyrotec.ftthemepark.onlinerent.rentdetail;

import com.cyrotec.ftthemepark.onlinerent.rentdetail.mvp.RentItemDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 注入工厂类
public final class RentListDetailActivityInjectorFactory implements
        MembersInjector<RentListDetailActivity> {
    /**
     * Queried on every injection; whether each call returns the same presenter depends on the
     * provider.
     */
    private final Provider<RentItemDetailPresenter> presenterProvider;

    public RentListDetailActivityInjectorFactory(
            Provider<RentItemDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RentListDetailActivity> create(
            Provider<RentItemDetailPresenter> presenterProvider) {
        return new RentListDetailActivityInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(RentListDetailActivity instance) {
        if (instance == null) {
            // Fails early with a clear message instead of failing later when the field is
            // assigned.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(RentListDetailActivity instance,
                                       Provider<RentItemDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
