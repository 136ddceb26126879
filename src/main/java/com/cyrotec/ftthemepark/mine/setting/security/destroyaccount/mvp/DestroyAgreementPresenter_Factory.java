/*
 * Supplies DestroyAgreementPresenter objects to Dagger. Each get() returns a new instance built around
 * a DestroyAccountApi taken from serviceProvider.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DestroyAgreementPresenter_Factory implements Factory<DestroyAgreementPresenter> {
  private final MembersInjector<DestroyAgreementPresenter> membersInjector;

  private final Provider<DestroyAccountApi> serviceProvider;

  public DestroyAgreementPresenter_Factory(
      MembersInjector<DestroyAgreementPresenter> membersInjector,
      Provider<DestroyAccountApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DestroyAgreementPresenter get() {
    // The object is constructed first and membersInjector runs on the result, so members injection
    // always sees a fully built object.
    return MembersInjectors.injectMembers(
        membersInjector, new DestroyAgreementPresenter(serviceProvider.get()));
  }

  /**
   * Static entry that wires the injector and the provider into a new factory.
   */
  public static Factory<DestroyAgreementPresenter> create(
      MembersInjector<DestroyAgreementPresenter> membersInjector,
      Provider<DestroyAccountApi> serviceProvider) {
    return new DestroyAgreementPresenter_Factory(membersInjector, serviceProvider);
  }
}
