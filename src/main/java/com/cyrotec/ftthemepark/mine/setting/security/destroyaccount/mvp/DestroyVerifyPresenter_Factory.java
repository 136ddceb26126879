/*
 * Supplies DestroyVerifyPresenter objects to Dagger. Each get() takes a DestroyAccountApi from
 * serviceProvider, constructs the presenter with it and runs membersInjector on the result.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DestroyVerifyPresenter_Factory implements Factory<DestroyVerifyPresenter> {
  private final MembersInjector<DestroyVerifyPresenter> membersInjector;

  private final Provider<DestroyAccountApi> serviceProvider;

  public DestroyVerifyPresenter_Factory(
      MembersInjector<DestroyVerifyPresenter> membersInjector,
      Provider<DestroyAccountApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DestroyVerifyPresenter get() {
    // Nothing is cached: every call makes a fresh provider lookup and returns a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new DestroyVerifyPresenter(serviceProvider.get()));
  }

  /**
   * Static entry that pairs the injector and the provider in a new factory.
   */
  public static Factory<DestroyVerifyPresenter> create(
      MembersInjector<DestroyVerifyPresenter> membersInjector,
      Provider<DestroyAccountApi> serviceProvider) {
    return new DestroyVerifyPresenter_Factory(membersInjector, serviceProvider);
  }
}
