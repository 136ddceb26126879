/*
 * Performs the presenter's method injection, which calls bindView so the view receives its
 * presenter. A null instance is rejected first.
 */
package com.cyrotec.ftthemepark.mine.setting.about.contract;

import dagger.MembersInjector;

public final class AboutPresenterMembersInjector implements MembersInjector<AboutPresenter> {

  @Override
  public void injectMembers(AboutPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<AboutPresenter> create() {
    return new AboutPresenterMembersInjector();
  }
}
