/*
 * Dagger factory for the BookingListView binding: it stores only the module, so get reads the
 * module's field on every call and fails with NullPointerException when that field is null.
 */
package com.cyrotec.ftthemepark.booking.di;

import com.cyrotec.ftthemepark.booking.bookinglist.mvp.BookingListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingListPresenterFactory implements Factory<BookingListContract.BookingListView> {
	private final BookingModule module;

	public BookingListPresenterFactory(BookingModule module) {
		this.module = module;
	}

	@Override
	public BookingListContract.BookingListView get() {
		return Preconditions.checkNotNull(module.provideBookingListPresenter(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<BookingListContract.BookingListView> create(BookingModule module) {
		return new BookingListPresenterFactory(module);
	}
}
