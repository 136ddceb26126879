/*
 * Builds ParkingDetailPresenter instances for dagger. Each get() takes a view and a StopCarApi
 * from their providers and constructs a new presenter. It then passes the presenter through the
 * members injector, so attachView runs before the presenter is returned. create is a static
 * shortcut to the constructor.
 */
package com.cyrotec.ftthemepark.stopcar.detail.mvp;

import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParkingDetailPresenterFactory implements Factory<ParkingDetailPresenter> {
    private final MembersInjector<ParkingDetailPresenter> membersInjector;
    private final Provider<ParkingDetailContract.View> viewProvider;

    private final Provider<StopCarApi> serviceProvider;

    public ParkingDetailPresenterFactory(MembersInjector<ParkingDetailPresenter> paramMembersInjector,
                                         Provider<ParkingDetailContract.View> paramProvider,
                                         Provider<StopCarApi> serviceProvider) {
        this.membersInjector = paramMembersInjector;
        this.viewProvider = paramProvider;
        this.serviceProvider = serviceProvider;
    }

    public static Factory<ParkingDetailPresenter> create(MembersInjector<ParkingDetailPresenter> paramMembersInjector,
                                                                Provider<ParkingDetailContract.View> paramProvider,
                                                                Provider<StopCarApi> serviceProvider) {
        return new ParkingDetailPresenterFactory(paramMembersInjector, paramProvider, serviceProvider);
    }

    @Override
    public ParkingDetailPresenter get() {
        // The order matters: construction stores the view first, and member injection then runs
        // attachView on it. Every call returns a fresh presenter.
        return MembersInjectors.injectMembers(this.membersInjector, new ParkingDetailPresenter(this.viewProvider.get(), serviceProvider.get()));
    }
}
