/*
 * Hands the ticket order view from OrderDetailModule to Dagger; the constructor stores the module
 * unchecked, so it must be non-null before get() dereferences it.
 */
package com.cyrotec.ftthemepark.order.detail.di;

import com.cyrotec.ftthemepark.order.orderdetail.orderticket.mvp.TicketDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketDetailViewFactory implements Factory<TicketDetailContract.TicketOrderDetailView> {
  private final OrderDetailModule module;

  public TicketDetailViewFactory(OrderDetailModule module) {  
    this.module = module;
  }

  @Override
  public TicketDetailContract.TicketOrderDetailView get() {  
    // Each call asks the module afresh, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideTicketView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketDetailContract.TicketOrderDetailView> create(OrderDetailModule module) {  
    // Returns the new factory typed as the Factory interface for wiring.
    return new TicketDetailViewFactory(module);
  }
}
