/*
 * Dagger members injector for the activity: each injection takes a presenter from the provider and
 * assigns it to the package-visible presenter field, so the activity needs no setter.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead;

import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingHeadActivity_MembersInjector implements MembersInjector<SettingHeadActivity> {
  private final Provider<SettingHeadPresenter> provider;

  public SettingHeadActivity_MembersInjector(Provider<SettingHeadPresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<SettingHeadActivity> create(
      Provider<SettingHeadPresenter> provider) {
    return new SettingHeadActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SettingHeadActivity instance) {
    // A null instance throws a NullPointerException with a message instead of failing on the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Static variant that assigns the field from the given provider, without the null check that
   * injectMembers performs.
   */
  public static void injectPresenter(
      SettingHeadActivity instance, Provider<SettingHeadPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
