/*
 * Builds MonthParkingPresenter instances for dagger. Each get() takes a view and a StopCarApi from
 * their providers and constructs a new presenter. It then passes the presenter through the members
 * injector, so attachView runs before the presenter is returned. create is a static shortcut to
 * the constructor.
 */
package com.cyrotec.ftthemepark.stopcar.detail.mvp;

import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MonthParkingPresenterFactory implements Factory<MonthParkingPresenter> {
    private final MembersInjector<MonthParkingPresenter> membersInjector;
    private final Provider<MonthParkingContract.View> viewProvider;

    private final Provider<StopCarApi> serviceProvider;

    public MonthParkingPresenterFactory(MembersInjector<MonthParkingPresenter> paramMembersInjector,
                                        Provider<MonthParkingContract.View> paramProvider,
                                        Provider<StopCarApi> serviceProvider) {
        this.membersInjector = paramMembersInjector;
        this.viewProvider = paramProvider;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<MonthParkingPresenter> create(MembersInjector<MonthParkingPresenter> paramMembersInjector,
                                                        Provider<MonthParkingContract.View> paramProvider,
                                                        Provider<StopCarApi> serviceProvider) {
        return new MonthParkingPresenterFactory(paramMembersInjector, paramProvider, serviceProvider);
    }

    @Override
    public MonthParkingPresenter get() {
        // The order matters: construction stores the view first, and member injection then runs
        // attachView. Every call returns a fresh presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new MonthParkingPresenter(this.viewProvider.get(), serviceProvider.get()));
    }
}
