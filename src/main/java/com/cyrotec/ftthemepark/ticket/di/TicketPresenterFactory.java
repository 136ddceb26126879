/*
 * Dagger factory that returns the TicketView held by a TicketModule, reading it from the module on
 * every get().
 */
package com.cyrotec.ftthemepark.ticket.di;

import com.cyrotec.ftthemepark.ticket.mvp.TicketContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketPresenterFactory implements Factory<TicketContract.TicketView> {
  private final TicketModule module;

  public TicketPresenterFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public TicketContract.TicketView get() {
    // Throws NullPointerException with this message if the module was built with another view
    // type.
    return Preconditions.checkNotNull(
        module.provideTicketPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketContract.TicketView> create(TicketModule module) {
    return new TicketPresenterFactory(module);
  }
}
