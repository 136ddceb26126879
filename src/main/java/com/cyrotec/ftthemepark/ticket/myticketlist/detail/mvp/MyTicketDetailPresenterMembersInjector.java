/*
 * Performs the member-injection step for MyTicketDetailPresenter. Here that step consists only of
 * calling attachPresenter, so the presenter registers itself with its view.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp;

import dagger.MembersInjector;

public final class MyTicketDetailPresenterMembersInjector
    implements MembersInjector<MyTicketDetailPresenter> {

  public MyTicketDetailPresenterMembersInjector() {}

  public static MembersInjector<MyTicketDetailPresenter> create() {

    return new MyTicketDetailPresenterMembersInjector();
  }

  @Override
  public void injectMembers(MyTicketDetailPresenter instance) {
    // A null instance is rejected with an explicit message. The static injectAttachPresenter makes
    // no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static void injectAttachPresenter(MyTicketDetailPresenter instance) {
    instance.attachPresenter();
  }
}
