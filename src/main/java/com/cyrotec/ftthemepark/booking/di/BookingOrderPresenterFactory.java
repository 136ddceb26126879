/*
 * Dagger factory for the BookingOrderViewContract binding: get re-reads the module each time,
 * returning the same object as long as the module's field is unchanged, and throws
 * NullPointerException when the module was built with another view type.
 */
package com.cyrotec.ftthemepark.booking.di;

import com.cyrotec.ftthemepark.booking.bookingorder.mvp.BookingOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingOrderPresenterFactory implements Factory<BookingOrderContract.BookingOrderViewContract> {
	private final BookingModule module;

	public BookingOrderPresenterFactory(BookingModule module) {
		this.module = module;
	}

	@Override
	public BookingOrderContract.BookingOrderViewContract get() {
		return Preconditions.checkNotNull(module.provideBookingOrderPresenter(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<BookingOrderContract.BookingOrderViewContract> create(
			BookingModule module) {
		return new BookingOrderPresenterFactory(module);
	}
}
