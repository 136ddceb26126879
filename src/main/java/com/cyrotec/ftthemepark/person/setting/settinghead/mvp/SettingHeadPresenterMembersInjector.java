/*
 * Performs the presenter's method injection, which consists only of calling bindPresenter.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.mvp;

import dagger.MembersInjector;

public final class SettingHeadPresenterMembersInjector implements MembersInjector<SettingHeadPresenter> {
  @Override
  public void injectMembers(SettingHeadPresenter instance) {
    // A null instance is rejected here; injectPresenter below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindPresenter();
  }

  public static MembersInjector<SettingHeadPresenter> create() {
    return new SettingHeadPresenterMembersInjector();
  }

  public static void injectPresenter(SettingHeadPresenter instance) {
    instance.bindPresenter();
  }
}
