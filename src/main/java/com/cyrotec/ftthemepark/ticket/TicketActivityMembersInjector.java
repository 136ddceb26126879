/*
 * Fills TicketActivity's presenter field from a Provider of TicketPresenterImpl. injectMembers
 * rejects a null activity with NullPointerException, then assigns one provider result. The static
 * injectPresenter makes the same assignment without the null check. Whether each get returns a new
 * or a shared presenter depends on the provider passed in.
 */
package com.cyrotec.ftthemepark.ticket;

import com.cyrotec.ftthemepark.ticket.mvp.TicketPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketActivityMembersInjector implements MembersInjector<TicketActivity> {
  private final Provider<TicketPresenterImpl> presenterProvider;

  public TicketActivityMembersInjector(
      Provider<TicketPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TicketActivity> create(
      Provider<TicketPresenterImpl> presenterProvider) {
    return new TicketActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TicketActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TicketActivity instance,
      Provider<TicketPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
