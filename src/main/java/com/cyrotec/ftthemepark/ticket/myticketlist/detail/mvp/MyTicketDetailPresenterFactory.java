/*
 * Builds MyTicketDetailPresenter instances for the dependency graph. get() takes a view and a
 * TicketApi from their providers and constructs the presenter. It then passes the presenter
 * through the members injector, so attachPresenter runs before the instance is returned. Every
 * get() call creates a new presenter and asks both providers again; nothing is cached here.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp;

import com.cyrotec.ftthemepark.ticket.api.TicketApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyTicketDetailPresenterFactory implements Factory<MyTicketDetailPresenter> {
  private final MembersInjector<MyTicketDetailPresenter> membersInjector;

  private final Provider<MyTicketDetailContract.View> viewProvider;

  private final Provider<TicketApi> repositoryProvider;

  public MyTicketDetailPresenterFactory(
      MembersInjector<MyTicketDetailPresenter> membersInjector,
      Provider<MyTicketDetailContract.View> viewProvider,
      Provider<TicketApi> repositoryProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyTicketDetailPresenter get() {
    // Construction must come before member injection, because attachPresenter uses the view that
    // the constructor stores.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyTicketDetailPresenter(viewProvider.get(), repositoryProvider.get()));
  }

  public static Factory<MyTicketDetailPresenter> create(
      MembersInjector<MyTicketDetailPresenter> membersInjector,
      Provider<MyTicketDetailContract.View> viewProvider,
      Provider<TicketApi> repositoryProvider) {
    return new MyTicketDetailPresenterFactory(membersInjector, viewProvider, repositoryProvider);
  }
}
