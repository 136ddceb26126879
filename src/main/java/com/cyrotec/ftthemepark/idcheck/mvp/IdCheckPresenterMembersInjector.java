/*
 * Applies IdCheckPresenter's method injection, which consists only of the bindPresenterToView
 * call.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

import dagger.MembersInjector;

public final class IdCheckPresenterMembersInjector implements MembersInjector<IdCheckPresenter> {
  public IdCheckPresenterMembersInjector() {  }

  public static MembersInjector<IdCheckPresenter> create() {
    return new IdCheckPresenterMembersInjector();
  }

  @Override
  public void injectMembers(IdCheckPresenter instance) {  
    // injectMembers refuses null with a NullPointerException, while the static bindPresenterToView
    // below calls straight through without that check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindPresenterToView();
  }

  public static void bindPresenterToView(IdCheckPresenter instance) {
    instance.bindPresenterToView();
  }
}
