/*
 * Performs the post-construction injection step for WelcomePresenter, which consists only of
 * calling setupView.
 */
package com.cyrotec.ftthemepark.start.welcome.mvp;

import dagger.MembersInjector;

public final class WelcomePresenterMembersInjector
    implements MembersInjector<WelcomePresenter> {
  @Override
  public void injectMembers(WelcomePresenter instance) {  
    // Null instances are rejected here; injectPresenter below calls setupView with no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupView();
  }

  public static MembersInjector<WelcomePresenter> create() {  
    return new WelcomePresenterMembersInjector();
 }

  public static void injectPresenter(WelcomePresenter instance) {  
    instance.setupView();
  }
}
