/*
 * Runs AboutPresenterImpl's method injection, which makes the new presenter register itself with
 * its view.
 */
package com.cyrotec.ftthemepark.mine.setting.about.mvp;

import dagger.MembersInjector;

public final class AboutPresenterMembersInjector implements MembersInjector<AboutPresenterImpl> {
  @Override
  public void injectMembers(AboutPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This call is the only member injection the presenter gets.
    instance.attachToView();
  }

  public static MembersInjector<AboutPresenterImpl> create() {
    return new AboutPresenterMembersInjector();
  }
}
