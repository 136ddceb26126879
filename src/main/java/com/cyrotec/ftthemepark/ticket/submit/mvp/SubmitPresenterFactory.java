/*
 * Builds a SubmitPresenterImpl for Dagger. get() takes a view and an API from their providers and
 * constructs the presenter. It then runs the members injector on the new object, so
 * attachPresenter links the view back before the instance is returned.
 */
package com.cyrotec.ftthemepark.ticket.submit.mvp;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<SubmitPresenterImpl> {
  private final MembersInjector<SubmitPresenterImpl> membersInjector;
  private final Provider<TicketSubmitContract.SubmitView> viewProvider;
  private final Provider<TicketApi> apiProvider;

  public SubmitPresenterFactory(MembersInjector<SubmitPresenterImpl> membersInjector, Provider<TicketSubmitContract.SubmitView> viewProvider, Provider<TicketApi> apiProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Each call creates a new presenter and asks both providers again. Injection runs only after the
   * constructor has finished, so setPresenter is never called on a partly built object.
   */
  @Override
  public SubmitPresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SubmitPresenterImpl(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<SubmitPresenterImpl> create(MembersInjector<SubmitPresenterImpl> membersInjector, Provider<TicketSubmitContract.SubmitView> viewProvider, Provider<TicketApi> apiProvider) {
    return new SubmitPresenterFactory(membersInjector, viewProvider, apiProvider);
  }
}
