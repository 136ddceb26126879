/*
 * Performs ImageBase64Presenter's member injection, which only calls setupPresenter. injectMembers
 * rejects a null instance, while the static injectPresenter makes no check.
 */
package com.cyrotec.ftthemepark.yearupgrade.mvp;

import dagger.MembersInjector;

public final class ImageBase64PresenterMembersInjector implements MembersInjector<ImageBase64Presenter> {
  @Override
  public void injectMembers(ImageBase64Presenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static MembersInjector<ImageBase64Presenter> create() {
    return new ImageBase64PresenterMembersInjector();
  }

  public static void injectPresenter(ImageBase64Presenter instance) {
    instance.setupPresenter();
  }
}
