/*
 * Dagger factory for the voucher View binding: get asks the module on every call and passes the
 * result through Preconditions.checkNotNull, which throws NullPointerException with the given
 * message when the module was not built with a View.
 */
package com.cyrotec.ftthemepark.booking.di;

import com.cyrotec.ftthemepark.booking.bookvoucher.mvp.BookingVoucherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingVoucherPresenterFactory implements Factory<BookingVoucherContract.View> {
	private final BookingModule module;

	public BookingVoucherPresenterFactory(BookingModule module) {
		this.module = module;
	}

	@Override
	public BookingVoucherContract.View get() {
		return Preconditions.checkNotNull(module.provideBookingVoucherPresenter(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<BookingVoucherContract.View> create(BookingModule module) {
		return new BookingVoucherPresenterFactory(module);
	}
}
