/*
 * Dagger factory that builds a new TicketPresenterImpl on every get(). It pulls the view and
 * TicketApi from their providers, calls the constructor, then runs the members injector, which
 * calls attachPresenter. Because of this order, the view receives its presenter only after the
 * constructor has set the view and model fields, and nothing here caches the instance.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TicketPresenterFactory implements Factory<TicketPresenterImpl> {
  private final MembersInjector<TicketPresenterImpl> membersInjector;

  private final Provider<TicketContract.TicketView> viewProvider;

  private final Provider<TicketApi> modelProvider;

  public TicketPresenterFactory(
      MembersInjector<TicketPresenterImpl> membersInjector,
      Provider<TicketContract.TicketView> viewProvider,
      Provider<TicketApi> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TicketPresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TicketPresenterImpl(viewProvider.get(), modelProvider.get()));
  }

  public static Factory<TicketPresenterImpl> create(
      MembersInjector<TicketPresenterImpl> membersInjector,
      Provider<TicketContract.TicketView> viewProvider,
      Provider<TicketApi> modelProvider) {
    return new TicketPresenterFactory(membersInjector, viewProvider, modelProvider);
  }
}
