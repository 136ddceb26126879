/*
 * Builds a new HotelDetailPresenter on each get() from the view and api providers. It then runs
 * the members injector on the new presenter, which calls attachView, before returning it. The
 * presenter is therefore already registered with its view when any caller receives it.
 */
package com.cyrotec.ftthemepark.hotel.mvp;

import com.cyrotec.ftthemepark.hotel.api.HotelApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HotelDetailPresenterFactory implements Factory<HotelDetailPresenter> {

    private final MembersInjector<HotelDetailPresenter> membersInjector;
    private final Provider<HotelContract.View> viewProvider;
    private final Provider<HotelApi> apiProvider;

    public HotelDetailPresenterFactory(MembersInjector<HotelDetailPresenter> membersInjector, Provider<HotelContract.View> viewProvider, Provider<HotelApi> apiProvider) {this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public HotelDetailPresenter get() {
        // Injection runs after the constructor, so attachView sees a view that has already passed
        // the null check.
        return MembersInjectors.injectMembers(membersInjector, new HotelDetailPresenter(viewProvider.get(), apiProvider.get()));
    }

    public static Factory<HotelDetailPresenter> create(MembersInjector<HotelDetailPresenter> membersInjector, Provider<HotelContract.View> viewProvider, Provider<HotelApi> apiProvider) {
        return new HotelDetailPresenterFactory(membersInjector, viewProvider, apiProvider);
    }
}
