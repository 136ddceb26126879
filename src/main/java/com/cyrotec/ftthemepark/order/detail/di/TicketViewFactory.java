/*
 * Dagger factory that hands out the ticket detail view stored in OrderDetailModule.
 */
package com.cyrotec.ftthemepark.order.detail.di;

import com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp.TicketDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketViewFactory implements Factory<TicketDetailContract.MyOrderTicketDetailContractView> {
  private final OrderDetailModule module;

  public TicketViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public TicketDetailContract.MyOrderTicketDetailContractView get() {
    // Throws NullPointerException when the module was built with a dining or booking view, since
    // ticketView then stays null.
    return Preconditions.checkNotNull(
        module.provideTicketView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketDetailContract.MyOrderTicketDetailContractView> create(
      OrderDetailModule module) {
    return new TicketViewFactory(module);
  }
}
