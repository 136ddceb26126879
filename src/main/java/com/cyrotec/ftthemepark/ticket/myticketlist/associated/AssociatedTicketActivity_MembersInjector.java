/*
 * Sets AssociatedTicketActivity's @Inject presenter field from a Provider for the DI component. It
 * must sit in the activity's package because the field is package-private. Each injection takes a
 * fresh get() from the provider.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.associated;

import com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssociatedTicketActivity_MembersInjector
    implements MembersInjector<AssociatedTicketActivity> {
  private final Provider<TicketConditionPresenterImpl> presenterProvider;

  public AssociatedTicketActivity_MembersInjector(
      Provider<TicketConditionPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssociatedTicketActivity> create(
      Provider<TicketConditionPresenterImpl> presenterProvider) {
    return new AssociatedTicketActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AssociatedTicketActivity instance) {
    // A null instance is rejected here, while the static injectPresenter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same field assignment, with the provider passed in directly.
   */
  public static void injectPresenter(
      AssociatedTicketActivity instance,
      Provider<TicketConditionPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
