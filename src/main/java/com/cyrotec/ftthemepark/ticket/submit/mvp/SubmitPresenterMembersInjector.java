/*
 * Runs the injection step for SubmitPresenterImpl, which here is only the attachPresenter call
 * that hands the presenter to its view.
 */
package com.cyrotec.ftthemepark.ticket.submit.mvp;

import dagger.MembersInjector;

public final class SubmitPresenterMembersInjector implements MembersInjector<SubmitPresenterImpl> {
  public SubmitPresenterMembersInjector() {  }

  /**
   * Rejects a null instance before calling attachPresenter. The static injectPresenter makes the
   * same call without that check.
   */
  @Override
  public void injectMembers(SubmitPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static void injectPresenter(SubmitPresenterImpl instance) {
    instance.attachPresenter();
  }

  public static MembersInjector<SubmitPresenterImpl> create() {
    return new SubmitPresenterMembersInjector();
  }
}
