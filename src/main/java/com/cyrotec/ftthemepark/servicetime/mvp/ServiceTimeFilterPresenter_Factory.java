/*
 * Builds filter presenters for Dagger. Each get takes a fresh view and service from the providers
 * and constructs the presenter with them. It then passes the presenter through the members
 * injector, which in this package calls attachView, so the view holds its presenter before get
 * returns. The constructor's null check on the view means the view provider must never supply
 * null.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceTimeFilterPresenter_Factory implements Factory<ServiceTimeFilterPresenter> {
  private final MembersInjector<ServiceTimeFilterPresenter> membersInjector;

  private final Provider<ServiceTimeContract.IView> viewProvider;

  private final Provider<ServiceTimeApi> serviceProvider;

  public ServiceTimeFilterPresenter_Factory(
      MembersInjector<ServiceTimeFilterPresenter> membersInjector,
      Provider<ServiceTimeContract.IView> viewProvider,
      Provider<ServiceTimeApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServiceTimeFilterPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ServiceTimeFilterPresenter(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<ServiceTimeFilterPresenter> create(
      MembersInjector<ServiceTimeFilterPresenter> membersInjector,
      Provider<ServiceTimeContract.IView> viewProvider,
      Provider<ServiceTimeApi> serviceProvider) {
    return new ServiceTimeFilterPresenter_Factory(membersInjector, viewProvider, serviceProvider);
  }
}
