/*
 * Completes PromptPresenter after construction by calling its attachPresenter, which sets the
 * presenter on its view.
 */
package com.cyrotec.ftthemepark.collection.mvp;

import dagger.MembersInjector;

public final class PromptPresenter_MembersInjector
    implements MembersInjector<PromptPresenter> {
  public PromptPresenter_MembersInjector() {}

  public static MembersInjector<PromptPresenter> create() {
    return new PromptPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(PromptPresenter instance) {
    // A null instance is rejected with a NullPointerException; injectPresenter below skips this
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static void injectPresenter(PromptPresenter instance) {
    instance.attachPresenter();
  }
}
