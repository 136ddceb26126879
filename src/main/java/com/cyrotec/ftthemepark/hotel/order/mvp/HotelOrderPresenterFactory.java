/*
 * Builds a HotelOrderPresenterImpl for dependency injection: each get() pulls a fresh view and
 * HotelApi from the providers, constructs the presenter, and then passes it through the members
 * injector.
 */
package com.cyrotec.ftthemepark.hotel.order.mvp;

import com.cyrotec.ftthemepark.hotel.api.HotelApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotelOrderPresenterFactory implements Factory<HotelOrderPresenterImpl> {
    private final MembersInjector<HotelOrderPresenterImpl>
            membersInjector;
    private final Provider<HotelOrderContract.HotelOrderView> viewProvider;
    private final Provider<HotelApi> repositoryProvider;

    public HotelOrderPresenterFactory(
            MembersInjector<HotelOrderPresenterImpl> membersInjector,
            Provider<HotelOrderContract.HotelOrderView> viewProvider,
            Provider<HotelApi> repositoryProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public HotelOrderPresenterImpl get() {
        // Construction comes first and member injection second, so with HotelOrderMembersInjector
        // the view receives the presenter only after both constructor dependencies are stored; the
        // same instance is returned.
        return (MembersInjectors.injectMembers(
                membersInjector,
                new HotelOrderPresenterImpl(
                        viewProvider.get(), repositoryProvider.get())));
    }

    public static Factory<HotelOrderPresenterImpl> create(
            MembersInjector<HotelOrderPresenterImpl> membersInjector,
            Provider<HotelOrderContract.HotelOrderView> viewProvider,
            Provider<HotelApi> repositoryProvider) {
        // Creates a new factory on each call; the factory holds the providers without calling them
        // until get().
        return new HotelOrderPresenterFactory(membersInjector, viewProvider, repositoryProvider);
    }
}
