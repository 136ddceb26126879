/*
 * Factory that returns the view stored in SettingHeadModule and rejects null.
 */
package com.cyrotec.ftthemepark.person.setting.settinghead.di;

import com.cyrotec.ftthemepark.person.setting.settinghead.mvp.SettingHeadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideHeadViewFactory implements Factory<SettingHeadContract.View> {
  private final SettingHeadModule module;

  public ProvideHeadViewFactory(SettingHeadModule module) {
    this.module = module;
  }

  @Override
  public SettingHeadContract.View get() {
    // Throws NullPointerException with this message if the module was built with a null view,
    // because provideView returns that view unchanged.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingHeadContract.View> create(SettingHeadModule module) {
    return new ProvideHeadViewFactory(module);
  }
}
