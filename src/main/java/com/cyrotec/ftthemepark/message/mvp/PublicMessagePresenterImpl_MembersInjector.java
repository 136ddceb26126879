/*
 * Applies the presenter's @Inject method attachPresenter to an instance that already exists, so
 * the view is handed the presenter after construction.
 */
package com.cyrotec.ftthemepark.message.mvp;

import dagger.MembersInjector;

public final class PublicMessagePresenterImpl_MembersInjector implements MembersInjector<PublicMessagePresenterImpl> {
  @Override
  public void injectMembers(PublicMessagePresenterImpl instance) {
    // A null instance is rejected with an explicit message before anything else happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<PublicMessagePresenterImpl> create() {
    return new PublicMessagePresenterImpl_MembersInjector();
  }

  /**
   * This static route calls attachPresenter directly, with no null check.
   */
  public static void injectAttachPresenter(PublicMessagePresenterImpl instance) {
    instance.attachPresenter();
  }
}
