/*
 * Finishes a StopCarSubmitPresenter after construction by calling its attachView method, which
 * hands the presenter to its view.
 */
package com.cyrotec.ftthemepark.stopcar.submit.mvp;

import dagger.MembersInjector;

public final class StopCarSubmitPresenter_MembersInjector
    implements MembersInjector<StopCarSubmitPresenter> {
  public StopCarSubmitPresenter_MembersInjector() {}

  public static MembersInjector<StopCarSubmitPresenter> create() {
    return new StopCarSubmitPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(StopCarSubmitPresenter instance) {
    // A null presenter is rejected up front; the static injectView below skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static void injectView(StopCarSubmitPresenter instance) {
    instance.attachView();
  }
}
