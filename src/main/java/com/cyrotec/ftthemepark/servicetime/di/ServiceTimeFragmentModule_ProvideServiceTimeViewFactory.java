/*
 * Supplies the calendar page's View to Dagger by calling the module's provideServiceTimeView on
 * each get, with no other inputs. A null result is rejected by checkNotNull, so the module must
 * return a view every time.
 */
package com.cyrotec.ftthemepark.servicetime.di;

import com.cyrotec.ftthemepark.servicetime.mvp.ServiceTimeCalendarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceTimeFragmentModule_ProvideServiceTimeViewFactory implements Factory<ServiceTimeCalendarContract.View> {
  private final ServiceTimeFragmentModule module;

  public ServiceTimeFragmentModule_ProvideServiceTimeViewFactory(ServiceTimeFragmentModule module) {
    this.module = module;
  }

  @Override
  public ServiceTimeCalendarContract.View get() {
    return Preconditions.checkNotNull(
        module.provideServiceTimeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceTimeCalendarContract.View> create(ServiceTimeFragmentModule module) {
    return new ServiceTimeFragmentModule_ProvideServiceTimeViewFactory(module);
  }
}
