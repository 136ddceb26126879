/*
 * Supplies DestroyAccountPresenter2 objects to Dagger. get() builds one from a DestroyAccountApi
 * taken from serviceProvider, then applies membersInjector to it before returning it.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DestroyReasonPresenter_Factory implements Factory<DestroyAccountPresenter2> {
  private final MembersInjector<DestroyAccountPresenter2> membersInjector;

  private final Provider<DestroyAccountApi> serviceProvider;

  public DestroyReasonPresenter_Factory(
      MembersInjector<DestroyAccountPresenter2> membersInjector,
      Provider<DestroyAccountApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DestroyAccountPresenter2 get() {
    // Every get() returns a new presenter. Any scoping is decided outside this class.
    return MembersInjectors.injectMembers(
        membersInjector, new DestroyAccountPresenter2(serviceProvider.get()));
  }

  /**
   * Static entry that wires the members injector and the API provider into a new factory.
   */
  public static Factory<DestroyAccountPresenter2> create(
      MembersInjector<DestroyAccountPresenter2> membersInjector,
      Provider<DestroyAccountApi> serviceProvider) {
    return new DestroyReasonPresenter_Factory(membersInjector, serviceProvider);
  }
}
