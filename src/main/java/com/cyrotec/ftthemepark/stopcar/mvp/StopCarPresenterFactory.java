/*
 * Builds StopCarPresenterImpl for Dagger. get pulls a view and a StopCarApi from the two providers
 * and constructs a new presenter. It then runs the members injector on that presenter, which binds
 * it to its view. Each call to get yields a separate presenter.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StopCarPresenterFactory implements Factory<StopCarPresenterImpl> {
	private final MembersInjector<StopCarPresenterImpl> membersInjector;
	private final Provider<StopCarContract.StopCarView> viewProvider;
	private final Provider<StopCarApi> modelProvider;
	public StopCarPresenterFactory(MembersInjector<StopCarPresenterImpl> membersInjector, Provider<StopCarContract.StopCarView> viewProvider, Provider<StopCarApi> modelProvider) {
		this.membersInjector = membersInjector;
		this.viewProvider = viewProvider;
		this.modelProvider = modelProvider;
	}
	public static Factory<StopCarPresenterImpl> create(MembersInjector<StopCarPresenterImpl> membersInjector, Provider<StopCarContract.StopCarView> viewProvider, Provider<StopCarApi> modelProvider) {
		return new StopCarPresenterFactory(membersInjector, viewProvider, modelProvider);
	}
	@Override
	public StopCarPresenterImpl get() {
		// Construction has to come before injectMembers, because injection calls registerPresenter
		// on the finished object. MembersInjectors.injectMembers then returns that same instance.
		return MembersInjectors.injectMembers(membersInjector, new StopCarPresenterImpl(viewProvider.get(), modelProvider.get()));
	}
}
