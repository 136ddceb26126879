/*
 * Dagger factory that builds a new ParkActivePresenter on each get(). It pulls the view, service
 * and cached-theme string from their providers and calls the constructor. It then runs the members
 * injector on the new instance. Because of that second step, attachView has always run before the
 * presenter is returned, so the view already holds its presenter when injection finishes.
 */
package com.cyrotec.ftthemepark.parkactive.mvp;

import com.cyrotec.ftthemepark.parkactive.api.ParkActiveService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParkActivePresenterFactory implements Factory<ParkActivePresenter> {
	private final MembersInjector<ParkActivePresenter> injector;
	private final Provider<ParkActiveContract.View> viewProvider;
	private final Provider<ParkActiveService> serviceProvider;
	private final Provider<String> cacheThemeProvider;

	public ParkActivePresenterFactory(
			MembersInjector<ParkActivePresenter> injector,
			Provider<ParkActiveContract.View> viewProvider,
			Provider<ParkActiveService> serviceProvider,
			Provider<String> cacheThemeProvider) {
		this.injector = injector;
		this.viewProvider = viewProvider;
		this.serviceProvider = serviceProvider;
		this.cacheThemeProvider = cacheThemeProvider;
	}

	@Override
	public ParkActivePresenter get() {
		// The constructor runs first so the members injector has a finished instance to work on;
		// injectMembers hands back that same presenter.
		return MembersInjectors.injectMembers(
				injector, new ParkActivePresenter(viewProvider.get(),serviceProvider.get(),cacheThemeProvider.get()));
	}

	public static Factory<ParkActivePresenter> create(
			MembersInjector<ParkActivePresenter> injector,
			Provider<ParkActiveContract.View> viewProvider, Provider<ParkActiveService> serviceProvider,
			Provider<String> cacheThemeProvider) {
		return new ParkActivePresenterFactory(injector, viewProvider, serviceProvider, cacheThemeProvider);
	}
}
