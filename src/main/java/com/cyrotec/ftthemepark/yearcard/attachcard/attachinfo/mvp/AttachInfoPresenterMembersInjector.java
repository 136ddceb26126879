/*
 * Performs the presenter's only member injection, the bindView call; injectMembers rejects a null
 * instance with a NullPointerException, while injectView calls bindView directly without that
 * check.
 */
package com.cyrotec.ftthemepark.yearcard.attachcard.attachinfo.mvp;

import dagger.MembersInjector;

public final class AttachInfoPresenterMembersInjector implements MembersInjector<AttachInfoPresenter> {
  @Override
  public void injectMembers(AttachInfoPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static MembersInjector<AttachInfoPresenter> create() {
    return new AttachInfoPresenterMembersInjector();
  }

  public static void injectView(AttachInfoPresenter instance) {
    instance.bindView();
  }
}
