/*
 * Injects AboutActivity's presenter field. create wraps a provider, and injectMembers rejects a
 * null activity and then sets the field from that provider.
 */
package com.cyrotec.ftthemepark.mine.setting.about;

import com.cyrotec.ftthemepark.mine.setting.about.contract.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> presenterProvider;

  public AboutActivityMembersInjector(Provider<AboutPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> presenterProvider) {
    return new AboutActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The null check runs before the provider is touched, so a null activity never causes a
    // presenter to be created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectPresenter(instance, presenterProvider);
  }

  /**
   * Each call asks the provider again, and the provider's scope decides whether the same presenter
   * comes back.
   */
  public static void injectPresenter(AboutActivity instance, Provider<AboutPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
