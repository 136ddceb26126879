/*
 * Creates show list presenters for Dagger. get reads the view and the service from their providers
 * and builds a new presenter. It then runs that presenter through the members injector, which in
 * this package calls attachView, so each returned presenter is already bound to its view. Because
 * the constructor checks the view, a null from the view provider throws before injection.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceTimeItemListPresenter_Factory implements Factory<ServiceTimeItemListPresenter> {
  private final MembersInjector<ServiceTimeItemListPresenter> membersInjector;

  private final Provider<ServiceTimeItemListContract.View> viewProvider;

  private final Provider<ServiceTimeApi> serviceProvider;

  public ServiceTimeItemListPresenter_Factory(
      MembersInjector<ServiceTimeItemListPresenter> membersInjector,
      Provider<ServiceTimeItemListContract.View> viewProvider,
      Provider<ServiceTimeApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServiceTimeItemListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ServiceTimeItemListPresenter(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<ServiceTimeItemListPresenter> create(
      MembersInjector<ServiceTimeItemListPresenter> membersInjector,
      Provider<ServiceTimeItemListContract.View> viewProvider,
      Provider<ServiceTimeApi> serviceProvider) {
    return new ServiceTimeItemListPresenter_Factory(membersInjector, viewProvider, serviceProvider);
  }
}
