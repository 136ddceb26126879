/*
 * Dagger factory for the calendar presenter. Each get pulls a view and a service from their
 * providers and builds a new presenter with them. It then runs the presenter through the members
 * injector; the one in this package calls attachView. So every call yields a fresh presenter
 * already registered with its view. The view provider must not return null, because the presenter
 * constructor checks it.
 */
package com.cyrotec.ftthemepark.servicetime.mvp;

import com.cyrotec.ftthemepark.servicetime.api.ServiceTimeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceTimeCalendarPresenter_Factory implements Factory<ServiceTimeCalendarPresenter> {
  private final MembersInjector<ServiceTimeCalendarPresenter> membersInjector;

  private final Provider<ServiceTimeCalendarContract.View> viewProvider;

  private final Provider<ServiceTimeApi> serviceProvider;

  public ServiceTimeCalendarPresenter_Factory(
      MembersInjector<ServiceTimeCalendarPresenter> membersInjector,
      Provider<ServiceTimeCalendarContract.View> viewProvider,
      Provider<ServiceTimeApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ServiceTimeCalendarPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ServiceTimeCalendarPresenter(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<ServiceTimeCalendarPresenter> create(
      MembersInjector<ServiceTimeCalendarPresenter> membersInjector,
      Provider<ServiceTimeCalendarContract.View> viewProvider,
      Provider<ServiceTimeApi> serviceProvider) {
    return new ServiceTimeCalendarPresenter_Factory(membersInjector, viewProvider, serviceProvider);
  }
}
