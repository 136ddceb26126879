/*
 * Member injection for YearUpgradePresenter: instead of setting fields, it calls setupPresenter on
 * the instance, and it rejects a null instance with a NullPointerException.
 */
package com.cyrotec.ftthemepark.yearupgrade.mvp;

import dagger.MembersInjector;

public final class YearUpgradePresenterMembersInjector implements MembersInjector<YearUpgradePresenter> {
  @Override
  public void injectMembers(YearUpgradePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static MembersInjector<YearUpgradePresenter> create() {
    return new YearUpgradePresenterMembersInjector();
  }
}
