/*
 * Member injection for PublicMessagePresenter consists only of calling its @Inject method
 * bindPresenter. injectMembers rejects a null instance, while the static inject makes the same
 * call without that check.
 */
package com.cyrotec.ftthemepark.message.mvp;

import dagger.MembersInjector;

public final class PublicMessagePresenter_MembersInjector implements MembersInjector<PublicMessagePresenter> {
  @Override
  public void injectMembers(PublicMessagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindPresenter();
  }

  public static MembersInjector<PublicMessagePresenter> create() {
    return new PublicMessagePresenter_MembersInjector();
  }

  public static void inject(PublicMessagePresenter instance) {
    instance.bindPresenter();
  }
}
