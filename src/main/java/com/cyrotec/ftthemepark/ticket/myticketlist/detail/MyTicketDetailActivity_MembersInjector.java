/*
 * Dagger injector that sets a MyTicketDetailActivity's presenter field from a Provider held since
 * construction; create is a static factory for the same object, and injectMembers must be given an
 * activity that already exists.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail;

import com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MyTicketDetailActivity.presenter with a presenter from the given Provider.
 */
public final class MyTicketDetailActivity_MembersInjector implements MembersInjector<MyTicketDetailActivity> {
  private final Provider<MyTicketDetailPresenter> presenterProvider;

  public MyTicketDetailActivity_MembersInjector(Provider<MyTicketDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTicketDetailActivity> create(
      Provider<MyTicketDetailPresenter> presenterProvider) {
    return new MyTicketDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTicketDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether activities share one presenter depends
    // on how the provider was bound.
    instance.presenter = presenterProvider.get();
  }
}
