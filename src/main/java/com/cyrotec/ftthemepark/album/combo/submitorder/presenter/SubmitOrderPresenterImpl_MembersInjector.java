/*
 * Performs member injection for the presenter, which here means one call to attachPresenter, after
 * rejecting a null instance.
 */
package com.cyrotec.ftthemepark.album.combo.submitorder.presenter;

import dagger.MembersInjector;

public final class SubmitOrderPresenterImpl_MembersInjector implements MembersInjector<SubmitOrderPresenterImpl> {
  public SubmitOrderPresenterImpl_MembersInjector() {  }

  @Override
  public void injectMembers(SubmitOrderPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is where the view receives its presenter.
    instance.attachPresenter();
  }

  public static MembersInjector<SubmitOrderPresenterImpl> create() {
    return new SubmitOrderPresenterImpl_MembersInjector();
  }
}
