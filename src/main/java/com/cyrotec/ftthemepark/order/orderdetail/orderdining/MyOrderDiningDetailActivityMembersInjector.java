/*
 * Dagger members injector that sets the activity's presenter field from a DiningPresenter
 * provider, calling provider.get() on each injection.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderdining;

import com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining.DiningPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDiningDetailActivityMembersInjector
        implements MembersInjector<MyOrderDiningDetailActivity> {
    private final Provider<DiningPresenter> provider;

    public MyOrderDiningDetailActivityMembersInjector(Provider<DiningPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<MyOrderDiningDetailActivity> create(Provider<DiningPresenter> provider) {
        return new MyOrderDiningDetailActivityMembersInjector(provider);
    }

    /**
     * Static form for callers that have no injector instance; unlike injectMembers it does no null
     * check.
     */
    public static void injectPresenter(MyOrderDiningDetailActivity instance, Provider<DiningPresenter> provider) {
        instance.presenter = provider.get();
    }

    @Override
    public void injectMembers(MyOrderDiningDetailActivity instance) {
        // A null instance is rejected with a NullPointerException before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = provider.get();
    }
}
