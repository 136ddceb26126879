/*
 * Provider of the View binding: get() returns the view stored in ServiceFacModule. If the module
 * was built with a null view, it throws a NullPointerException with the given message, and this
 * check runs on every call rather than when the module is built.
 */
package com.cyrotec.ftthemepark.servicefacdetai.di;

import com.cyrotec.ftthemepark.servicefacdetai.presenter.ServiceFacContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceFacModuleViewFactory implements Factory<ServiceFacContract.View> {
  private final ServiceFacModule module;

  public ServiceFacModuleViewFactory(ServiceFacModule module) {
    this.module = module;
  }

  @Override
  public ServiceFacContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceFacContract.View> create(ServiceFacModule module) {
    return new ServiceFacModuleViewFactory(module);
  }
}
