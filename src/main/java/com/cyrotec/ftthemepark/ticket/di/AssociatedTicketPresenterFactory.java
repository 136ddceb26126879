/*
 * Dagger factory that returns the TicketConditionView stored in a TicketModule, reading it from
 * the module on every get().
 */
package com.cyrotec.ftthemepark.ticket.di;

import com.cyrotec.ftthemepark.ticket.myticketlist.associated.mvp.TicketConditionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssociatedTicketPresenterFactory implements Factory<TicketConditionContract.TicketConditionView> {
  private final TicketModule module;

  public AssociatedTicketPresenterFactory(TicketModule module) {
    this.module = module;
  }

  @Override
  public TicketConditionContract.TicketConditionView get() {
    // A module built through a different constructor holds null here, and checkNotNull then throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAssociatedPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketConditionContract.TicketConditionView> create(TicketModule module) {
    return new AssociatedTicketPresenterFactory(module);
  }
}
