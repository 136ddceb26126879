/*
 * Fills MyTicketScanResultActivity's @Inject presenter field from a Provider. injectMembers
 * rejects a null activity and then assigns presenterProvider.get(). injectPresenter does the same
 * assignment from a Provider supplied by the caller, without the null check.
 */
package com.cyrotec.ftthemepark.ticket.myticketlist.scanresult;

import com.cyrotec.ftthemepark.ticket.myticketlist.scanresult.mvp.MyTicketScanResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTicketScanResultActivity_MembersInjector implements MembersInjector<MyTicketScanResultActivity> {
  private final Provider<MyTicketScanResultPresenter> presenterProvider;

  public MyTicketScanResultActivity_MembersInjector(
      Provider<MyTicketScanResultPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyTicketScanResultActivity> create(
      Provider<MyTicketScanResultPresenter> presenterProvider) {
    return new MyTicketScanResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyTicketScanResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the activity receives whatever instance the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyTicketScanResultActivity instance,
      Provider<MyTicketScanResultPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
