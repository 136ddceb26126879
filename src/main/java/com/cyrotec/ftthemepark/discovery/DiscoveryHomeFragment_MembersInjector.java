/*
 * Sets the presenter field of a DiscoveryHomeFragment from a DiscoveryHomePresenter provider,
 * calling get() once per injection. Callers obtain the injector through create, then call
 * injectMembers on an existing fragment.
 */
package com.cyrotec.ftthemepark.discovery;

import com.cyrotec.ftthemepark.discovery.mvp.DiscoveryHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscoveryHomeFragment_MembersInjector implements MembersInjector<DiscoveryHomeFragment> {
  private final Provider<DiscoveryHomePresenter> presenterProvider;

  public DiscoveryHomeFragment_MembersInjector(Provider<DiscoveryHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DiscoveryHomeFragment> create(
      Provider<DiscoveryHomePresenter> presenterProvider) {
    return new DiscoveryHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DiscoveryHomeFragment instance) {
    // A null fragment is rejected before the provider is consulted, so get() is not called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DiscoveryHomeFragment instance, Provider<DiscoveryHomePresenter> presenterProvider) {
    // Uses the provider passed in rather than the stored one, and has no null check on instance.
    instance.presenter = presenterProvider.get();
  }
}
