/*
 * Dagger factory for the BookingFreeContractView binding; get returns whatever the module holds,
 * and Preconditions.checkNotNull turns a null, which happens when the module was built for a
 * different screen, into a NullPointerException.
 */
package com.cyrotec.ftthemepark.booking.di;

import com.cyrotec.ftthemepark.booking.bookingfree.presenter.BookingFreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingFreePresenterFactory implements Factory<BookingFreeContract.BookingFreeContractView> {
	private final BookingModule module;

	public BookingFreePresenterFactory(BookingModule module) {
		this.module = module;
	}

	@Override
	public BookingFreeContract.BookingFreeContractView get() {
		return Preconditions.checkNotNull(module.provideBookingFreePresenter(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<BookingFreeContract.BookingFreeContractView> create(BookingModule module) {
		return new BookingFreePresenterFactory(module);
	}
}
