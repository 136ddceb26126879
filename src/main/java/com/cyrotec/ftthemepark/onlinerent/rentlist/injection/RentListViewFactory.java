/*
 * Supplies the RentListContract.View binding by returning whatever view the RentListModule was
 * constructed with.
 */
package com.cyrotec.ftthemepark.onlinerent.rentlist.injection;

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
    // The module returns the view given to its constructor, so passing null there makes every get
    // call throw a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RentListContract.View> create(RentListModule module) {
    return new RentListViewFactory(module);
  }
}
