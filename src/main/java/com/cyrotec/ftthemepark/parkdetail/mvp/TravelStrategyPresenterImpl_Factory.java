/*
 * A Dagger Factory that creates a new TravelStrategyPresenterImpl on every get(). It takes a View
 * and a ParkApi from their providers and calls the constructor. It then runs the members injector,
 * so the presenter is registered with the view before anyone receives it.
 */
package com.cyrotec.ftthemepark.parkdetail.mvp;

import com.cyrotec.ftthemepark.parkdetail.api.ParkApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TravelStrategyPresenterImpl_Factory implements Factory<TravelStrategyPresenterImpl> {
  private final MembersInjector<TravelStrategyPresenterImpl> membersInjector;

  private final Provider<TravelStrategyContract.View> viewProvider;

  private final Provider<ParkApi> apiProvider;

  public TravelStrategyPresenterImpl_Factory(
      MembersInjector<TravelStrategyPresenterImpl> membersInjector,
      Provider<TravelStrategyContract.View> viewProvider,
      Provider<ParkApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public TravelStrategyPresenterImpl get() {
    // The constructor must finish before member injection. MembersInjectors.injectMembers hands
    // back that same instance, already linked to the view.
    return MembersInjectors.injectMembers(
        membersInjector, new TravelStrategyPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<TravelStrategyPresenterImpl> create(
      MembersInjector<TravelStrategyPresenterImpl> membersInjector,
      Provider<TravelStrategyContract.View> viewProvider,
      Provider<ParkApi> apiProvider) {
    return new TravelStrategyPresenterImpl_Factory(membersInjector, viewProvider, apiProvider);
  }
}
