/*
 * Dagger factory that returns the TicketSubmitView held by a TicketModule, asking the module on
 * every get().
 */
package com.cyrotec.ftthemepark.ticket.di;

import com.cyrotec.ftthemepark.ticket.submit.mvp.TicketSubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitPresenterFactory implements Factory<TicketSubmitContract.TicketSubmitView> {
  private final TicketModule module;

  public SubmitPresenterFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public TicketSubmitContract.TicketSubmitView get() {
    // Throws NullPointerException with this message if the module was built with another view
    // type, since its submit field is then null.
    return Preconditions.checkNotNull(
        module.provideSubmitPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketSubmitContract.TicketSubmitView> create(TicketModule module) {
    return new SubmitPresenterFactory(module);
  }
}
