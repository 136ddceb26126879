/*
 * Hands the booking view from OrderDetailModule to Dagger, calling provideBookingView again on
 * every get() call, with nothing cached here.
 */
package com.cyrotec.ftthemepark.order.detail.di;

import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp.OrderBookingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingDetailViewFactory implements Factory<OrderBookingContract.OrderBookingView> {
  private final OrderDetailModule module;

  public BookingDetailViewFactory(OrderDetailModule module) {  
    this.module = module;
  }

  @Override
  public OrderBookingContract.OrderBookingView get() {  
    // A null result from the module throws NullPointerException with this message instead of being
    // handed on for injection.
    return Preconditions.checkNotNull(
        module.provideBookingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same object as the constructor but returns it as the Factory interface type.
   */
  public static Factory<OrderBookingContract.OrderBookingView> create(OrderDetailModule module) {  
    return new BookingDetailViewFactory(module);
  }
}
