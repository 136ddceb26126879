/*
 * Dagger factory that returns the SupplementView held by a TicketModule, asking the module on
 * every get().
 */
package com.cyrotec.ftthemepark.ticket.di;

import com.cyrotec.ftthemepark.ticket.myticketlist.detail.supplement.mvp.SupplementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplementPresenterFactory implements Factory<SupplementContract.SupplementView> {
  private final TicketModule module;

  public SupplementPresenterFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public SupplementContract.SupplementView get() {
    // Throws NullPointerException with this message when the module came from another constructor,
    // because the supplement field is then null.
    return Preconditions.checkNotNull(
        module.provideSupplementPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SupplementContract.SupplementView> create(TicketModule module) {
    return new SupplementPresenterFactory(module);
  }
}
