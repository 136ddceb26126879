/*
 * Dagger factory for the BookingView binding: get delegates to module.provideBookingInfoPresenter
 * each time and throws NullPointerException if the module was created with some other constructor,
 * leaving that field null.
 */
package com.cyrotec.ftthemepark.booking.di;

import com.cyrotec.ftthemepark.booking.mvp.BookingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingInfoPresenterFactory implements Factory<BookingContract.BookingView> {
	private final BookingModule module;

	public BookingInfoPresenterFactory(BookingModule module) {
		this.module = module;
	}

	@Override
	public BookingContract.BookingView get() {
		return Preconditions.checkNotNull(module.provideBookingInfoPresenter(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<BookingContract.BookingView> create(BookingModule module) {
		return new BookingInfoPresenterFactory(module);
	}
}
