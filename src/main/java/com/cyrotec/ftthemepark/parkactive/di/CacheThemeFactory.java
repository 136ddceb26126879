/*
 * Dagger factory for the cached-theme String: each get() fetches SharedPreferencesUtils from its
 * provider and asks ParkActiveModule.provideCacheShow for the stored value.
 */
package com.cyrotec.ftthemepark.parkactive.di;

import com.cyrotec.ftthemepark.utils.SharedPreferencesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheThemeFactory implements Factory<String> {
	private final ParkActiveModule module;
	private final Provider<SharedPreferencesUtils> spProvider;

	public CacheThemeFactory(ParkActiveModule module, Provider<SharedPreferencesUtils> spProvider) {
		this.module = module;
		this.spProvider = spProvider;
	}

	public static Factory<String> create(
			ParkActiveModule module, Provider<SharedPreferencesUtils> spProvider) {
		return new CacheThemeFactory(module, spProvider);
	}

	@Override
	public String get() {
		// provideCacheShow runs on every call, so each new consumer gets the preference as it
		// stands at that moment; a null result throws instead.
		return Preconditions.checkNotNull(
				module.provideCacheShow(spProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	}
}
