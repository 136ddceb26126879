/*
 * Supplies the rental list view by returning the object RentListModule was constructed with, which
 * is the same object on every get.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.di;

import com.cyrotec.ftthemepark.onlinerent.rentlist.mvp.RentListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentListViewFactory implements Factory<RentListContract.View> {
  private final RentListModule module;

  public RentListViewFactory(RentListModule module) {
    this.module = module;
  }

  @Override
  public RentListContract.View get() {
    // If the module holds a null view, get throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRentListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RentListContract.View> create(RentListModule module) {
    return new RentListViewFactory(module);
  }
}
