/*
 * Builds a RentListPresenter for Dagger: each get call fetches a view and a RentListService from
 * their providers and passes them to the presenter's constructor. It then runs the members
 * injector on the new object before returning it.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.mvp;

import com.cyrotec.ftthemepark.onlinerent.rentlist.api.RentListService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentListPresenter_Factory implements Factory<RentListPresenter> {
  private final MembersInjector<RentListPresenter> membersInjector;

  private final Provider<RentListContract.View> viewProvider;

  private final Provider<RentListService> apiProvider;

  public RentListPresenter_Factory(
      MembersInjector<RentListPresenter> membersInjector,
      Provider<RentListContract.View> viewProvider,
      Provider<RentListService> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RentListPresenter get() {
    // The members injector runs only after construction, so attachPresenter, which it calls,
    // always sees a fully constructed presenter with its view and service arguments already
    // received.
    return MembersInjectors.injectMembers(
        membersInjector, new RentListPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<RentListPresenter> create(
      MembersInjector<RentListPresenter> membersInjector,
      Provider<RentListContract.View> viewProvider,
      Provider<RentListService> apiProvider) {
    return new RentListPresenter_Factory(membersInjector, viewProvider, apiProvider);
  }
}
