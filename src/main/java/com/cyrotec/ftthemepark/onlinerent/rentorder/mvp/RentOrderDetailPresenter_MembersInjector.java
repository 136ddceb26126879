/*
 * Completes injection of a RentOrderDetailPresenter by calling its @Inject method attachPresenter;
 * a null instance is rejected with a NullPointerException.
 */
package com.cyrotec.ftthemepark.onlinerent.rentorder.mvp;

import dagger.MembersInjector;

public final class RentOrderDetailPresenter_MembersInjector
    implements MembersInjector<RentOrderDetailPresenter> {
  @Override
  public void injectMembers(RentOrderDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<RentOrderDetailPresenter> create() {
    return new RentOrderDetailPresenter_MembersInjector();
  }

  /**
   * Static form that skips the null check.
   */
  public static void injectPresenter(RentOrderDetailPresenter instance) {
    instance.attachPresenter();
  }
}
