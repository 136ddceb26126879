/*
 * Dagger members injector for BookingVoucherPresenter: create returns a fresh injector, and
 * injectMembers throws NullPointerException on null and otherwise calls attachView on the given
 * presenter.
 */
package com.cyrotec.ftthemepark.booking.bookvoucher.mvp;

import dagger.MembersInjector;

public final class VoucherPresenterMembersInjector implements
		MembersInjector<BookingVoucherPresenter> {

	public static MembersInjector<BookingVoucherPresenter> create() {
		return new VoucherPresenterMembersInjector();
	}

	@Override
	public void injectMembers(BookingVoucherPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.attachView();
		}
	}
}
