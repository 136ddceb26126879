/*
 * Dagger factory that yields a ParkActiveService on each get(). It pulls a Retrofit from its
 * provider and passes it to ParkActiveModule.provideService.
 */
package com.cyrotec.ftthemepark.parkactive.di;

import com.cyrotec.ftthemepark.parkactive.api.ParkActiveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ParkActiveServiceFactory implements Factory<ParkActiveService> {
	private final ParkActiveModule module;
	private final Provider<Retrofit> retrofitProvider;

	public ParkActiveServiceFactory(ParkActiveModule module, Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	public static Factory<ParkActiveService> create(
			ParkActiveModule module, Provider<Retrofit> retrofitProvider) {
		return new ParkActiveServiceFactory(module, retrofitProvider);
	}

	@Override
	public ParkActiveService get() {
		// A null from provideService fails here with a NullPointerException carrying this message,
		// so it never reaches the presenter.
		return Preconditions.checkNotNull(
				module.provideService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}
}
