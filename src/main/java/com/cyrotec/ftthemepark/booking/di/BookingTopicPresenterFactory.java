/*
 * Dagger factory for the BookingTopicViewContract binding: create and the constructor just wrap
 * the module, and get passes module.provideBookingTopicPresenter through checkNotNull, failing
 * with NullPointerException unless the module came from the topic constructor.
 */
package com.cyrotec.ftthemepark.booking.di;

import com.cyrotec.ftthemepark.booking.bookingtopic.mvp.BookingTopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingTopicPresenterFactory implements Factory<BookingTopicContract.BookingTopicViewContract> {
	private final BookingModule module;

	public BookingTopicPresenterFactory(BookingModule module) {
		this.module = module;
	}

	@Override
	public BookingTopicContract.BookingTopicViewContract get() {
		return Preconditions.checkNotNull(module.provideBookingTopicPresenter(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<BookingTopicContract.BookingTopicViewContract> create(
			BookingModule module) {
		return new BookingTopicPresenterFactory(module);
	}
}
