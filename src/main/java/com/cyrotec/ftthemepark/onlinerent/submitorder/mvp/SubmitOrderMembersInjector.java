/*
 * Members injector for SubmitOrderPresenter. Its only work is calling injectPresenter, which
 * attaches the presenter to its view, and it rejects a null instance with a NullPointerException.
 */
package com.cyrotec.ftthemepark.onlinerent.submitorder.mvp;

import dagger.MembersInjector;

public final class SubmitOrderMembersInjector implements MembersInjector<SubmitOrderPresenter> {
  @Override
  public void injectMembers(SubmitOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter();
  }

  public static MembersInjector<SubmitOrderPresenter> create() {
    return new SubmitOrderMembersInjector();
  }

  public static void injectPresenter(SubmitOrderPresenter instance) {
    instance.injectPresenter();
  }
}
