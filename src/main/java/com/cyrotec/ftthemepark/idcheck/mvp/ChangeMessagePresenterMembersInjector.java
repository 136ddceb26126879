/*
 * Performs ChangeMessagePresenter's method injection by calling bindPresenterToView, which
 * registers the presenter with its view.
 */
package com.cyrotec.ftthemepark.idcheck.mvp;

import dagger.MembersInjector;

public final class ChangeMessagePresenterMembersInjector implements MembersInjector<ChangeMessagePresenter> {
  public ChangeMessagePresenterMembersInjector() {  }

  public static MembersInjector<ChangeMessagePresenter> create() {
    return new ChangeMessagePresenterMembersInjector();
  }

  @Override
  public void injectMembers(ChangeMessagePresenter instance) {  
    // Null instances are rejected with a NullPointerException; the static helper below has no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindPresenterToView();
  }

  public static void bindPresenterToView(ChangeMessagePresenter instance) {
    instance.bindPresenterToView();
  }
}
