/*
 * Builds BookingTopicPresenter instances on demand for Dagger. Each get() takes a view and a
 * BookingApi from their providers, passes them to the constructor, then runs the members injector
 * on the new presenter before returning it. create() is the static way to wire the three
 * collaborators into a factory.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic.mvp;

import com.cyrotec.ftthemepark.booking.api.BookingApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BookingTopicPresenter_Factory implements Factory<BookingTopicPresenter> {

    /**
     * Applied to each presenter only after its constructor has run.
     */
    private final MembersInjector<BookingTopicPresenter> bookingTopicPresenterMembersInjector;

    private final Provider<BookingTopicContract.View> viewProvider;
    private final Provider<BookingApi> bookingApiProvider;

    public BookingTopicPresenter_Factory(MembersInjector<BookingTopicPresenter> bookingTopicPresenterMembersInjector,
                                         Provider<BookingTopicContract.View> viewProvider,
                                         Provider<BookingApi> bookingApiProvider){
        this.bookingTopicPresenterMembersInjector = bookingTopicPresenterMembersInjector;
        this.viewProvider = viewProvider;
        this.bookingApiProvider = bookingApiProvider;
    }

    @Override
    public BookingTopicPresenter get() {

        // Each call asks both providers again and returns a new presenter. Construction comes
        // first, so the injector always receives a fully built object.
        return MembersInjectors.injectMembers(bookingTopicPresenterMembersInjector
                , new BookingTopicPresenter(viewProvider.get(), bookingApiProvider.get()));
    }

    public static Factory<BookingTopicPresenter> create(MembersInjector<BookingTopicPresenter> bookingTopicPresenterMembersInjector,
                                                        Provider<BookingTopicContract.View> viewProvider,
                                                        Provider<BookingApi> bookingApiProvider) {
        return new BookingTopicPresenter_Factory(bookingTopicPresenterMembersInjector, viewProvider, bookingApiProvider);
    }

}
