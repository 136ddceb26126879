/*
 * Builds a new SettingHeadPresenter on every get() from the view and HeadApi providers. It then
 * hands the presenter to the members injector, which calls bindPresenter before the presenter is
 * returned. Construction must come first so that bindPresenter passes a complete presenter to the
 * view.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.mvp;

import com.cyrotec.ftthemepark.person.setting.settinghead.api.HeadApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingHeadPresenterFactory implements Factory<SettingHeadPresenter> {
  private final MembersInjector<SettingHeadPresenter> settingHeadPresenterMembersInjector;
  private final Provider<SettingHeadContract.View> viewProvider;
  private final Provider<HeadApi> apiProvider;

  public SettingHeadPresenterFactory(
      MembersInjector<SettingHeadPresenter> settingHeadPresenterMembersInjector,
      Provider<SettingHeadContract.View> viewProvider,
      Provider<HeadApi> apiProvider) {
    this.settingHeadPresenterMembersInjector = settingHeadPresenterMembersInjector;
    this.viewProvider = viewProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SettingHeadPresenter get() {
    // injectMembers returns the same instance after injection, so callers get the presenter
    // already bound to its view.
    return MembersInjectors.injectMembers(
        settingHeadPresenterMembersInjector,
        new SettingHeadPresenter(viewProvider.get(), apiProvider.get()));
  }

  public static Factory<SettingHeadPresenter> create(
      MembersInjector<SettingHeadPresenter> settingHeadPresenterMembersInjector,
      Provider<SettingHeadContract.View> viewProvider,
      Provider<HeadApi> apiProvider) {
    return new SettingHeadPresenterFactory(settingHeadPresenterMembersInjector, viewProvider, apiProvider);
  }
}
