/*
 * Finishes a freshly built BookingTopicPresenter by attaching it to its view, after first
 * rejecting a null instance.
 */
package com.cyrotec.ftthemepark.booking.bookingtopic.mvp;

import dagger.MembersInjector;

public final class BookingTopicPresenter_MembersInjector implements MembersInjector<BookingTopicPresenter> {

    public static MembersInjector<BookingTopicPresenter> create() {
        return new BookingTopicPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(BookingTopicPresenter instance) {

        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Runs on every injection, so a presenter that is injected twice calls attachView twice.
        instance.attachView();
    }
}
