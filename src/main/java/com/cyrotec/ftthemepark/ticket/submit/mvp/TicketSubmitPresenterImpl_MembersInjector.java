/*
 * Runs the post-construction step for TicketSubmitPresenterImpl, which is only calling its @Inject
 * method injectPresenter so the view receives its presenter.
 */
package com.cyrotec.ftthemepark.ticket.submit.mvp;

import dagger.MembersInjector;

public final class TicketSubmitPresenterImpl_MembersInjector
    implements MembersInjector<TicketSubmitPresenterImpl> {
  public TicketSubmitPresenterImpl_MembersInjector() {}

  public static MembersInjector<TicketSubmitPresenterImpl> create() {
    return new TicketSubmitPresenterImpl_MembersInjector();
  }

  @Override
  public void injectMembers(TicketSubmitPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter();
  }

  /**
   * Static form of the same call, without the null check done in injectMembers.
   */
  public static void injectPresenter(TicketSubmitPresenterImpl instance) {
    instance.injectPresenter();
  }
}
