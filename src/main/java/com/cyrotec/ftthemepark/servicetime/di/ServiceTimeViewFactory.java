/*
 * Provider that returns the View held by ServiceTimeModule, so every get yields the instance the
 * module was constructed with.
 */
package com.cyrotec.ftthemepark.servicetime.di;

import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTimeViewFactory implements Factory<ServiceTimeContract.View> {
  private final ServiceTimeModule module;

  public ServiceTimeViewFactory(ServiceTimeModule module) {
    this.module = module;
  }

  public static Factory<ServiceTimeContract.View> create(ServiceTimeModule module) {
    return new ServiceTimeViewFactory(module);
  }

  @Override
  public ServiceTimeContract.View get() {
    // This fails fast with a NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
