/*
 * Performs Dagger member injection on a ChangePhonePresenter, which here only calls its
 * injectDependencies method. injectMembers rejects null first, while the static injectPresenter
 * does no check.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

import dagger.MembersInjector;

public final class ChangePhonePresenter_MembersInjector implements MembersInjector<ChangePhonePresenter> {
  public static MembersInjector<ChangePhonePresenter> create() {
      return new ChangePhonePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ChangePhonePresenter instance) {  
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.injectDependencies();
  }

  public static void injectPresenter(ChangePhonePresenter instance) {
    instance.injectDependencies();
  }
}
