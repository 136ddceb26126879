/*
 * Performs the member-injection step for TicketPresenterImpl, which consists only of the
 * attachPresenter call that registers the presenter with its view.
 */
package com.cyrotec.ftthemepark.ticket.mvp;

import dagger.MembersInjector;

public final class TicketPresenterMembersInjector implements MembersInjector<TicketPresenterImpl> {
  public TicketPresenterMembersInjector() {}

  @Override
  public void injectMembers(TicketPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  /**
   * Unlike injectMembers, this static entry skips the null check, so a null instance fails only
   * when attachPresenter is called on it.
   */
  public static void injectPresenter(TicketPresenterImpl instance) {
    instance.attachPresenter();
  }

  public static MembersInjector<TicketPresenterImpl> create(
      ) {
    return new TicketPresenterMembersInjector();}

}
