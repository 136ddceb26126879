/*
 * Dagger factory that returns a new TicketListPresenterImpl each time get() is called. It pulls
 * the view and TicketApi from their providers and builds the presenter. It then runs the presenter
 * through the members injector, which binds it to its view via injectPresenter. create wraps the
 * constructor.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.mvp;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketListPresenterFactory implements Factory<TicketListPresenterImpl>{
  private final MembersInjector<TicketListPresenterImpl> ticketListPresenterImplMembersInjector;
  private final Provider<TicketListContract.TicketListView> viewProvider;
  private final Provider<TicketApi> serviceProvider;
  public TicketListPresenterFactory(
      MembersInjector<TicketListPresenterImpl> ticketListPresenterImplMembersInjector,
      Provider<TicketListContract.TicketListView> viewProvider, Provider<TicketApi> serviceProvider) {
    this.ticketListPresenterImplMembersInjector = ticketListPresenterImplMembersInjector;this.viewProvider = viewProvider;this.serviceProvider = serviceProvider;
  }

  @Override
  public TicketListPresenterImpl get() {
    // Nothing is cached: every get() asks both providers again and yields a separate presenter,
    // already set on the view before it is returned.
    return MembersInjectors.injectMembers(
        ticketListPresenterImplMembersInjector,new TicketListPresenterImpl(viewProvider.get(), serviceProvider.get()));
  }

  public static Factory<TicketListPresenterImpl> create(
      MembersInjector<TicketListPresenterImpl> ticketListPresenterImplMembersInjector,
      Provider<TicketListContract.TicketListView> viewProvider, Provider<TicketApi> serviceProvider) {
    return new TicketListPresenterFactory(
        ticketListPresenterImplMembersInjector,viewProvider, serviceProvider);
  }

}
