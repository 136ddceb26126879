/*
 * Performs Dagger member injection for the presenter, which consists only of calling
 * injectPresenterIntoView so the view receives its presenter.
 */
package com.cyrotec.ftthemepark.delifoodorderinfo.mvp;

import dagger.MembersInjector;

public final class DeliFoodOrderPresenterImpl_MembersInjector
    implements MembersInjector<DeliFoodOrderPresenterImpl> {
  @Override
  public void injectMembers(DeliFoodOrderPresenterImpl instance) {
    // A null instance is rejected with an explicit exception before anything is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenterIntoView();
  }

  public static MembersInjector<DeliFoodOrderPresenterImpl> create() {
    return new DeliFoodOrderPresenterImpl_MembersInjector();
  }

  /**
   * This static form has no null check.
   */
  public static void injectPresenter(DeliFoodOrderPresenterImpl instance) {
    instance.injectPresenterIntoView();
  }
}
