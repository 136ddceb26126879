/*
 * Runs TicketListPresenterImpl's injectPresenter after construction so the view receives its
 * presenter. injectMembers throws NullPointerException for a null instance, while the static
 * injectPresenter skips that check and calls straight through.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.mvp;

import dagger.MembersInjector;

public final class TicketListMembersInjector implements MembersInjector<TicketListPresenterImpl>{
  public TicketListMembersInjector() {
  }

  @Override
  public void injectMembers(TicketListPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter();
  }

  public static MembersInjector<TicketListPresenterImpl> create() {
    return new TicketListMembersInjector();}

  public static void injectPresenter(TicketListPresenterImpl instance){
    instance.injectPresenter();
  }

}
