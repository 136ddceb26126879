/*
 * Dagger factory that returns the TicketListView held by a TicketModule, asking the module on
 * every get().
 */
package com.cyrotec.ftthemepark.ticket.di;

import com.cyrotec.ftthemepark.ticket.myticketlist.mvp.TicketListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTicketListPresenterFactory implements Factory<TicketListContract.TicketListView> {
  private final TicketModule module;

  public MyTicketListPresenterFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public TicketListContract.TicketListView get() {
    // Throws NullPointerException with this message if the module was built with another view
    // type, leaving its list field null.
    return Preconditions.checkNotNull(
        module.provideMyTicketListPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketListContract.TicketListView> create(TicketModule module) {
    return new MyTicketListPresenterFactory(module);
  }
}
