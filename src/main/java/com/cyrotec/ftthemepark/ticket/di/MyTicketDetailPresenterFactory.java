/*
 * Dagger factory that returns the MyTicketDetailContract.View held by a TicketModule, asking the
 * module on every get().
 */
package com.cyrotec.ftthemepark.ticket.di;

import com.cyrotec.ftthemepark.ticket.myticketlist.detail.mvp.MyTicketDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTicketDetailPresenterFactory implements Factory<MyTicketDetailContract.View> {
  private final TicketModule module;

  public MyTicketDetailPresenterFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public MyTicketDetailContract.View get() {
    // Throws NullPointerException with this message if the module was built with another view
    // type, since its detail field is then null.
    return Preconditions.checkNotNull(
        module.provideDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyTicketDetailContract.View> create(TicketModule module) {
    return new MyTicketDetailPresenterFactory(module);
  }
}
