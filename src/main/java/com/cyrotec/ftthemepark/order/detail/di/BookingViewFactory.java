/*
 * Dagger factory that hands out the booking view stored in OrderDetailModule.
 */
package com.cyrotec.ftthemepark.order.detail.di;

import com.cyrotec.ftthemepark.order.orderdetail.orderbooking.mvp.BookingDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingViewFactory implements Factory<BookingDetailContract.View> {
  private final OrderDetailModule module;

  public BookingViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public BookingDetailContract.View get() {
    // Throws NullPointerException when the module was built with a ticket or dining view, since
    // bookingView then stays null.
    return Preconditions.checkNotNull(
        module.provideBookingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BookingDetailContract.View> create(OrderDetailModule module) {
    return new BookingViewFactory(module);
  }
}
