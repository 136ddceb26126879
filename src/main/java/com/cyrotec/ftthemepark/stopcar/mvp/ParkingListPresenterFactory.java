/*
 * Dagger factory for ParkingListPresenterImpl. Each get call takes the current view and StopCarApi
 * from the providers and builds a new presenter. It then passes that presenter through the members
 * injector, so registerPresenter binds it to the view.
 */
package com.cyrotec.ftthemepark.stopcar.mvp;

import com.cyrotec.ftthemepark.stopcar.api.StopCarApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ParkingListPresenterFactory implements Factory<ParkingListPresenterImpl> {
	private final MembersInjector<ParkingListPresenterImpl> membersInjector;
	private final Provider<ParkingListContract.ParkingListView> viewProvider;
	private final Provider<StopCarApi> modelProvider;
	public ParkingListPresenterFactory(MembersInjector<ParkingListPresenterImpl> membersInjector, Provider<ParkingListContract.ParkingListView> viewProvider, Provider<StopCarApi> modelProvider) {
		this.membersInjector = membersInjector;
		this.viewProvider = viewProvider;
		this.modelProvider = modelProvider;
	}
	public static Factory<ParkingListPresenterImpl> create(MembersInjector<ParkingListPresenterImpl> membersInjector, Provider<ParkingListContract.ParkingListView> viewProvider, Provider<StopCarApi> modelProvider) {
		return new ParkingListPresenterFactory(membersInjector, viewProvider, modelProvider);
	}
	@Override
	public ParkingListPresenterImpl get() {
		// Returns the same instance that was constructed, once injection has run. Injection must
		// follow construction because registerPresenter hands this object to the view.
		return MembersInjectors.injectMembers(membersInjector, new ParkingListPresenterImpl(viewProvider.get(), modelProvider.get()));
	}
}
