/*
 * Performs the single member injection step for OrderDetailPresenterImpl, which is calling its
 * initPresenter method.
 */
package com.cyrotec.ftthemepark.album.buyallday.detail.mvp;

import dagger.MembersInjector;

public final class OrderDetailPresenterMembersInjector
    implements MembersInjector<OrderDetailPresenterImpl> {
  @Override
  public void injectMembers(OrderDetailPresenterImpl instance) {
    // A null instance is rejected with NullPointerException before any call is made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.initPresenter();
  }

  public static MembersInjector<OrderDetailPresenterImpl> create() {
    return new OrderDetailPresenterMembersInjector();
  }
}
