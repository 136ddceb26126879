/*
 * Performs the presenter's method injection by calling attachSelfToView, which registers the
 * presenter with its view. A null instance is rejected with a NullPointerException.
 */
package com.cyrotec.ftthemepark.bindaccount.mvp;

import dagger.MembersInjector;

public final class BindAccountMembersInjector implements MembersInjector<BindAccountPresenter> {
  @Override
  public void injectMembers(BindAccountPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachSelfToView();
  }

  public static MembersInjector<BindAccountPresenter> create() {
    return new BindAccountMembersInjector();
  }

  /**
   * Makes the same call but skips the null check.
   */
  public static void injectPresenter(BindAccountPresenter instance) {
    instance.attachSelfToView();
  }
}
