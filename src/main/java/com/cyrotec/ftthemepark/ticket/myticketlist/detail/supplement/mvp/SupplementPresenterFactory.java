/*
 * Dagger factory that builds a SupplementPresenterImpl on each get() call. It takes the view and
 * TicketApi from their providers and constructs the presenter. It then passes the presenter
 * through the members injector, which calls injectPresenter so the view is bound to the new
 * instance. create is a static shortcut to the constructor.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SupplementPresenterFactory implements Factory<SupplementPresenterImpl>{
  private final MembersInjector<SupplementPresenterImpl> supplementPresenterImplMembersInjector;
  private final Provider<SupplementContract.SupplementView> viewProvider;
  private final Provider<TicketApi> serviceProvider;
  public SupplementPresenterFactory(
      MembersInjector<SupplementPresenterImpl> supplementPresenterImplMembersInjector,
      Provider<SupplementContract.SupplementView> viewProvider, Provider<TicketApi> serviceProvider) {
    this.supplementPresenterImplMembersInjector = supplementPresenterImplMembersInjector;this.viewProvider = viewProvider;this.serviceProvider = serviceProvider;
  }

  @Override
  public SupplementPresenterImpl get() {
    // Each call makes a new presenter and asks both providers again, so no instance is cached
    // here.
    return MembersInjectors.injectMembers(
        supplementPresenterImplMembersInjector,new SupplementPresenterImpl(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<SupplementPresenterImpl> create(
      MembersInjector<SupplementPresenterImpl> supplementPresenterImplMembersInjector,
      Provider<SupplementContract.SupplementView> viewProvider, Provider<TicketApi> serviceProvider) {
    return new SupplementPresenterFactory(
        supplementPresenterImplMembersInjector,viewProvider, serviceProvider);
  }

}
