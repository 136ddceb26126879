/*
 * Supplies DestroyReasonPresenter objects to Dagger. get() builds one from a DestroyAccountApi
 * taken from serviceProvider, then applies membersInjector to it before returning it.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DestroyReasonPresenter_Factory implements Factory<DestroyReasonPresenter> {
  private final MembersInjector<DestroyReasonPresenter> membersInjector;

  private final Provider<DestroyAccountApi> serviceProvider;

  public DestroyReasonPresenter_Factory(
      MembersInjector<DestroyReasonPresenter> membersInjector,
      Provider<DestroyAccountApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DestroyReasonPresenter get() {
    // Every get() returns a new presenter. Any scoping is decided outside this class.
    return MembersInjectors.injectMembers(
        membersInjector, new DestroyReasonPresenter(serviceProvider.get()));
  }

  /**
   * Static entry that wires the members injector and the API provider into a new factory.
   */
  public static Factory<DestroyReasonPresenter> create(
      MembersInjector<DestroyReasonPresenter> membersInjector,
      Provider<DestroyAccountApi> serviceProvider) {
    return new DestroyReasonPresenter_Factory(membersInjector, serviceProvider);
  }
}
