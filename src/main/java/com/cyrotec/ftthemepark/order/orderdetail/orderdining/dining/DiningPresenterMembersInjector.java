/*
 * Performs DiningPresenter's method injection by calling attachPresenter; a null instance throws
 * NullPointerException.
 */
package com.cyrotec.ftthemepark.order.orderdetail.orderdining.dining;

import dagger.MembersInjector;

public final class DiningPresenterMembersInjector
    implements MembersInjector<DiningPresenter> {
  @Override
  public void injectMembers(DiningPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static MembersInjector<DiningPresenter> create() {
    return new DiningPresenterMembersInjector();
  }
}
