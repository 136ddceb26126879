/*
 * Performs ParkMapPresenter's method injection, which consists only of the attachView call that
 * registers the presenter with its view.
 */
package com.cyrotec.ftthemepark.map.parkmapnew.mvp;

import dagger.MembersInjector;

public final class ParkMapPresenter_MembersInjector implements MembersInjector<ParkMapPresenter> {
  public ParkMapPresenter_MembersInjector() {  }

  @Override
  public void injectMembers(ParkMapPresenter instance) {
    // A null instance is rejected before attachView is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static MembersInjector<ParkMapPresenter> create() {  
      return new ParkMapPresenter_MembersInjector();
  }
  
  /**
   * Static form of the same injection, with no null check.
   */
  public static void injectPresenter(ParkMapPresenter instance) {
    instance.attachView();
  }
  
}
