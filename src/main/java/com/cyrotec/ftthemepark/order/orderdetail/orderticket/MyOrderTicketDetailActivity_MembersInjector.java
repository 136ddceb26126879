/*
 * create wraps a presenter provider in a new injector, and injectMembers fills one activity on
 * each call. The provider is the injector's only state and is set once in the constructor.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderticket;

import com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp.MyOrderTicketDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the activity's presenter field from a
 * MyOrderTicketDetailPresenter provider, calling provider.get() on each injection.
 */
public final class MyOrderTicketDetailActivity_MembersInjector
        implements MembersInjector<MyOrderTicketDetailActivity> {
    private final Provider<MyOrderTicketDetailPresenter> provider;

    public MyOrderTicketDetailActivity_MembersInjector(Provider<MyOrderTicketDetailPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MyOrderTicketDetailActivity> create(Provider<MyOrderTicketDetailPresenter> provider) {
        return new MyOrderTicketDetailActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MyOrderTicketDetailActivity instance) {
        // A null activity is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is overwritten on every call, so a second injection replaces the earlier
        // presenter.
        instance.presenter = provider.get();
    }
}
