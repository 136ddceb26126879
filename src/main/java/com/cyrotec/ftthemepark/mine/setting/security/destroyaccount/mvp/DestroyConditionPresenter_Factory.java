/*
 * Builds DestroyConditionPresenter objects for Dagger. Each get() takes a fresh
 * DestroyAccountApi from the provider, passes it to the constructor and then runs the members
 * injector on the new object. create is the static entry that wires both inputs together.
 */
package com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.mvp;

import com.cyrotec.ftthemepark.mine.setting.security.destroyaccount.api.DestroyAccountApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DestroyConditionPresenter_Factory implements Factory<DestroyConditionPresenter> {
  private final MembersInjector<DestroyConditionPresenter> membersInjector;

  private final Provider<DestroyAccountApi> serviceProvider;

  public DestroyConditionPresenter_Factory(
      MembersInjector<DestroyConditionPresenter> membersInjector,
      Provider<DestroyAccountApi> serviceProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DestroyConditionPresenter get() {
    // Members are injected only after construction, so the constructor must not depend on any
    // injected field.
    return MembersInjectors.injectMembers(
        membersInjector, new DestroyConditionPresenter(serviceProvider.get()));
  }

  public static Factory<DestroyConditionPresenter> create(
      MembersInjector<DestroyConditionPresenter> membersInjector,
      Provider<DestroyAccountApi> serviceProvider) {
    return new DestroyConditionPresenter_Factory(membersInjector, serviceProvider);
  }
}
