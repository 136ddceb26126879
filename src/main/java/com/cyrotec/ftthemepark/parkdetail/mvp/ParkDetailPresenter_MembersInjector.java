/*
 * Performs the method injection for ParkDetailPresenter, which consists only of calling
 * injectPresenter so that the view receives the presenter.
 */
package com.cyrotec.ftthemepark.parkdetail.mvp;

import dagger.MembersInjector;

public final class ParkDetailPresenter_MembersInjector
    implements MembersInjector<ParkDetailPresenter> {
  public ParkDetailPresenter_MembersInjector() {}

  public static MembersInjector<ParkDetailPresenter> create() {
    return new ParkDetailPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(ParkDetailPresenter instance) {
    // A null instance is rejected with an explicit message before any call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.injectPresenter();
  }

  public static void injectPresenter(ParkDetailPresenter instance) {
    instance.injectPresenter();
  }
}
