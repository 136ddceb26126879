/*
 * Provider of the facility id binding: get() boxes the int from
 * ServiceFacModule.provideFacilitiesId into an Integer, so its not-null check always passes.
 */
package com.cyrotec.ftthemepark.servicefacdetai.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFacModuleIntFactory implements Factory<Integer> {
  private final ServiceFacModule module;

  public ServiceFacModuleIntFactory(ServiceFacModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return Preconditions.checkNotNull(
        module.provideFacilitiesId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(ServiceFacModule module) {
    return new ServiceFacModuleIntFactory(module);
  }
}
