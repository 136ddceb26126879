/*
 * Performs Dagger member injection on a NewPhonePresenter by calling its injectDependencies
 * method. injectMembers rejects null first, and the static injectPresenter does no check.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

import dagger.MembersInjector;

public final class NewPhonePresenter_MembersInjector implements MembersInjector<NewPhonePresenter> {
  public static MembersInjector<NewPhonePresenter> create() {
      return new NewPhonePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(NewPhonePresenter instance) {  
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.injectDependencies();
  }

  public static void injectPresenter(NewPhonePresenter instance) {
    instance.injectDependencies();
  }
}
