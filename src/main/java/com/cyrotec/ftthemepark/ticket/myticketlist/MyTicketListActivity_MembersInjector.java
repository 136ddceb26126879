/*
 * Fills MyTicketListActivity's presenter field from a Provider, either through an injector
 * instance or through the static injectPresenter helper.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist;

import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.TicketListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketListActivity_MembersInjector
    implements MembersInjector<MyTicketListActivity> {
  private final Provider<TicketListPresenterImpl> presenterProvider;

  public MyTicketListActivity_MembersInjector(
      Provider<TicketListPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTicketListActivity> create(
      Provider<TicketListPresenterImpl> presenterProvider) {
    return new MyTicketListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTicketListActivity instance) {
    // A null activity fails with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls presenterProvider.get() once; whether that returns a shared instance
    // depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyTicketListActivity instance, Provider<TicketListPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
