/*
 * Performs Dagger member injection on a SendCodePresenter by calling its injectDependencies
 * method. injectMembers rejects null first, and the static injectPresenter does no check.
 */
package com.cyrotec.ftthemepark.mine.setting.security.changephone.mvp;

import dagger.MembersInjector;

public final class SendCodePresenter_MembersInjector implements MembersInjector<SendCodePresenter> {
  public static MembersInjector<SendCodePresenter> create() {
      return new SendCodePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(SendCodePresenter instance) {  
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.injectDependencies();
  }

  public static void injectPresenter(SendCodePresenter instance) {
    instance.injectDependencies();
  }
}
