/*
 * Supplies TicketSubmitPresenterImpl instances for dependency injection. Each get() pulls a view
 * and a TicketApi from their providers and calls the constructor. It then runs the members
 * injector so injectPresenter links the view to the new presenter.
 */
package com.cyrotec.ftthemepark.ticket.submit.mvp;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketSubmitPresenterImpl_Factory implements Factory<TicketSubmitPresenterImpl> {
  private final MembersInjector<TicketSubmitPresenterImpl> membersInjector;

  private final Provider<TicketSubmitContract.TicketSubmitView> viewProvider;

  private final Provider<TicketApi> ticketApiProvider;

  public TicketSubmitPresenterImpl_Factory(
      MembersInjector<TicketSubmitPresenterImpl> membersInjector,
      Provider<TicketSubmitContract.TicketSubmitView> viewProvider,
      Provider<TicketApi> ticketApiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.ticketApiProvider = ticketApiProvider;
  }

  /**
   * Construction must come first, because injectPresenter reads the view field the constructor
   * sets. MembersInjectors.injectMembers returns that same instance once injected.
   */
  @Override
  public TicketSubmitPresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TicketSubmitPresenterImpl(viewProvider.get(), ticketApiProvider.get()));
  }

  /**
   * Only stores the three arguments; no provider is consulted until get() is called.
   */
  public static Factory<TicketSubmitPresenterImpl> create(
      MembersInjector<TicketSubmitPresenterImpl> membersInjector,
      Provider<TicketSubmitContract.TicketSubmitView> viewProvider,
      Provider<TicketApi> ticketApiProvider) {
    return new TicketSubmitPresenterImpl_Factory(membersInjector, viewProvider, ticketApiProvider);
  }
}
