/*
 * Dagger factory for BookingApi: every get call fetches a Retrofit from the provider and asks the
 * module for a fresh proxy, with no caching of its own, then rejects a null result with
 * NullPointerException.
 */
package com.cyrotec.ftthemepark.booking.di;

import com.cyrotec.ftthemepark.booking.api.BookingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BookingApiFactory implements Factory<BookingApi> {
	private final BookingModule module;
	/**
	 * Resolved only when get runs, not when the factory is constructed.
	 */
	private final Provider<Retrofit> retrofitProvider;

	public BookingApiFactory(BookingModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public BookingApi get() {
		return Preconditions.checkNotNull(module.provideBookingApi(retrofitProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<BookingApi> create(BookingModule module,
			Provider<Retrofit> retrofitProvider) {
		return new BookingApiFactory(module, retrofitProvider);
	}
}
